/*
 * Shows one team's details under a toolbar and a bottom navigation bar. Each tab swaps a fragment
 * into a single container and passes on the team id and name taken from the launching intent.
 * onCreate picks the ad provider from the key-value store and adds a bottom banner for ADMOB or
 * FB. For FB it also preloads an interstitial, which showInterstitial may show when one of the
 * four non-summary tabs is picked. The lifecycle callbacks pause, resume and destroy the ad
 * objects that match that provider. onCreate also counts launches in a private preferences file
 * and offers a rating dialog once both a launch count and an age threshold are reached.
 */
package com.tortefen.crict20;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.listeners.BaseActivity;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.match.ui.LeaderboardHomeFragment;
import app.match.ui.TeamFixturesHomeFragment;
import app.match.ui.TeamInfoFragment;
import app.match.ui.TeamPlayersFragment;
import app.match.ui.TeamTabsFragment;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;
import app.cricket.util.DontShowAgainListener;
import app.cricket.util.FirstLaunchListener;
import app.cricket.util.RateAppListener;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Team Tabs.
 */

public class TeamDetailsActivity extends BaseActivity {

    /**
     * Log tag, also passed to AdUtils and CricketUtils when creating banners and logging
     * exceptions.
     */
    public static final String TAG = TeamDetailsActivity.class.getSimpleName();

