/*
 * Shows team rankings in a RecyclerView. onCreate reads the "teamType" argument. onCreateView
 * builds the list with an empty adapter, picks a KeyValueStore, wires the ODI, test and T20
 * buttons, and starts a RankingLoadTask for that type. The task reads rankings through
 * DataRepository off the main thread, using the fragment's database. Back on the main thread it
 * swaps them into adapter.rankings and hides progressBar. The button listeners share this fragment
 * and start further tasks with their own type. onAttach must run before onCreateView, since the
 * adapter and the fallback store are built from the saved context.
 */
package app.match.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.teamrankingmodel.Rank;

import app.adapters.TeamRankingAdapter;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TeamRankingFragment extends Fragment {
    /**
     * Host activity context, set in onAttach and cleared in onDetach; while attached it is the
     * Context given to the adapter and to a fallback KeyValueStore.
     */
    public Context context;

    /**
     * Found in onCreateView; the button listeners show it when they start a load, and
     * RankingLoadTask.onPostExecute hides it.
     */
    public ProgressBar progressBar;
    /**
     * Created in onCreateView; each finished RankingLoadTask replaces its rankings list with the
     * loaded result.
     */
    public TeamRankingAdapter adapter;
    /**
     * Assigned in onCreateView before the first task starts, then read by doInBackground on the
     * worker thread.
     */
    public KeyValueStore database;

    /**
     * Every onCreateView load uses this value; the test button passes "test" instead and leaves
     * this field unchanged, so a recreated view goes back to this type.
     */
    public String teamType;

    public TeamRankingFragment(){
        // Required empty public constructor
    }

    /**
     * Static class holding only a WeakReference, so a running task does not keep a destroyed
     * fragment alive; if the fragment is already collected, nothing is loaded and the result is
     * null.
     */
    public static class RankingLoadTask extends AsyncTask<String, Void, List<Rank>> {
        public static final String TAG = RankingLoadTask.class.getSimpleName();

        /**
         * Both callbacks re-read the reference instead of keeping a strong copy, so the fragment
         * can still be collected while the task is pending.
         */
        public WeakReference<TeamRankingFragment> fragmentRef;

        public RankingLoadTask(TeamRankingFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public List<Rank> doInBackground(String... data) {
            List<Rank> ranks = null;
            try {
                TeamRankingFragment fragment = this.fragmentRef.get();
                if (fragment != null) {
                    // Only the first argument is used; onCreateView passes teamType, which is null
                    // when the fragment had no arguments.
                    String teamType = data[0];
                    // The store is taken from the fragment when the task runs, so it is whatever
                    // onCreateView assigned before execute was called.
                    ranks = DataRepository.getTeamRankings(fragment.database, teamType);
                }
            } catch (Exception e) {
                // ignored; a null result leaves the list unchanged
            }
            return ranks;
        }

        @Override
        public void onPostExecute(List<Rank> rankings) {
            try {
                TeamRankingFragment fragment = this.fragmentRef.get();
                // A null result, from a failed load or a collected fragment, skips the list update
                // but still hides the progress bar; any exception here is logged, not rethrown.
                if (rankings != null) {
                    TeamRankingAdapter rankingAdapter = fragment.adapter;
                    rankingAdapter.rankings.clear();
                    // The adapter gets its own copy, so it never shares the list returned by the
                    // repository.
                    rankingAdapter.rankings = new ArrayList<>(rankings);
                    // The list object was replaced rather than edited, so a full refresh is used
                    // instead of per-item notifications.
                    rankingAdapter.notifyDataSetChanged();
                }

                // hide progress bar
                fragment.progressBar.setVisibility(View.GONE);
            }
            catch (Exception e) {
                CricketUtils.logException(TAG, e, "onPostExecute");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments, teamType stays null.
        if (getArguments() != null) {
            teamType = getArguments().getString("teamType");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_team_ranking_new, container, false);
        progressBar = root.findViewById(R.id.teamRankingProgressbar);

        RecyclerView teamRankingsRV = root.findViewById(R.id.teamRankingRV);

        // Reuses the store owned by MainActivity when hosted there; any other host gets a new
        // KeyValueStore built from the context saved in onAttach, which runs before onCreateView.
        FragmentActivity fragmentActivity = getActivity();
        if(fragmentActivity instanceof MainActivity) {
            database = ((MainActivity) fragmentActivity).ensureKeyValueStore();
        }
        else{
            database = new KeyValueStore(context);
        }

        //Set up listeners for the odi, test and t20 buttons
        View odiSrsBtn = root.findViewById(R.id.btn_odi);
        // Each listener holds this fragment and starts its own RankingLoadTask on click, so all
        // loads update the same adapter and progress bar.
        odiSrsBtn.setOnClickListener(new OdiTeamRankingClickListener(TeamRankingFragment.this));

        View testSrsBtn = root.findViewById(R.id.btn_test);
        testSrsBtn.setOnClickListener(new TestTeamRankingClickListener(TeamRankingFragment.this));

        View t20iSrsBtn = root.findViewById(R.id.btn_t20);
        t20iSrsBtn.setOnClickListener(new T20TeamRankingClickListener(TeamRankingFragment.this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(teamRankingsRV.getContext(),
                RecyclerView.VERTICAL, false);
        teamRankingsRV.setLayoutManager(layoutManager);
        teamRankingsRV.addItemDecoration(new DividerItemDecoration(
                teamRankingsRV.getContext(),
                layoutManager.getOrientation()));
        // The adapter starts with an empty list, and RankingLoadTask fills it once rankings
        // arrive.
        adapter = new TeamRankingAdapter(Collections.<Rank>emptyList(), this.context);
        teamRankingsRV.setAdapter(adapter);

        // Every view creation starts a new load, so recreating the view reloads the rankings.
        RankingLoadTask load = new RankingLoadTask(this);
        // execute uses AsyncTask's default serial executor, so a load started by a button click
        // waits for this one, and the list ends up showing the task that started last.
        load.execute(teamType);
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the context on detach stops the fragment from holding the old activity after it
        // is gone.
        context = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved here because onCreateView, which runs later, builds the adapter and the fallback
        // store from it.
        this.context = context;
    }
}
