/*
 * Builds a three-tab pager for one team, with the Against, Captain and Venue tabs in that order.
 * onCreate reads the team id and name from the arguments. onCreateView creates each tab's fragment
 * with its own argument bundle and registers it, with its title, in TabPagerAdapter before
 * attaching the adapter to the ViewPager. The adapter then serves pages and titles by position.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tortefen.crict20.R;

import java.util.ArrayList;
import java.util.List;

public class TeamTabsFragment extends Fragment {
    public String teamId;

    public String teamName;

    public static class TabPagerAdapter extends FragmentPagerAdapter {
        /**
         * fragments and titles are parallel lists: each page must be added to both at the same
         * index, or getPageTitle and getItem will disagree.
         */
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList();

        public TabPagerAdapter(FragmentManager fragmentManager) {
            // With this behavior only the page on screen is resumed; the others are held at the
            // started state.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        // Always report pages as changed so they get recreated.
        @Override
        public int getItemPosition(Object obj) {
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }

    // Reads the team id and name from the fragment arguments.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.teamId = arguments.getString("TEAM_ID");
            this.teamName = this.getArguments().getString("TEAM_NAME");
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String title;
        View view = layoutInflater.inflate(R.layout.fragment_team_stats_home, viewGroup, false);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        // The child fragment manager is used because the pages live inside this fragment.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        TeamAgainstFragment teamAgainstFragment = new TeamAgainstFragment();
        Bundle againstArgs = new Bundle();
        // Children read these same "TEAM_ID" and "TEAM_NAME" keys back, as TeamVenueFragment's
        // onCreate does.
        againstArgs.putString("TEAM_ID", this.teamId);
        teamAgainstFragment.setArguments(againstArgs);
        title = getString(R.string.against);
        tabPagerAdapter.fragments.add(teamAgainstFragment);
        tabPagerAdapter.titles.add(title);
        CaptainsFragment captainsFragment = new CaptainsFragment();
        Bundle captainArgs = new Bundle();
        // Only the captains tab also gets TEAM_NAME; the other two tabs receive just the id.
        captainArgs.putString("TEAM_ID", this.teamId);
        captainArgs.putString("TEAM_NAME", this.teamName);
        captainsFragment.setArguments(captainArgs);
        String captainTitle = getString(R.string.captain);
        tabPagerAdapter.fragments.add(captainsFragment);
        tabPagerAdapter.titles.add(captainTitle);
        TeamVenueFragment teamVenueFragment = new TeamVenueFragment();
        Bundle venueArgs = new Bundle();
        venueArgs.putString("TEAM_ID", this.teamId);
        teamVenueFragment.setArguments(venueArgs);
        String venueTitle = getString(R.string.venue);
        tabPagerAdapter.fragments.add(teamVenueFragment);
        tabPagerAdapter.titles.add(venueTitle);
        // A new adapter and new tab fragments are made each time the view is created.
        viewPager.setAdapter(tabPagerAdapter);
        return view;
    }
}
