/*
 * Hosts a swipeable pager of four LeaderboardFragment pages for one team. In order they are top
 * score ("1"), best bowling ("12"), most runs ("2") and most wickets ("13"). Each page gets the
 * same team id and name, read from this fragment's arguments. onCreateView fills
 * LeaderboardPagerAdapter's parallel fragment and title lists, then attaches the adapter to the
 * ViewPager. It uses the child fragment manager, so the pages belong to this fragment.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tortefen.crict20.R;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardHomeFragment extends Fragment {

    public LeaderboardHomeFragment() {
    }

    public String teamId;
    public String teamName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            teamId = args.getString("TEAM_ID");
            teamName = args.getString("TEAM_NAME");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_leader_board_home, container, false);

        ViewPager viewPager = rootView.findViewById(R.id.viewpager);
        // getItem is consulted only when the child fragment manager holds no page for a position
        // yet. After re-creation the pager may therefore show the pages it already had rather than
        // the ones built here.
        LeaderboardPagerAdapter adapter = new LeaderboardPagerAdapter(getChildFragmentManager());
        LeaderboardFragment leaderboardFragmentTopScore = LeaderboardFragment.newInstance("1", teamId, teamName);
        String title = getString(R.string.top_score);
        // Each fragment must be added together with its title, so index i in both lists refers to
        // the same page.
        adapter.fragments.add(leaderboardFragmentTopScore);
        adapter.titles.add(title);

        LeaderboardFragment leaderboardFragmentBestBowling = LeaderboardFragment.newInstance("12", teamId, teamName);
        title = getString(R.string.best_bowling);
        adapter.fragments.add(leaderboardFragmentBestBowling);
        adapter.titles.add(title);
        LeaderboardFragment leaderboardFragmentMostRuns = LeaderboardFragment.newInstance("2", teamId, teamName);
        title = getString(R.string.most_runs);
        adapter.fragments.add(leaderboardFragmentMostRuns);
        adapter.titles.add(title);
        LeaderboardFragment leaderboardFragmentMostWickets = LeaderboardFragment.newInstance("13", teamId, teamName);
        title = getString(R.string.most_wickets);
        adapter.fragments.add(leaderboardFragmentMostWickets);
        adapter.titles.add(title);

        viewPager.setAdapter(adapter);

        return rootView;
    }

    public static class LeaderboardPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public LeaderboardPagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed; the others go no further than started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reports every page as gone whenever notifyDataSetChanged is called, so the pager
            // rebuilds all of them.
            return POSITION_NONE;
        }
    }
}
