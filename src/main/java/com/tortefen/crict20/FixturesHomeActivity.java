/*
 * Builds a set of swipeable IPL season pages, showing fixtures or results according to the
 * intent's FIXTURE_TYPE, from the cached Init data. setupViewPager puts the current season's page
 * first, either a series page or a message page when the season or its results are missing, then
 * adds one page per earlier year while the tournament map has an entry. Each page and its title
 * are appended to two parallel lists in the pager adapter, so the same index describes the same
 * page in both. Any exception while building the pages is logged and shown as a toast, and the
 * pager is then left without an adapter.
 */
package com.tortefen.crict20;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.listeners.BaseActivity;
import app.data.DataRepository;
import app.storage.KeyValueStore;
import app.match.ui.MessageFragment;
import app.match.ui.SeriesFixturesFragment;
import app.cricket.util.CricketUtils;

import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.yipeeseries.TourIPL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FixturesHomeActivity extends BaseActivity {

    public static final String TAG = FixturesHomeActivity.class.getSimpleName();

    public KeyValueStore cache;

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fixtures_home);
        setupToolbar(findViewById(R.id.toolbar));

        Intent intent = getIntent();
        String fixtureType = intent.getStringExtra("FIXTURE_TYPE");
        // Anything other than exactly "FIXTURES", null included, is titled as results.
        int resId = "FIXTURES".equals(fixtureType) ? R.string.fixtures : R.string.results;
        setToolbarTitle(getString(resId));

        // Must exist before setupViewPager, which reads the cached Init from it.
        cache = new KeyValueStore(this);
        ViewPager viewPager = findViewById(R.id.viewpager);
        try {

            setupViewPager(viewPager, fixtureType);

        } catch (Exception e) {
            CricketUtils.logException(TAG, e, "setupViewPager");
            String message = "Something went wrong. Please restart the app";
            Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }

    }

    public final void setupViewPager(ViewPager viewPager, String fixtureType) {
        FixturesPagerAdapter adapter = new FixturesPagerAdapter(getSupportFragmentManager());

        Init init = DataRepository.getCachedInit(cache);

        // The loop over earlier seasons starts one below the current year; a year string that is
        // not numeric throws here and is reported by onCreate's catch.
        int previousYear = Integer.parseInt(init.getYear()) - 1;
        // Tournaments keyed by year string, looked up with the same string init.getYear() returns.
        HashMap<String, TourIPL> tournamentsByYear =
                (HashMap<String, TourIPL>) CricketUtils.mapToursByYear(init.getTournaments());

        Fragment fragment;
        String fragmentTitle;

        // A key that is present but maps to null adds no first page at all, so the earlier seasons
        // start at index 0.
        if (tournamentsByYear.containsKey(init.getYear())) {
            TourIPL tournament = tournamentsByYear.get(init.getYear());
            if (tournament != null) {
                // Results are shown only when Init's result flag is exactly "Y"; otherwise a
                // message page is shown, still under the Results title.
                if (!"FIXTURES".equals(fixtureType)) {
                    String resultAvailable = init.getResultAvailable();
                    if ("Y".equals(resultAvailable)) {
                        String seriesId = tournament.getTourId();
                        String title = "Indian Premier League, " + tournament.getYear();
                        String archived = tournament.getTourArchived();
                        // The current-season page passes true as the last argument, and the
                        // earlier-season pages below pass false.
                        fragment = SeriesFixturesFragment.newInstance(seriesId, title, archived, "RESULTS", true);
                    } else {
                        String message = getString(R.string.no_result_available);
                        fragment = MessageFragment.newInstance(message);
                    }
                    fragmentTitle = getString(R.string.results);
                } else {
                    String seriesId = tournament.getTourId();
                    String title = "Indian Premier League, " + tournament.getYear();
                    String archived = tournament.getTourArchived();
                    fragment = SeriesFixturesFragment.newInstance(seriesId, title, archived, "FIXTURES", true);
                    fragmentTitle = getString(R.string.fixtures);
                }
                adapter.fragments.add(fragment);
                adapter.titles.add(fragmentTitle);
            }

        } else {
            // No tournament for the current year gives a message page whose text and title follow
            // the fixture type.
            if (!"FIXTURES".equals(fixtureType)) {
                String message = getString(R.string.no_result_available);
                fragment = MessageFragment.newInstance(message);
                fragmentTitle = getString(R.string.results);
            } else {
                String message = getString(R.string.no_schedule_available);
                fragment = MessageFragment.newInstance(message);
                fragmentTitle = getString(R.string.fixtures);
            }
            adapter.fragments.add(fragment);
            adapter.titles.add(fragmentTitle);
        }

        // One page per earlier season, down to the first year without a tournament
        TourIPL iplSeries;
        String year;
        // The loop stops at the first year with no entry, e.g. with entries for the current year
        // and the two before it, pages run current, year−1, year−2 and the loop ends at year−3.
        // Seasons before a gap are never reached, and fixtureType is passed on exactly as
        // received.
        for (int i = previousYear; (iplSeries = tournamentsByYear.get(year = String.valueOf(i))) != null; i--) {
            fragmentTitle = getString(R.string.ipl_title) + " " + year;
            String seriesId = iplSeries.getTourId();
            String title = "Indian Premier League, " + year;
            String archived = iplSeries.getTourArchived();
            fragment = SeriesFixturesFragment.newInstance(seriesId, title, archived, fixtureType, false);
            adapter.fragments.add(fragment);
            adapter.titles.add(fragmentTitle);
        }

        viewPager.setAdapter(adapter);
    }

    /**
     * Pages and titles are appended to the public lists before setAdapter, and getItem and
     * getPageTitle index both lists with the same position.
     */
    public static class FixturesPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public FixturesPagerAdapter(FragmentManager manager) {
            // With this behaviour only the page on screen reaches the resumed state; pages beside
            // it stop at started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        // page at position
        @Override public Fragment getItem(int position) {
            return fragments.get(position);
        }

        // page count
        @Override public int getCount() {
            return fragments.size();
        }

        // POSITION_NONE: pages are always recreated
        @Override public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        // page title
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
