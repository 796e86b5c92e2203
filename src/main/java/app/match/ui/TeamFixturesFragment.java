/*
 * Lists one team's matches, filtered by fixtureType, with pull-to-refresh. newInstance stores the
 * team id, team name and fixture type as arguments that onCreate reads, and onCreateView builds
 * the list, attaches the refresh layout and starts loading. Each load runs a FixturesLoadTask,
 * which fetches the team's matches through DataRepository off the main thread. Back on the main
 * thread it stops the spinners, filters the matches with DateUtils and passes them to the adapter.
 * Taps go to FixtureClickListener, which reads adapter and context from this fragment.
 */
package app.match.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import app.adapters.CurrentMatchAdapter;
import app.cricket.util.CricketUtils;
import app.cricket.util.DateUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

public class TeamFixturesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * FixtureClickListener also logs tap failures under this tag.
     */
    public static final String TAG = TeamFixturesFragment.class.getSimpleName();
    /**
     * Held from onAttach to onDetach. FixtureClickListener checks it for null before starting an
     * activity.
     */
    public Context context;
    public CurrentMatchAdapter adapter;

    /**
     * teamId and teamName are passed together to the fetch.
     */
    public String teamId;
    public String teamName;
    /**
     * Not compared with fixed strings here. DateUtils.filterMatches receives the value as it is.
     */
    public String fixtureType;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Always a new store built from the attached context, whatever the host activity is.
     */
    public KeyValueStore dataRepo;


    public TeamFixturesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, all three fields stay null and the fetch runs with null team values.
        if (this.getArguments() != null) {
            Bundle bundle = this.getArguments();
            teamId = bundle.getString("TEAM_ID");
            teamName = bundle.getString("TEAM_NAME");
            fixtureType = bundle.getString("FIXTURE_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fixtures_team, container, false);
        dataRepo = new KeyValueStore(context);

        progressBar = rootView.findViewById(R.id.progressbar);
        recyclerView = rootView.findViewById(R.id.fixture_recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // On this screen the adapter is never in current-match mode.
        boolean isCurrent = false;
        adapter = new CurrentMatchAdapter(Collections.<MatchSummary>emptyList(), context, isCurrent);
        adapter.listener = new FixtureClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout = rootView.findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(this);

        refreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // With the direct call below, opening the view starts two loads: one right away and one
        // when the posted runnable runs after layout.
        refreshLayout.post(new FixtureRefreshRunnable(this));
        loadFixtures();

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity once it detaches.
        context = null;
    }

    /**
     * The values go into a Bundle under the keys onCreate reads back, so build this fragment here
     * rather than through the constructor.
     */
    public static TeamFixturesFragment newInstance(String teamId, String teamName, String fixtureType) {
        TeamFixturesFragment fragment = new TeamFixturesFragment();
        Bundle args = new Bundle();
        args.putString("TEAM_ID", teamId);
        args.putString("TEAM_NAME", teamName);
        args.putString("FIXTURE_TYPE", fixtureType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onRefresh() {
        // Each swipe starts another task; earlier ones keep running.
        loadFixtures();
    }

    /**
     * Uses refreshLayout, so it throws if called before onCreateView has run.
     */
    public final void loadFixtures() {
        refreshLayout.setRefreshing(true);
        new FixturesLoadTask(this).execute();
    }

    public static class FixturesLoadTask extends AsyncTask<String, Void, List<MatchSummary>> {
        public static final String TAG = FixturesLoadTask.class.getSimpleName();
        /**
         * Weak, so a task that is still running does not keep a closed fragment alive.
         */
        public WeakReference<TeamFixturesFragment> fragmentRef;

        public FixturesLoadTask(TeamFixturesFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public List<MatchSummary> doInBackground(String... params) {
            List<MatchSummary> items = null;
            try {
                TeamFixturesFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    // items stays null if the fragment is gone or the fetch throws. onPostExecute
                    // then only stops the spinners.
                    items = DataRepository.getFixturesByTeam(fragment.dataRepo, fragment.teamId, fragment.teamName);
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            return items;
        }

        @Override
        public void onPostExecute(List<MatchSummary> matchSummaries) {
            try {
                TeamFixturesFragment fragment = fragmentRef.get();
                fragment.refreshLayout.setRefreshing(false);
                fragment.progressBar.setVisibility(View.GONE);
                if (matchSummaries != null) {
                    // Filtering by fixtureType runs on the main thread after the fetch. A
                    // collected fragment makes the lines above throw, and the catch logs it.
                    List<MatchSummary> items = DateUtils.filterMatches(matchSummaries, fragment.fixtureType);
                    fragment.adapter.updateMatches(items);
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "onPostExecute");
            }
        }
    }


}
