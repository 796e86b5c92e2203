/*
 * Lists the matches of one series, as either upcoming fixtures or past results depending on
 * fixtureType, with pull-to-refresh. newInstance packs the series id, team name, archived flag,
 * fixture type and current-year flag into arguments that onCreate reads back, and onCreateView
 * builds the list, attaches the refresh layout and starts loading. Each load runs a
 * SeriesFixturesLoadTask, which builds a dashed series name and fetches through DataRepository off
 * the main thread. Back on the main thread it filters, orders and passes the matches to the
 * adapter. The first results load also stores a flag and shows a pull-to-refresh hint once.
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

import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.adapters.CurrentMatchAdapter;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

public class SeriesFixturesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * SeriesFixtureClickListener also logs tap failures under this tag.
     */
    public static final String TAG = SeriesFixturesFragment.class.getSimpleName();
    public Context context;
    public CurrentMatchAdapter adapter;

    /**
     * Used both as the series id and as the suffix of the series name built in the load task.
     */
    public String seriesId;
    /**
     * Turned into the series name. A null value makes the background fetch throw; the error is
     * logged and the list stays as it was.
     */
    public String teamName;
    /**
     * Only "FIXTURES" and "RESULTS" are handled after the fetch. Any other value still fetches but
     * shows nothing.
     */
    public String fixtureType;
    public String archived;
    /**
     * When true, a fixtures load scrolls to the index returned by indexOfMatchInProgress.
     */
    public boolean currentYear;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public KeyValueStore dataRepo;


    public SeriesFixturesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments() != null) {
            Bundle bundle = this.getArguments();
            seriesId = bundle.getString("SERIES_ID");
            teamName = bundle.getString("TEAM_NAME");
            fixtureType = bundle.getString("FIXTURE_TYPE");
            archived = bundle.getString("ARCHIVED");
            currentYear = bundle.getBoolean("CURRENT_YEAR");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fixtures_team, container, false);
        // dataRepo must be set before loadFixtures below, because the task reads it on its
        // background thread.
        dataRepo = createRepository();

        progressBar = rootView.findViewById(R.id.progressbar);
        recyclerView = rootView.findViewById(R.id.fixture_recycle_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Upcoming fixtures use the adapter's current-match mode; results do not.
        boolean isCurrent = "FIXTURES".equals(fixtureType);
        adapter = new CurrentMatchAdapter(Collections.<MatchSummary>emptyList(), context, isCurrent);
        adapter.listener = new SeriesFixtureClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout = rootView.findViewById(R.id.swipe_container);
        // Each swipe calls onRefresh, which starts another load.
        refreshLayout.setOnRefreshListener(this);

        refreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // The posted runnable runs after the layout pass and calls loadFixtures again. With the
        // direct call below, opening the view starts two loads: one right away and one once the
        // post runs.
        refreshLayout.post(new SeriesRefreshRunnable(this));
        loadFixtures();

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    public static SeriesFixturesFragment newInstance(String seriesId, String teamName,
                                                     String archived, String fixtureType, boolean currentYear) {
        SeriesFixturesFragment fragment = new SeriesFixturesFragment();
        Bundle args = new Bundle();
        args.putString("SERIES_ID", seriesId);
        args.putString("TEAM_NAME", teamName);
        args.putString("ARCHIVED", archived);
        args.putString("FIXTURE_TYPE", fixtureType);
        args.putBoolean("CURRENT_YEAR", currentYear);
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
        loadFixtures();
    }

    /**
     * MainActivity shares its store through ensureKeyValueStore. Other hosts get a new store from
     * the attached context, which is null after onDetach.
     */
    public final KeyValueStore createRepository() {
        androidx.fragment.app.FragmentActivity activity = this.getActivity();
        KeyValueStore repository;
        if (activity instanceof MainActivity) {
            repository = ((MainActivity) activity).ensureKeyValueStore();
        } else {
            repository = new KeyValueStore(context);
        }
        return repository;
    }

    /**
     * Needs onCreateView to have run, since it uses refreshLayout. Each call starts a new task and
     * does not cancel earlier ones.
     */
    public final void loadFixtures() {
        refreshLayout.setRefreshing(true);
        new SeriesFixturesLoadTask(this).execute();
    }

    public static class SeriesFixturesLoadTask extends AsyncTask<String, Void, List<MatchSummary>> {
        public static final String TAG = SeriesFixturesLoadTask.class.getSimpleName();
        public final WeakReference<SeriesFixturesFragment> fragmentRef;

        public SeriesFixturesLoadTask(SeriesFixturesFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public List<MatchSummary> doInBackground(String... params) {
            List<MatchSummary> items = null;
            try {
                final SeriesFixturesFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    String seriesId = fragment.seriesId;
                    String teamName = fragment.teamName;
                    // In the series name below, characters other than letters, digits and spaces
                    // are dropped before lowercasing and dashing. Team "Big Bash, League" with id
                    // "42" gives "big-bash-league-42", and two spaces in a row give two dashes.
                    String fixtureType = fragment.fixtureType;
                    // Lowercase name with dashes instead of spaces, followed by the series id
                    String seriesName = teamName.replaceAll("[^A-Za-z0-9 ]", "")
                            .toLowerCase(Locale.US).replace(" ", "-") + "-" + seriesId;
                    // Anything other than exactly "Y", including null, counts as not archived.
                    boolean isArchived = "Y".equals(fragment.archived);
                    items = DataRepository.getFixturesBySeries(fragment.dataRepo,
                            seriesId, seriesName, isArchived, fixtureType);
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            return items;
        }

        @Override
        public void onPostExecute(List<MatchSummary> items) {
            try {
                final SeriesFixturesFragment fragment = fragmentRef.get();
                // The spinners stop whether or not the load gave a list.
                fragment.refreshLayout.setRefreshing(false);
                fragment.progressBar.setVisibility(View.GONE);
                if (items != null) {
                    // Results drop every match whose status id is "115" and then reverse the rest.
                    // Fetched [A, B, C] with B at "115" becomes [A, C], then [C, A].
                    if ("RESULTS".equals(fragment.fixtureType)) {
                        List<MatchSummary> results = new ArrayList<>();
                        for (MatchSummary item : items) {
                            if (!"115".equals(item.getEventStatusId())) {
                                results.add(item);
                            }
                        }
                        Collections.reverse(results);
                        fragment.adapter.updateMatches(results);

                        // The pull-to-refresh hint is shown only once per fixture type
                        KeyValueStore data = getRepository(fragment);
                        // There is one key per fixture type. Only the results branch reaches this
                        // point, so "PULL_TO_REFRESH_RESULTS" is the only key written.
                        String key = "PULL_TO_REFRESH_" + fragment.fixtureType;
                        if (data.getValue(key) == null) {
                            // The check above only tests for null, so any stored value marks the
                            // hint as shown.
                            data.put(key, "key", 4000000000L);
                            CricketUtils.showPullToRefreshDialog(fragment.context);
                        }
                    }

                    if ("FIXTURES".equals(fragment.fixtureType)) {
                        int pos = 0;
                        if (fragment.currentYear) {
                            // pos stays 0 outside the current year, and 0 also means no scroll. A
                            // match in progress at the first row needs none, since the list
                            // already starts there.
                            pos = CricketUtils.indexOfMatchInProgress(items);
                        }
                        // Fixtures are shown as fetched, with no filtering or reordering.
                        fragment.adapter.updateMatches(items);

                        if (pos != 0) {
                            fragment.recyclerView.scrollToPosition(pos);
                        }
                    }
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "onPostExecute");
            }
        }
    }

    /**
     * Asks createRepository again and does not return fragment.dataRepo, so on a host other than
     * MainActivity it builds another KeyValueStore from the current context.
     */
    public static KeyValueStore getRepository(SeriesFixturesFragment fragment) {
        return fragment.createRepository();
    }
}
