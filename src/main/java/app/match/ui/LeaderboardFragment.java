/*
 * Shows one leaderboard list for a team, its kind chosen by the RECORD_TYPE argument. "1", "2",
 * "13" and "12" select the high-score, most-runs, most-wickets and best-bowling header layouts and
 * adapters. newInstance packs the record type, team id and name into the arguments, and onCreate
 * reads them back. onCreateView builds the header, the one matching adapter and its click handler,
 * then starts LeaderboardLoadTask. That task fetches the rows on a background thread and hands
 * them to the same adapter. The click handlers call openPlayerDetails to open
 * PlayerDetailsActivity for a tapped row.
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
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BestBowlingAdapter;
import app.adapters.HighScoreAdapter;
import app.adapters.MostRunsAdapter;
import app.adapters.MostWicketsAdapter;
import app.common.LayoutUtils;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import com.google.android.material.snackbar.Snackbar;
import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;
import com.tortefen.crict20.model.yippeleaderboard.LeaderboardRoot;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class LeaderboardFragment extends Fragment {

    public ProgressBar progressBar;
    public Context context;
    /**
     * Built in onCreateView and read by LeaderboardLoadTask on its background thread.
     */
    public KeyValueStore database;
    /**
     * One of "1", "2", "12" or "13". Any other value gets no header and no adapter, and the loaded
     * rows are then discarded.
     */
    public String recordType;
    public String teamId;
    public String teamName;
    /**
     * Only the adapter matching recordType is created; the other three fields stay null for this
     * fragment.
     */
    public HighScoreAdapter highScoreAdapter;
    public BestBowlingAdapter bestBowlingAdapter;
    public MostRunsAdapter mostRunsAdapter;
    public MostWicketsAdapter mostWicketsAdapter;

    public LeaderboardFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            recordType = args.getString("RECORD_TYPE");
            teamId = args.getString("TEAM_ID");
            teamName = args.getString("TEAM_NAME");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leader_board, container, false);
        progressBar = rootView.findViewById(R.id.progressbar);
        RecyclerView rv = rootView.findViewById(R.id.leaderBoardRV);

        // Uses the context saved in onAttach; a new store is made each time the view is created.
        database = new KeyValueStore(context);

        // The header is inflated straight into this container, chosen by the same record type as
        // the adapter below.
        FrameLayout header = rootView.findViewById(R.id.header);
        // Inflate the header view at runtime
        if ("1".equals(recordType)) {
            inflater.inflate(R.layout.leader_board_high_score_header, header, true);
        } else if ("2".equals(recordType)) {
            inflater.inflate(R.layout.leader_board_most_runs_header, header, true);
        } else if ("13".equals(recordType)) {
            inflater.inflate(R.layout.leader_board_most_wicket_header, header, true);
        } else if ("12".equals(recordType)) {
            inflater.inflate(R.layout.leader_board_best_bowling_header, header, true);
        }

        LinearLayoutManager llm = LayoutUtils.setupLinearLayoutManager(LinearLayoutManager.VERTICAL, false, rv);
        if (!"2".equals(recordType)) { // no dividers for Most Runs list
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rv.getContext(), llm.getOrientation());
            rv.addItemDecoration(dividerItemDecoration);
        }

        // This chain and the one in updateAdapter must use the same record type values, because
        // updateAdapter writes only to the adapter field created here.
        if ("1".equals(recordType)) {
            highScoreAdapter = new HighScoreAdapter(Collections.emptyList(), context);
            LeaderboardClickListener clickHandler = new LeaderboardClickListener(this);
            highScoreAdapter.listener = clickHandler;
            rv.setAdapter(highScoreAdapter);
        } else if ("2".equals(recordType)) {
            mostRunsAdapter = new MostRunsAdapter(Collections.emptyList(), context);
            MostRunsClickHandler clickHandler = new MostRunsClickHandler(this);
            mostRunsAdapter.listener = clickHandler;
            rv.setAdapter(mostRunsAdapter);
        } else if ("13".equals(recordType)) {
            mostWicketsAdapter = new MostWicketsAdapter(Collections.emptyList(), context);
            MostWicketsClickHandler clickHandler = new MostWicketsClickHandler(this);
            mostWicketsAdapter.listener = clickHandler;
            rv.setAdapter(mostWicketsAdapter);
        } else if ("12".equals(recordType)) {
            bestBowlingAdapter = new BestBowlingAdapter(Collections.emptyList(), context);
            BestBowlingClickHandler clickHandler = new BestBowlingClickHandler(this);
            bestBowlingAdapter.listener = clickHandler;
            rv.setAdapter(bestBowlingAdapter);
        }

        // Takes no arguments; the task reads the record type, team and store from the fragment
        // itself.
        new LeaderboardLoadTask(this).execute();

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    /**
     * Arguments keep these values when the system re-creates the fragment, where fields set
     * directly would be lost.
     */
    public static LeaderboardFragment newInstance(String recordType, String teamId, String teamName) {
        LeaderboardFragment fragment = new LeaderboardFragment();
        Bundle args = new Bundle();
        args.putString("RECORD_TYPE", recordType);
        args.putString("TEAM_ID", teamId);
        args.putString("TEAM_NAME", teamName);
        fragment.setArguments(args);
        return fragment;
    }

    public static void openPlayerDetails(LeaderboardFragment fragment, View view, Leaderboard player) {
        // A missing row or an empty player id shows a long Snackbar instead of opening a screen.
        if (player == null || CricketUtils.isEmptyText(player.getPlayerId())) {
            Snackbar.make(view, "Player details not found.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        } else {
            Intent intent = new Intent(fragment.context, PlayerDetailsActivity.class);
            intent.putExtra("playerIdKey", player.getPlayerId());
            intent.putExtra("playerNameKey", player.getPlayerName());
            // Locale.US keeps the lower-casing the same whatever the device language is.
            intent.putExtra("teamNameKey", player.getTeamShortName().toLowerCase(Locale.US));
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static class LeaderboardLoadTask extends AsyncTask<String, Void, List<Leaderboard>> {
        public static final String TAG = LeaderboardLoadTask.class.getSimpleName();
        public WeakReference<LeaderboardFragment> fragmentRef;

        public LeaderboardLoadTask(LeaderboardFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public List<Leaderboard> doInBackground(String... strings) {
            List<Leaderboard> leaderboard = null;
            try {
                // A collected fragment skips the fetch, and the result stays null.
                LeaderboardFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    // A null root also leaves the result null, which onPostExecute treats as
                    // nothing to show.
                    LeaderboardRoot leaderBoardRoot = DataRepository.getLeaderBoardById(fragment.recordType, fragment.teamId, fragment.teamName, fragment.database);
                    if (leaderBoardRoot != null) {
                        leaderboard = leaderBoardRoot.getLeaderboard();
                    }
                }
            } catch (Exception ex) {
                CricketUtils.logException(TAG, ex, "doInBackground");
            }
            return leaderboard;
        }

        @Override
        public void onPostExecute(List<Leaderboard> leaderboard) {
            try {
                LeaderboardFragment fragment = fragmentRef.get();
                // Rows are applied only when loading returned a list, while the progress bar is
                // hidden either way. If the fragment has been collected, the next access throws
                // and the catch logs it.
                if (leaderboard != null) {
                    updateAdapter(leaderboard, fragment);
                }

                fragment.progressBar.setVisibility(View.GONE);
            } catch (Exception ex) {
                CricketUtils.logException(TAG, ex, "FetchLeaderBoardTask.onPostExecute");
            }
        }

        /**
         * Picks the adapter by the fragment's record type, puts the list from replaceList on it
         * and redraws everything. A record type outside the four values changes nothing.
         */
        public final void updateAdapter(List<Leaderboard> leaderboard, LeaderboardFragment fragment) {
            if ("1".equals(fragment.recordType)) {
                HighScoreAdapter adapter = fragment.highScoreAdapter;
                adapter.items = LayoutUtils.replaceList(adapter.items, leaderboard);
                adapter.notifyDataSetChanged();
            } else if ("2".equals(fragment.recordType)) {
                MostRunsAdapter adapter = fragment.mostRunsAdapter;
                adapter.items = LayoutUtils.replaceList(adapter.items, leaderboard);
                adapter.notifyDataSetChanged();
            } else if ("13".equals(fragment.recordType)) {
                MostWicketsAdapter adapter = fragment.mostWicketsAdapter;
                adapter.items = LayoutUtils.replaceList(adapter.items, leaderboard);
                adapter.notifyDataSetChanged();
            } else if ("12".equals(fragment.recordType)) {
                BestBowlingAdapter adapter = fragment.bestBowlingAdapter;
                adapter.items = LayoutUtils.replaceList(adapter.items, leaderboard);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