    /**
     * Set only for the FB provider, and only when shouldShowInterstitial allowed it in onCreate.
     * It stays null otherwise, which showInterstitial and onDestroy check for.
     */
    public InterstitialAd interstitialAd;
    /**
     * Provider chosen in onCreate. onPause, onResume and onDestroy compare against it to decide
     * which ad objects to touch.
     */
    public AdNetwork adType;
    /**
     * Set only when the provider is ADMOB.
     */
    public AdView bannerAd;
    public KeyValueStore keyValueStore;
    public Toolbar toolbar;
    /**
     * Both come from intent extras and are null if the caller omitted them. They are forwarded
     * unchanged to the tab fragments.
     */
    public String teamId;
    public String teamName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details);

        Intent intent = getIntent();
        this.teamId = intent.getStringExtra("TEAM_ID");
        this.teamName = intent.getStringExtra("TEAM_NAME");

        // load preferences from keyValueStore
        if(this.keyValueStore==null){
            // Created before the first getKeyValueStore call below, so later calls, including
            // those in showInterstitial, get this shared instance instead of a throwaway one.
            this.keyValueStore = new KeyValueStore(this);
        }

        this.toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        this.adType = DataRepository.getAdProvider(this.getKeyValueStore());

        LinearLayout container = findViewById(R.id.bottom_banner_ad_container);

        // Repeats the lookup only when the first call returned null. A second null passes the NONE
        // test but matches neither ADMOB nor FB, so no banner is added.
        if(adType == null){ adType = DataRepository.getAdProvider(this.getKeyValueStore()); }
        if(!AdNetwork.NONE.equals(adType)){
            if(AdNetwork.ADMOB.equals(adType)){
                bannerAd = AdUtils.createBannerAd(this, TAG, container, "YOUR_ADMOB_BANNER_AD_UNIT_ID", AdSize.SMART_BANNER);
            }
            else if(AdNetwork.FB.equals(adType)){
                AdUtils.showNativeBannerAd(this, TAG, container, "YOUR_FB_TEAM_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
            }
        }
        // interstitial

        try {
            if(adType == null){ adType = DataRepository.getAdProvider(this.getKeyValueStore()); }
            if(!AdNetwork.NONE.equals(adType)) {

                // The TEAM key is the same one showInterstitial checks and saveInterstitialShown
                // records under. Only FB gets a preloaded interstitial here; ADMOB gets none.
                if (AdUtils.shouldShowInterstitial(this.getKeyValueStore(), "TEAM")) {
                    if (AdNetwork.FB.equals(adType)) {
                        interstitialAd = AdUtils.loadInterstitialAd(this, "YOUR_FB_TEAM_INTERSTITIAL_PLACEMENT_ID");

                    }
                }
            }
        }
        catch (Exception e){
            // A failure while loading only leaves interstitialAd null, so the activity still opens
            // without an interstitial.
            CricketUtils.logException(TAG, e, "loadInterstitial");
        }

        BottomNavigationView navigation = findViewById(R.id.nav_view_team);
        // The listener is a field initialised with the instance, so it is already non-null when
        // registered here.
        navigation.setOnNavigationItemSelectedListener(navigationListener);

        int titleId = R.string.summary;
        String title = getString(titleId);
        if(this.toolbar!=null) this.toolbar.setTitle(title);

        // default
        Fragment fragment = new TeamInfoFragment();
        Bundle args = new Bundle();
        args.putString("TEAM_ID", this.teamId);
        fragment.setArguments(args);
        // The initial tab mirrors the summary case of navigationListener, including the title, but
        // shows no interstitial. Like every tab switch, it is pushed onto the back stack.
        showFragment(fragment);

        // app rater
        int DAYS_UNTIL_PROMPT = 7;
        int LAUNCHES_UNTIL_PROMPT = 7;
        // Rating state lives in its own private preferences file, separate from the KeyValueStore
        // used for ads.
        SharedPreferences prefs = getSharedPreferences("apprater", Context.MODE_PRIVATE);
        // Once this flag is set, nothing below runs, so the launch count stops growing and no
        // dialog appears.
        if (prefs.getBoolean("dontshowagain", false)) { return ; }

        SharedPreferences.Editor editor = prefs.edit();

        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        // Counts every onCreate of this activity, so a recreation such as a configuration change
        // also adds one.
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means unset, so the first counted launch records the current time.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait at least n days before opening
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            // The window is 7 * 24 * 60 * 60 * 1000 = 604,800,000 ms, which fits in int arithmetic
            // before being added to the long timestamp. Example: on the 7th launch, with the first
            // launch eight days ago, both tests pass and the dialog is built.
            if (System.currentTimeMillis() >= date_firstLaunch +
                    (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {

                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(this);
                builder.setTitle("Please Rate");
                builder.setMessage("If you are enjoying our app, please take a moment to rate it. Thanks for your support!");

                // rate now
                // All three button listeners receive the same editor that this method applies
                // below.
                builder.setPositiveButton("Rate Now", new RateAppListener(editor, this));
                builder.setPositiveButtonIcon(ContextCompat.getDrawable(this, R.drawable.ic_star_rate_white_18dp));

                // remind later
                builder.setNeutralButton("Remind Later", new FirstLaunchListener(editor));

                // no thanks
                builder.setNegativeButton("No Thanks", new DontShowAgainListener(editor));
                builder.setIcon(R.drawable.ic_info_24dp);
                // show() does not block, so the editor is applied below straight away and any
                // button press acts later.
                builder.show();
            }
        }
        // Persists the incremented count, and on the first launch the first-launch time, whether
        // or not a dialog was shown.
        editor.apply();
    }

    /**
     * Each branch builds a new fragment, sets the toolbar title and calls showFragment. Returning
     * true lets the bar highlight the picked item. An unknown id returns false and leaves the
     * selection unchanged.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            boolean retVal = false;

            switch (item.getItemId()) {
                case R.id.navigation_summary: {
                    // Summary gets only TEAM_ID and shows no interstitial. The other four tabs
                    // also receive TEAM_NAME.
                    Fragment fragment = new TeamInfoFragment();
                    Bundle args = new Bundle();
                    args.putString("TEAM_ID", teamId);
                    fragment.setArguments(args);
                    int titleId = R.string.summary;
                    String title = getString(titleId);
                    if(toolbar!=null) toolbar.setTitle(title);
                    showFragment(fragment);
                    retVal = true;
                    break;
                }
                case R.id.navigation_fixtures: {
                    // Called before the fragment swap, so a loaded FB interstitial covers the
                    // screen while the new tab is committed underneath.
                    showInterstitial();
                    Fragment fragment = new TeamFixturesHomeFragment();
                    Bundle args = new Bundle();
                    args.putString("TEAM_ID", teamId);
                    args.putString("TEAM_NAME", teamName);
                    fragment.setArguments(args);
                    int titleId = R.string.match;
                    String title = getString(titleId);
                    if(toolbar!=null) toolbar.setTitle(title);
                    showFragment(fragment);
                    retVal = true;
                    break;
                }
                case R.id.navigation_players: {
                    showInterstitial();
                    Fragment fragment = new TeamPlayersFragment();
                    Bundle args = new Bundle();
                    args.putString("TEAM_ID", teamId);
                    args.putString("TEAM_NAME", teamName);
                    fragment.setArguments(args);
                    int titleId = R.string.players;
                    String title = getString(titleId);
                    if(toolbar!=null) toolbar.setTitle(title);
                    showFragment(fragment);
                    retVal = true;
                    break;
                }
                case R.id.navigation_records: {
                    showInterstitial();
                    Fragment fragment = new LeaderboardHomeFragment();
                    Bundle args = new Bundle();
                    args.putString("TEAM_ID", teamId);
                    args.putString("TEAM_NAME", teamName);
                    fragment.setArguments(args);
                    int titleId = R.string.records;
                    String title = getString(titleId);
                    if(toolbar!=null) toolbar.setTitle(title);
                    showFragment(fragment);
                    retVal = true;
                    break;
                }
                case R.id.navigation_stats: {
                    showInterstitial();
                    Fragment fragment = new TeamTabsFragment();
                    Bundle args = new Bundle();
                    args.putString("TEAM_ID", teamId);
                    args.putString("TEAM_NAME", teamName);
                    fragment.setArguments(args);
                    int titleId = R.string.stats;
                    String title = getString(titleId);
                    if(toolbar!=null) toolbar.setTitle(title);
                    showFragment(fragment);
                    retVal = true;
                    break;
                }
            }
            return retVal;
        }
    };

    /**
     * Replaces whatever fragment is in the container and records the swap on the back stack.
     * commit is asynchronous, so the new fragment attaches after this method returns.
     */
    public final void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_container_teams, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Closes the activity outright, so the back key never pops the back stack entries added by
        // showFragment.
        finish();
    }

    @Override
    public void onDestroy(){
        // Releases only the ad objects this activity created for the chosen provider, before the
        // superclass teardown.
        if(AdNetwork.ADMOB.equals(adType)){
            if(bannerAd!=null) bannerAd.destroy();
        }
        if(AdNetwork.FB.equals(adType)){
            if(interstitialAd!=null) interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause(){
        // The AdMob banner is paused while the activity is not in front and resumed again in
        // onResume.
        if(AdNetwork.ADMOB.equals(adType)){
            if(bannerAd!=null) bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume(){
        if(AdNetwork.ADMOB.equals(adType)){
            if(bannerAd!=null) bannerAd.resume();
        }
        super.onResume();
    }

    public KeyValueStore getKeyValueStore() {
        // While the field is still null, a new store is returned but not kept, so each such call
        // gets a separate instance. After onCreate the field is always set.
        if(this.keyValueStore==null){ return new KeyValueStore(this); }
        return this.keyValueStore;
    }

    public void showInterstitial() {
        try {
            // Falls back to a fresh provider lookup if onCreate left adType null.
            if(adType == null){ adType = DataRepository.getAdProvider(this.getKeyValueStore()); }
            if(AdNetwork.NONE.equals(adType)) return;
            // Checked again at show time, not only at load time, with the same TEAM key.
            if(!AdUtils.shouldShowInterstitial(this.getKeyValueStore(), "TEAM")) return;

            if (AdNetwork.FB.equals(adType)) {
                if (interstitialAd != null) {
                    // An ad that is still loading, or that failed to load, is skipped without
                    // waiting.
                    if (interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                        // Recorded only after an ad was actually shown, under the key that
                        // shouldShowInterstitial reads.
                        AdUtils.saveInterstitialShown(keyValueStore, "TEAM");
                    }
                }
            }
        }
        catch (Exception e){
            CricketUtils.logException(TAG, e, "showInterstitial");
        }
    }
}
