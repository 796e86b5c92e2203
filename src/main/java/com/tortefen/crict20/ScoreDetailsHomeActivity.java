/*
 * Builds a three-page ViewPager from the MatchSummary in the launching intent. Each page fragment
 * gets the summary as an argument, and TabPagerAdapter takes parallel lists of fragments and tab
 * titles. A bottom banner is then added according to the ad provider read from the lazily created
 * KeyValueStore. Only an ADMOB banner is kept in adView, and the lifecycle overrides pause, resume
 * and destroy it.
 */
package com.tortefen.crict20;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;

import app.cricket.util.AdUtils;
import app.data.DataRepository;
import app.listeners.BaseActivity;
import app.lookup.AdNetwork;
import app.match.ui.CommentaryFragment;
import app.match.ui.MatchInfoFragment;
import app.match.ui.ScorecardFragment;
import app.match.ui.TeamTabsFragment;
import app.storage.KeyValueStore;

/**
 * Match details: pages the match info, the scorecard and the commentary of the MatchSummary
 * received under "matchSummaryKey", with a bottom banner ad.
 */
public class ScoreDetailsHomeActivity extends BaseActivity {

    public static final String TAG = ScoreDetailsHomeActivity.class.getSimpleName();

    public KeyValueStore keyValueStore;
    /**
     * Read once in onCreate and checked by every lifecycle hook.
     */
    public AdNetwork adType;
    /**
     * Set only when an ADMOB banner was created.
     */
    public AdView adView;

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_score_details_home);
        setupToolbar(findViewById(R.id.toolbar));

        // The intent must carry a MatchSummary under this key; without it, the title call below
        // throws.
        MatchSummary matchSummary = getIntent().getParcelableExtra("matchSummaryKey");
        setToolbarTitle(matchSummary.getEventName());

        ViewPager viewPager = findViewById(R.id.viewpager);
        // Pages and titles are added to two lists in step, so each title sits at its fragment's
        // index, and the order of the adds is the tab order.
        TeamTabsFragment.TabPagerAdapter adapter = new TeamTabsFragment.TabPagerAdapter(getSupportFragmentManager());

        // Each page reads the match from its own copy of these arguments.
        Bundle arguments = new Bundle();
        arguments.putParcelable("matchSummaryKey", matchSummary);

        Fragment fragment = new MatchInfoFragment();
        fragment.setArguments(new Bundle(arguments));
        adapter.fragments.add(fragment);
        adapter.titles.add(getString(R.string.match_info));

        fragment = new ScorecardFragment();
        fragment.setArguments(new Bundle(arguments));
        adapter.fragments.add(fragment);
        adapter.titles.add(getString(R.string.scorecard));

        fragment = new CommentaryFragment();
        fragment.setArguments(new Bundle(arguments));
        adapter.fragments.add(fragment);
        adapter.titles.add(getString(R.string.commentary));

        // All three pages stay alive, each keeping what it has loaded.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);

        LinearLayout bottomBannerAdContainer = findViewById(R.id.bottom_banner_ad_container);
        adType = DataRepository.getAdProvider(getKeyValueStore());
        // NONE shows no banner, and a provider that is neither ADMOB nor FB falls through both
        // checks and shows none either.
        if (!AdNetwork.NONE.equals(adType)) {
            if (AdNetwork.ADMOB.equals(adType)) {
                String adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
                AdSize adSize = AdUtils.getAdSize(this);
                // The banner is kept so that the lifecycle hooks can pause, resume and destroy it.
                adView = AdUtils.createBannerAd(this, TAG, bottomBannerAdContainer, adUnitId, adSize);
            } else if (AdNetwork.FB.equals(adType)) {
                String adUnitId = "YOUR_FB_SCORE_DETAILS_PLACEMENT_ID";
                AdUtils.showNativeBannerAd(this, TAG, bottomBannerAdContainer, adUnitId,
                        NativeBannerAdView.Type.HEIGHT_50);
            }
        }
    }

    /**
     * Created on first use and then shared by the activity and its pages.
     */
    public KeyValueStore getKeyValueStore() {
        if (keyValueStore == null) {
            keyValueStore = new KeyValueStore(this);
        }
        return keyValueStore;
    }

    /**
     * adView is set only for ADMOB, so these hooks do nothing for other providers.
     */
    @Override public void onDestroy() {
        // The banner is released before super.onDestroy runs.
        if (AdNetwork.ADMOB.equals(adType) && (null != adView)) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override public void onPause() {
        // Paused before the superclass handles onPause.
        if (AdNetwork.ADMOB.equals(adType) && (null != adView)) {
            adView.pause();
        }
        super.onPause();
    }

    @Override public void onResume() {
        // Resumed before super.onResume, mirroring the pause step.
        if (AdNetwork.ADMOB.equals(adType) && (null != adView)) {
            adView.resume();
        }
        super.onResume();
    }
}
