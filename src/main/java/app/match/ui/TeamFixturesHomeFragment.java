/*
 * Shows a team's fixtures as a two-page pager. onCreate reads the team id and name from the
 * arguments, and onCreateView creates the store and starts FixturesLoadTask. Once the background
 * fetch through DataRepository finishes, setupViewPager fills the pager with a results page and an
 * upcoming page, each a TeamFixturesFragment for the same team, and the progress bar is hidden.
 * The task holds the fragment weakly and reads teamId, teamName and database from its public
 * fields.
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
import androidx.viewpager.widget.ViewPager;

import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class TeamFixturesHomeFragment extends Fragment {


    /**
     * Both come from the "TEAM_ID" and "TEAM_NAME" arguments and stay null when there are no
     * arguments.
     */
    public String teamId;
    public String teamName;
    /**
     * Found in onCreateView, but given its adapter only after the load finishes.
     */
    public ViewPager viewPager;
    /**
     * The child fragment manager, so the page fragments are owned by this fragment rather than by
     * the activity.
     */
    public FragmentManager fragmentManager;
    public ProgressBar progressBar;
    /**
     * Created from context in onCreateView; the task passes it to the repository.
     */
    public KeyValueStore database;
    /**
     * Set on attach and cleared to null again in onDetach.
     */
    public Context context;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            teamId = args.getString("TEAM_ID");
            // Either value can be null when the bundle lacks that key. Both are passed on
            // unchanged to the repository and to each page.
            teamName = getArguments().getString("TEAM_NAME");
        }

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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView always runs after onAttach, so context is already set when the store below
        // is created.
        View view = inflater.inflate(R.layout.fragment_team_fixtures_home, container, false);

        // initialize
        database = new KeyValueStore(context);

        fragmentManager = getChildFragmentManager();
        viewPager = view.findViewById(R.id.viewpager);
        progressBar = view.findViewById(R.id.progressbar);

        // fetch and populate data
        FixturesLoadTask task = new FixturesLoadTask(this);
        // The task holds the fragment only weakly, so a pending load does not keep it alive.
        task.execute();


        return view;
    }

    /**
     * Loads the team's fixtures in the background, then builds the two pager tabs.
     */
    public static class FixturesLoadTask extends AsyncTask<String, Void, List<MatchSummary>> {

        /**
         * If the fragment is collected before doInBackground, no fetch happens. A collected
         * fragment in onPostExecute makes setupViewPager throw, and that is only logged.
         */
        public WeakReference<TeamFixturesHomeFragment> fragmentRef;
        public static final String TAG = FixturesLoadTask.class.getSimpleName();

        public FixturesLoadTask(TeamFixturesHomeFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public List<MatchSummary> doInBackground(String... params) {
            // Stays null if the fragment is gone or the load throws.
            List<MatchSummary> result = null;
            try {
                TeamFixturesHomeFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    // Runs off the main thread and only reads fields set in onCreate and
                    // onCreateView.
                    result = DataRepository.getFixturesByTeam(fragment.database, fragment.teamId, fragment.teamName);
                }
            } catch (Exception e) {
                // result stays null on failure
            }
            return result;
        }

        @Override
        public void onPostExecute(List<MatchSummary> series) {
            try {
                // The pager is set up whether series is null or not; the pages are built from
                // teamId and teamName alone.
                TeamFixturesHomeFragment fragment = fragmentRef.get();
                // done, now set adapters and stop loader
                setupViewPager(fragment);
                // Hidden only after the pager is set. If setupViewPager throws, the catch skips
                // this line and the bar stays visible.
                fragment.progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "onPostExecute");
            }
        }
    }


    /**
     * Builds two tabs in fixed order: results ("PAST") first, upcoming ("FUTURE") second.
     * Fragments and titles are added in step, so index i matches in both lists.
     */
    public static void setupViewPager(TeamFixturesHomeFragment fragment) {
        // A new adapter is built on each call, replacing any adapter the pager already had.
        FixturesPagerAdapter adapter = new FixturesPagerAdapter(fragment.fragmentManager);

        // The third argument chooses which fixtures the page shows. The titles come from string
        // resources, so the fragment must be attached for getString.
        Fragment pastFragment = TeamFixturesFragment.newInstance(fragment.teamId, fragment.teamName, "PAST");
        String pastTitle = fragment.getString(R.string.results);
        adapter.fragments.add(pastFragment);
        adapter.titles.add(pastTitle);

        Fragment futureFragment = TeamFixturesFragment.newInstance(fragment.teamId, fragment.teamName, "FUTURE");
        String futureTitle = fragment.getString(R.string.upcoming);
        adapter.fragments.add(futureFragment);
        adapter.titles.add(futureTitle);

        // Setting the adapter creates the pages through fragmentManager.
        fragment.viewPager.setAdapter(adapter);
    }


    /**
     * fragments and titles are parallel lists; the page count comes from fragments alone, so
     * titles must hold at least as many entries.
     */
    public static class FixturesPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public FixturesPagerAdapter(FragmentManager manager) {
            // With this behaviour only the current page is resumed; the neighbouring page is kept
            // in the started state.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int pos) {
            // pos must be below fragments.size().
            return fragments.get(pos);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws if titles is shorter than fragments at this position.
            return titles.get(position);
        }

        // always recreate pages when the data set changes
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

    }
}
