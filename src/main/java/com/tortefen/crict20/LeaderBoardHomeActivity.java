/*
 * Shows four leaderboard tabs in a ViewPager, each a LeagueLeaderboardFragment built from a string
 * id, above a bottom banner ad picked by the provider stored in the key-value store. Fragments and
 * titles are added in pairs, so ids "1", "12", "2" and "13" line up with the top score, best
 * bowling, most runs and most wickets titles by position. An AdMob banner view is kept so the
 * lifecycle methods can pause, resume and destroy it.
 */
package com.tortefen.crict20;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.listeners.BaseActivity;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.match.ui.LeagueLeaderboardFragment;
import app.cricket.util.AdUtils;

import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardHomeActivity extends BaseActivity {

    public static final String TAG = LeaderBoardHomeActivity.class.getSimpleName();

    public KeyValueStore cache;
    public AdNetwork adType;
    public AdView adView;

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_leader_board_home);
        setupToolbar(findViewById(R.id.toolbar));

        ViewPager viewPager = findViewById(R.id.viewpager);
        LeaderBoardPagerAdapter adapter = new LeaderBoardPagerAdapter(getSupportFragmentManager());

        // Tab order follows the order of these add calls; adding each fragment together with its
        // title keeps the two lists the same length, which getCount and getPageTitle both rely on.
        Fragment fragment = LeagueLeaderboardFragment.newInstance("1");
        String fragmentTitle = getString(R.string.top_score);
        adapter.fragments.add(fragment);
        adapter.titles.add(fragmentTitle);

        fragment = LeagueLeaderboardFragment.newInstance("12");
        fragmentTitle = getString(R.string.best_bowling);
        adapter.fragments.add(fragment);
        adapter.titles.add(fragmentTitle);

        fragment = LeagueLeaderboardFragment.newInstance("2");
        fragmentTitle = getString(R.string.most_runs);
        adapter.fragments.add(fragment);
        adapter.titles.add(fragmentTitle);

        fragment = LeagueLeaderboardFragment.newInstance("13");
        fragmentTitle = getString(R.string.most_wickets);
        adapter.fragments.add(fragment);
        adapter.titles.add(fragmentTitle);

        viewPager.setAdapter(adapter);

        LinearLayout bottomBannerAdContainer = findViewById(R.id.bottom_banner_ad_container);
        // Nothing sets the store before this point, so it is created here on every fresh onCreate.
        if (null == cache) {
            cache = new KeyValueStore(this);
        }

        adType = DataRepository.getAdProvider(cache);
        // Unlike FixtureActivity, the AdMob banner here always uses SMART_BANNER, and only FB gets a native
        // banner; any other provider shows no ad.
        if (!AdNetwork.NONE.equals(adType)) {
            AdSize adSize;
            if (AdNetwork.ADMOB.equals(adType)) {
                String adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
                adSize = AdSize.SMART_BANNER;
                // The view is kept for onPause, onResume and onDestroy; SMART_BANNER needs no
                // screen measuring.
                adView = AdUtils.createBannerAd(this, TAG, bottomBannerAdContainer, adUnitId, adSize);

            } else if (AdNetwork.FB.equals(adType)) {
                // The native banner keeps no reference, so the lifecycle methods leave it alone.
                String adUnitId = "YOUR_FB_LEADERBOARD_PLACEMENT_ID";
                AdUtils.showNativeBannerAd(this, TAG, bottomBannerAdContainer, adUnitId,
                        NativeBannerAdView.Type.HEIGHT_50);
            }
        }

    }

    @Override public void onDestroy() {
        // If adType is still null, ADMOB.equals(null) is false, so no call is made on the view.
        if (AdNetwork.ADMOB.equals(adType) && (null != adView)) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override public void onPause() {
        if (AdNetwork.ADMOB.equals(adType) && (null != adView)) {
            adView.pause();
        }
        super.onPause();
    }

    @Override public void onResume() {
        if (AdNetwork.ADMOB.equals(adType) && (null != adView)) {
            adView.resume();
        }
        super.onResume();
    }

    /**
     * Same paging scheme as the fixtures pager: parallel fragment and title lists filled before
     * setAdapter and indexed by the same position.
     */
    public static class LeaderBoardPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public LeaderBoardPagerAdapter(FragmentManager manager) {
            // Only the tab on screen reaches the resumed state; neighbouring tabs stop at started.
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
        @Override public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

}
