/*
 * Shows one leaderboard list. The record type code read from the fragment arguments picks the
 * header layout, whether rows get dividers, and which of four adapters and click listeners is
 * created. onCreateView builds that adapter with an empty list and starts LeaderboardLoadTask. The
 * task fetches rows from DataRepository in the background, then, back on the main thread, merges
 * them into the same adapter and hides the progress bar. Row taps reach openPlayerDetails, which
 * starts PlayerDetailsActivity. The type code, the store, the attached context and the adapters
 * are shared through public fields between the fragment, the task and the listeners.
 */
package app.match.ui;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BestBowlingAdapter;
import app.adapters.HighScoreAdapter;
import app.adapters.MostRunsAdapter;
import app.adapters.MostWicketsAdapter;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.android.material.snackbar.Snackbar;
import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;
import com.tortefen.crict20.model.yippeleaderboard.LeaderboardRoot;

import app.common.LayoutUtils;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Shows one leaderboard, chosen by the "RECORD_TYPE" argument: "1", "2", "13" or "12". Each code
 * has its own header, adapter and click listener.
 */
public class LeagueLeaderboardFragment extends Fragment {


    /**
     * Null if the fragment has no arguments. Then no header, adapter or data update matches, but
     * dividers are still added because null is not "2".
     */
    public String recordType;
    /**
     * Created in onCreateView before the load task starts, because doInBackground passes it to
     * DataRepository.
     */
    public KeyValueStore database;
    public Context context;
    /**
     * Hidden by onPostExecute once a load finishes.
     */
    public ProgressBar progressBar;
    // adapters
    public MostRunsAdapter mostRunsAdapter;
    public BestBowlingAdapter bowlingAdapter;
    public HighScoreAdapter highScoreAdapter;
    public MostWicketsAdapter wicketsAdapter;

    /**
     * Stores the type under "RECORD_TYPE"; it is read back into recordType.
     */
    public static LeagueLeaderboardFragment newInstance(String type) {
        // Arguments are restored when the system re-creates the fragment, so recordType is read
        // back in onCreate each time.
        LeagueLeaderboardFragment fragment = new LeagueLeaderboardFragment();
        Bundle args = new Bundle();
        args.putString("RECORD_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            recordType = bundle.getString("RECORD_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false; the fragment host attaches the returned view.
        View view = inflater.inflate(R.layout.fragment_leader_board, container, false);

        progressBar = view.findViewById(R.id.progressbar);
        RecyclerView recyclerView = view.findViewById(R.id.leaderBoardRV);
        // Needs context from onAttach, which always runs before onCreateView.
        database = new KeyValueStore(context);

        // header layout
        FrameLayout headerLayout = view.findViewById(R.id.header);
        // Any other code leaves the header frame empty.
        if ("1".equals(recordType)) {
            // attachToRoot true adds the header directly into the FrameLayout.
            inflater.inflate(R.layout.leader_board_high_score_header, headerLayout, true);
        } else if ("2".equals(recordType)) {
            inflater.inflate(R.layout.leader_board_most_runs_header, headerLayout, true);
        } else if ("13".equals(recordType)) {
            inflater.inflate(R.layout.leader_board_most_wicket_header, headerLayout, true);
        } else if ("12".equals(recordType)) {
            inflater.inflate(R.layout.leader_board_best_bowling_header, headerLayout, true);
        }

        // Vertical and not reversed. The returned manager supplies the orientation used for the
        // dividers.
        LinearLayoutManager layoutManager = LayoutUtils.setupLinearLayoutManager(LinearLayout.VERTICAL, false, recyclerView);
        // Every type except "2" gets row dividers.
        if (!"2".equals(recordType)) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
            recyclerView.addItemDecoration(dividerItemDecoration);
        }


        // Only the adapter for recordType is created; the other three stay null. Click listeners
        // and updateAdapter must branch on the same codes.
        if ("1".equals(recordType)) {
            // Starts empty, so the list shows no rows until updateAdapter swaps in the loaded
            // ones.
            highScoreAdapter = new HighScoreAdapter(Collections.<Leaderboard>emptyList(), context);
            highScoreAdapter.listener = new HighScoreClickListener(this);
            recyclerView.setAdapter(highScoreAdapter);
        } else if ("2".equals(recordType)) {
            mostRunsAdapter = new MostRunsAdapter(Collections.<Leaderboard>emptyList(), context);
            mostRunsAdapter.listener = new MostRunsClickListener(this);
            recyclerView.setAdapter(mostRunsAdapter);
        } else if ("13".equals(recordType)) {
            wicketsAdapter = new MostWicketsAdapter(Collections.<Leaderboard>emptyList(), context);
            wicketsAdapter.listener = new MostWicketsClickListener(this);
            recyclerView.setAdapter(wicketsAdapter);
        } else if ("12".equals(recordType)) {
            bowlingAdapter = new BestBowlingAdapter(Collections.<Leaderboard>emptyList(), context);
            bowlingAdapter.listener = new BestBowlingClickListener(this);
            recyclerView.setAdapter(bowlingAdapter);
        }

        // now fetch and load data
        LeaderboardLoadTask task = new LeaderboardLoadTask(this);
        // The task holds the fragment only weakly, so a pending load does not keep it alive.
        task.execute();
        // The load is already queued when the view is returned. recordType, database and the
        // matching adapter were all set above, and doInBackground and updateAdapter rely on them.
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Any later read of context returns null.
        context = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }



    /**
     * Fetches leaderboard rows for the fragment's recordType and merges them into its adapter.
     */
    public static class LeaderboardLoadTask extends AsyncTask<String, Void, List<Leaderboard>> {

        /**
         * If the fragment is collected before doInBackground runs, nothing is fetched and the
         * result is null.
         */
        public WeakReference<LeagueLeaderboardFragment> fragmentRef;
        /**
         * Passed to CricketUtils.logException to label failures from this task.
         */
        public static final String TAG = LeaderboardLoadTask.class.getSimpleName();

        public LeaderboardLoadTask(LeagueLeaderboardFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }


        /**
         * Runs off the main thread. It reads recordType and database from the fragment but touches
         * no views.
         */
        @Override
        public List<Leaderboard> doInBackground(String... params) {
            // Stays null if the fragment is gone, the repository returns null, or the load throws.
            List<Leaderboard> result = null;
            try {
                LeagueLeaderboardFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    // The same code that chose the adapter is sent to the repository, so the rows
                    // fit the list that will show them.
                    LeaderboardRoot apiResult = DataRepository.getIplLeaderBoard(fragment.recordType, fragment.database);
                    if (apiResult != null) {
                        // If getLeaderboard returns null, onPostExecute skips the update, just as
                        // for a failed load.
                        result = apiResult.getLeaderboard();
                    }
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            return result;
        }

        /**
         * Runs on the main thread, so adapter and view changes are made here.
         */
        @Override
        public void onPostExecute(List<Leaderboard> series) {
            try {
                // A null series still hides the progress bar. A collected fragment throws here,
                // and the catch only logs it.
                LeagueLeaderboardFragment fragment = fragmentRef.get();
                // done, now set adapterDatas and stop loader
                if (series != null) {
                    updateAdapter(series, fragment);
                }
                // If updateAdapter throws, this line is skipped and the bar stays visible; the
                // catch only logs.
                fragment.progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "FetchLeaderBoardTask.onPostExecute");
            }
        }


        /**
         * Replaces the adapter's current items with the new rows through LayoutUtils.replaceList,
         * then stores the result back. An unknown recordType changes nothing.
         */
        public final void updateAdapter(List<Leaderboard> apiResult, LeagueLeaderboardFragment fragment) {

            // As long as recordType has not changed since onCreateView, the branch taken here
            // finds the adapter created there. A different code would hit a null adapter.
            if ("1".equals(fragment.recordType)) {
                List<Leaderboard> items = fragment.highScoreAdapter.items;
                items = LayoutUtils.replaceList(items, apiResult);
                fragment.highScoreAdapter.items = items;
                // Redraws every row, since the whole list may have changed.
                fragment.highScoreAdapter.notifyDataSetChanged();
            } else if ("2".equals(fragment.recordType)) {
                List<Leaderboard> items = fragment.mostRunsAdapter.items;
                items = LayoutUtils.replaceList(items, apiResult);
                fragment.mostRunsAdapter.items = items;
                fragment.mostRunsAdapter.notifyDataSetChanged();
            } else if ("13".equals(fragment.recordType)) {
                List<Leaderboard> items = fragment.wicketsAdapter.items;
                items = LayoutUtils.replaceList(items, apiResult);
                fragment.wicketsAdapter.items = items;
                fragment.wicketsAdapter.notifyDataSetChanged();
            } else if ("12".equals(fragment.recordType)) {
                List<Leaderboard> items = fragment.bowlingAdapter.items;
                items = LayoutUtils.replaceList(items, apiResult);
                fragment.bowlingAdapter.items = items;
                fragment.bowlingAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * A null fragment throws at once. A null player or an empty player id shows a short message
     * and opens nothing.
     */
    public static void openPlayerDetails(LeagueLeaderboardFragment fragment, View view, Leaderboard player) {
        if (fragment == null) {
            // Thrown before any other work, so callers get the failure instead of a silent no-op.
            throw new NullPointerException();
        }
        // The Snackbar needs a view inside a window, and the tapped row view serves as its anchor.
        if (player == null || CricketUtils.isEmptyText(player.getPlayerId())) {
            String msg = "Player details not found.";
            Snackbar warnView = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
            warnView.setAction("Action", null);
            warnView.show();
            return;
        }
        // Uses fragment.context, which is null after onDetach.
        Intent details = new Intent(fragment.context, PlayerDetailsActivity.class);
        // The three extras use the keys playerIdKey, playerNameKey and teamNameKey, and the player
        // details screen must read them under the same names.
        details.putExtra("playerIdKey", player.getPlayerId());
        details.putExtra("playerNameKey", player.getPlayerName());
        // The team short name must be non-null. Lower-casing with Locale.US keeps the result
        // independent of the device locale.
        details.putExtra("teamNameKey", player.getTeamShortName().toLowerCase(Locale.US));
        // Started through the fragment, so the fragment must still be attached.
        fragment.startActivity(details);
    }
}
