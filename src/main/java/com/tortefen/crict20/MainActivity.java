/*
 * Home screen that counts app launches in the key-value store, reads the ad provider from
 * DataRepository, shows a banner and, from the tenth launch on, preloads an interstitial. It then
 * builds a horizontally paging strip of current matches and sets click listeners on the section
 * tiles. At the end of onCreate two background tasks start: InitLoadTask loads the Init
 * configuration and current matches and applies them to the title and adapter on the main thread,
 * and WarmUpTask refreshes the ads configuration. The adType and keyValueStore fields are shared
 * by onCreate, the lifecycle callbacks that manage the AdMob banner, and chooseInterstitialType,
 * which checks whether a preloaded interstitial may be shown. The options menu sets night mode,
 * opens rate, share or privacy pages, or restarts the screen.
 */
package com.tortefen.crict20;

import static app.lookup.AdNetwork.ADMOB;
import static app.lookup.AdNetwork.FB;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.listeners.AdGatedLeaderboardListener;
import app.listeners.AdGatedRankingsListener;
import app.listeners.AdGatedResultsListener;
import app.listeners.AdGatedFixturesListener;
import app.listeners.AdGatedPointsTableListener;
import app.cricket.common.AdMainClickListener;
import app.cricket.common.AdsInitListener;
import app.cricket.common.AdsListTypeToken;
import app.listeners.AuctionClickListener;
import app.listeners.BaseActivity;
import app.cricket.common.MatchClickListener;
import app.cricket.common.PastWinnersClickListener;
import app.cricket.common.PlayoffsClickListener;
import app.cricket.common.TeamsClickListener;
import app.adapters.CurrentMatchAdapter;
import app.ads.AudienceNetworkInitializer;
import app.data.DataRepository;
import app.exception.AppException;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;
import app.cricket.util.PageIndicatorDecoration;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.appmodel.AdMainModel;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.appmodel.TagModel;
import com.tortefen.crict20.model.yipeesummary.MatchListWithPosition;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.List;

public class MainActivity extends BaseActivity {

    public static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Ad provider read from DataRepository, null until onCreate sets it; every ad branch compares
     * with ADMOB.equals, FB.equals or NONE.equals, so a null value matches none of them and takes
     * the "not NONE" path at the banner check.
     */
    public AdNetwork adType;
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public AdView bannerAd;
    public CurrentMatchAdapter matchAdapter;
    public RecyclerView matchesList;
    public KeyValueStore keyValueStore;
    public com.google.android.gms.ads.InterstitialAd interstitialAdMob;
    public InterstitialAd interstitialFb;
    /**
     * Launch count including this launch, copied from the local in onCreate so that
     * chooseInterstitialType can apply the same tenth-launch threshold later.
     */
    public Long openCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_collapsing);
        if (keyValueStore == null) {
            keyValueStore = new KeyValueStore(this);
        }

        Long appOpenedTimes;
        // The launch counter is kept as a decimal string: the first run stores "1", and later runs
        // parse it and store the next value, so a stored "9" becomes 10, the first launch that
        // reaches the interstitial threshold below.
        String storedCount = keyValueStore.getValue("APP_OPENED_TIMES");
        if (storedCount == null) {
            keyValueStore.put("APP_OPENED_TIMES", "1", 4000000000L);
            appOpenedTimes = 1L;
        } else {
            appOpenedTimes = Long.parseLong(storedCount) + 1;
            keyValueStore.put("APP_OPENED_TIMES", String.valueOf(appOpenedTimes), 4000000000L);
        }
        openCount = appOpenedTimes;
        // the text is built but not used
        new StringBuilder("appOpenedTimes : ").append(appOpenedTimes).toString();
        // Provider is read once here; the null checks further down re-read it only if this call
        // returned null.
        adType = DataRepository.getAdProvider(ensureKeyValueStore());
        progressBar = findViewById(R.id.mainProgressbar);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar is only set up when the inflated layout contains one.
        if (toolbar != null) {
            setupToolbar(toolbar);
        }

        // NONE never equals FB, so this SDK initialization does not run
        if (AdNetwork.NONE.equals(FB)) {
            if (ADMOB.equals(adType)) {
                MobileAds.initialize(this, new AdsInitListener(this));
            } else if (FB.equals(adType)) {
                try {
                    AudienceNetworkInitializer.initialize(this);
                } catch (Exception e) {
                    // ignored
                }
            }
        }

        LinearLayout adContainer = findViewById(R.id.bottom_banner_ad_container);
        if (adType == null) {
            adType = DataRepository.getAdProvider(ensureKeyValueStore());
        }

        // NONE means no banner; the ADMOB AdView is kept in bannerAd for pause, resume and
        // destroy, while the FB native banner is only placed in the container and not kept in a
        // field.
        if (!AdNetwork.NONE.equals(adType)) {
            if (ADMOB.equals(adType)) {
                bannerAd = AdUtils.createBannerAd(this, TAG, adContainer, "ca-app-pub-3940256099942544/6300978111", AdSize.SMART_BANNER);
            } else if (FB.equals(adType)) {
                AdUtils.showNativeBannerAd(this, TAG, adContainer, "YOUR_FB_MAIN_NATIVE_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
            }
        }

        try {
            // Interstitials are preloaded only from the tenth launch: counts 1 to 9 load nothing,
            // and chooseInterstitialType applies the same bound through openCount.
            if (appOpenedTimes == null || appOpenedTimes >= 10) {
                if (adType == null) {
                    adType = DataRepository.getAdProvider(ensureKeyValueStore());
                }

                if (!AdNetwork.NONE.equals(adType)) {
                    // Extra gate keyed by "MAIN" from AdUtils; chooseInterstitialType checks the
                    // same gate again before reporting an ad to show.
                    if (AdUtils.shouldShowInterstitial(ensureKeyValueStore(), "MAIN")) {
                        if (FB.equals(adType)) {
                            interstitialFb = AdUtils.loadInterstitialAd(this, "YOUR_FB_MAIN_INTERSTITIAL_PLACEMENT_ID");
                        } else if (ADMOB.equals(adType)) {
                            // The AdMob interstitial starts loading now; chooseInterstitialType
                            // returns ADMOB only once isLoaded() reports true.
                            com.google.android.gms.ads.InterstitialAd adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
                            adMobInterstitial.setAdUnitId("ca-app-pub-3940256099942544/8691691433");
                            adMobInterstitial.loadAd(new AdRequest.Builder().build());
                            interstitialAdMob = adMobInterstitial;
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure while loading is only logged, so the rest of the screen is still built
            // without an interstitial.
            CricketUtils.logException(TAG, e, "loadInterstitial");
        }

        matchesList = findViewById(R.id.current_matches_rv);
        // Attaches the helper to the recycler view.
        new PagerSnapHelper().attachToRecyclerView(matchesList);
        // Add the page indicator item decoration.
        matchesList.addItemDecoration(new PageIndicatorDecoration(this));
        // Horizontal orientation together with the PagerSnapHelper makes the list move one match
        // per swipe.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        matchesList.setLayoutManager(layoutManager);
        // Starts with the matches from CricketUtils.loadMatches(); InitLoadTask later replaces
        // them through updateMatches.
        matchAdapter = new CurrentMatchAdapter(CricketUtils.loadMatches(), this, false);
        matchAdapter.listener = new MatchClickListener(this);

        matchesList.setAdapter(matchAdapter);
        try {

            if (keyValueStore != null) {
                // A house-ad list may be cached as JSON under ADS_LIST_KEY; Gson decodes it with
                // the type from AdsListTypeToken and pickUninstalledAd returns one entry or null.
                // Only a non-null pick makes adMainLayout visible, and any exception on the way
                // leaves the layout as inflated.
                String adListStr = keyValueStore.getValue("ADS_LIST_KEY");
                if (adListStr != null) {
                    Type adListType = new AdsListTypeToken(this).getType();
                    List<AdMainModel> adsList = (List<AdMainModel>) new com.google.gson.Gson().fromJson(adListStr, adListType);
                    AdMainModel applicableAd = CricketUtils.pickUninstalledAd(adsList, this);
                    if (applicableAd != null) {
                        ImageView adImage = findViewById(R.id.adMainImageId);
                        TextView adName = findViewById(R.id.adMainNameId);
                        TextView adDesc = findViewById(R.id.adMainDescId);
                        ConstraintLayout adLayout = findViewById(R.id.adMainLayout);
                        adLayout.setVisibility(View.VISIBLE);
                        // Glide loads the image asynchronously into adImage, tied to this
                        // activity's lifecycle.
                        com.bumptech.glide.Glide.with(this).load(applicableAd.getAppImageUrl()).into(adImage);
                        adName.setText(applicableAd.getAppName());
                        adDesc.setText(applicableAd.getAppDesc());
                        adLayout.setOnClickListener(new AdMainClickListener(this, applicableAd));
                    }

                }
            }

        } catch (Exception e) {
            // ignored
        }


        // Each tile gets a listener constructed with this activity, so the listener can reach its
        // public fields and methods when the tile is tapped.
        findViewById(R.id.teams_auction_layout).setOnClickListener(new AdGatedFixturesListener(this));
        findViewById(R.id.allresults).setOnClickListener(new AdGatedResultsListener(this));
        findViewById(R.id.pointsTableMainLayoutId).setOnClickListener(new AdGatedPointsTableListener(this));
        findViewById(R.id.playerRankingsMainLayoutId).setOnClickListener(new AdGatedRankingsListener(this));
        findViewById(R.id.leaderBoardMainLayoutId).setOnClickListener(new AdGatedLeaderboardListener(this));
        findViewById(R.id.teamMainLayoutId).setOnClickListener(new TeamsClickListener(this));
        findViewById(R.id.playoffsMainLayoutId).setOnClickListener(new PlayoffsClickListener(this));
        findViewById(R.id.pastWinnersMainLayoutId).setOnClickListener(new PastWinnersClickListener(this));
        findViewById(R.id.auctionMainLayoutId).setOnClickListener(new AuctionClickListener(this));


        //Populate Init in background
        new InitLoadTask(this).execute();
        // Both tasks hold the activity weakly; AsyncTask.execute() uses the default serial
        // executor, so WarmUpTask's background work starts only after InitLoadTask's
        // doInBackground has finished.
        new WarmUpTask(this).execute();
    }

    /**
     * Static entry points that take the activity and forward to openResults or openFixtures; the
     * Init argument is not read.
     */
    public static void onResultsLoaded(MainActivity activity, Init init) {
        activity.openResults();
    }

    public static void onFixturesLoaded(MainActivity activity, Init init) {
        activity.openFixtures();
    }

    /**
     * openResults and openFixtures both start FixturesHomeActivity and differ only in the
     * FIXTURE_TYPE extra, RESULTS or FIXTURES.
     */
    public final void openResults() {
        Intent fixturesResultsIntent = new Intent(this, FixturesHomeActivity.class);
        fixturesResultsIntent.putExtra("FIXTURE_TYPE", "RESULTS");
        startActivity(fixturesResultsIntent);
    }

    public final void openFixtures() {
        Intent fixturesResultsIntent = new Intent(this, FixturesHomeActivity.class);
        fixturesResultsIntent.putExtra("FIXTURE_TYPE", "FIXTURES");
        startActivity(fixturesResultsIntent);
    }

    /**
     * Decides which preloaded interstitial may be shown now, checking in order: launch count under
     * 10 (openCount 3 returns NONE at once, a null count skips this check), provider NONE, the
     * MAIN gate, then whether the interstitial for the provider has finished loading. An FB
     * provider with an unloaded ad falls through to NONE, and any exception is logged and also
     * yields NONE.
     */
    public AdNetwork chooseInterstitialType() {

        if (openCount != null && openCount < 10) {
            return AdNetwork.NONE;
        }

        try {
            // Lazily fills adType if onCreate left it null, so later calls reuse the stored value.
            if (adType == null) {
                adType = DataRepository.getAdProvider(ensureKeyValueStore());
            }

            if (AdNetwork.NONE.equals(adType)) {
                return AdNetwork.NONE;
            }

            if (!AdUtils.shouldShowInterstitial(ensureKeyValueStore(), "MAIN")) {
                return AdNetwork.NONE;
            }

            if (FB.equals(adType)) {
                if (interstitialFb != null && interstitialFb.isAdLoaded()) {
                    return FB;
                }
            } else if (ADMOB.equals(adType)) {
                if (interstitialAdMob != null && interstitialAdMob.isLoaded()) {
                    return ADMOB;
                }
            }
        } catch (Exception e) {
            CricketUtils.logException(TAG, e, "showInterstitial");
        }
        return AdNetwork.NONE;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.day_night_menu, menu);

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onDestroy() {
        // The AdView must be destroyed with the activity; bannerAd is only assigned in the ADMOB
        // branch of onCreate, and the FB interstitial kept in interstitialFb is destroyed here as
        // well.
        if (ADMOB.equals(adType)) {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        }

        if (FB.equals(adType)) {
            if (interstitialFb != null) {
                interstitialFb.destroy();
            }
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pausing the AdView before super stops its activity while the screen is not in front;
        // onResume resumes it.
        if (ADMOB.equals(adType)) {
            if (bannerAd != null) {
                bannerAd.pause();
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        if (ADMOB.equals(adType)) {
            if (bannerAd != null) {
                bannerAd.resume();
            }
        }

        super.onResume();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Three night-mode items go to saveNightMode, rate and share fire intents, privacy opens a
        // browser, and refresh restarts the activity; unknown ids do nothing here.
        int id = item.getItemId();
        if (id == R.id.menu_night_mode_system) {
            saveNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (id == R.id.menu_night_mode_day) {
            saveNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else if (id == R.id.menu_night_mode_night) {
            saveNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else if (id == R.id.rate_app || id == R.id.share_app) {
            // Any failure other than the store fallback below, such as no app for the share
            // intent, is swallowed, so the tap has no visible effect.
            try {
                if (id == R.id.rate_app) {
                    final String appPackageName = "com.example.crict20";
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                        intent.addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                        );
                        startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                } else {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out this IPL 2021 app at: https://play.google.com/store/apps/details?id=com.example.crict20");
                    sendIntent.setType("text/plain");
                    startActivity(sendIntent);
                }
            } catch (Exception e) {
                // ignored
            }
        } else if (id == R.id.privacy_policy) {
            // When nothing can open the URL, startActivity throws ActivityNotFoundException and a
            // toast is shown instead.
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://apps.example/privacy/indian_t20_league_2020"));
                startActivity(browserIntent);
            } catch (Exception e) {
                Toast.makeText(this, "No browser installed", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.refresh) {
            // Finishing and starting the same intent rebuilds the screen, which reruns onCreate,
            // counts another launch and starts both background tasks again.
            finish();
            startActivity(this.getIntent());
        }

        // The result of super is ignored; every item, including unknown ids, is reported as
        // handled.
        super.onOptionsItemSelected(item);
        return true;
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Each time the menu is shown, the item matching the current default night mode is
        // checked; any other mode leaves all three items as they were.
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_YES:
                menu.findItem(R.id.menu_night_mode_night).setChecked(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_NO:
                menu.findItem(R.id.menu_night_mode_day).setChecked(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM:
                menu.findItem(R.id.menu_night_mode_system).setChecked(true);
                break;
        }
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores a fixed 0 under SELECTED_ITEM_ID whatever the current state.
        outState.putInt("SELECTED_ITEM_ID", 0);
    }

    /**
     * Returns the field when set; otherwise a new store bound to this activity is built on each
     * call and not kept in the field.
     */
    public KeyValueStore ensureKeyValueStore() {
        return (keyValueStore != null) ? keyValueStore : new KeyValueStore(this);
    }

    /**
     * Saves the mode in the "dayNightPref" file under "nightMode", then applies it and has the menu
     * prepared again for its check mark. setDefaultNightMode recreates running AppCompat activities
     * whose mode changes, which runs onCreate again.
     * apply() writes to disk asynchronously.
     */
    public final void saveNightMode(final int mode) {
        final SharedPreferences prefs = getSharedPreferences("dayNightPref",
                Context.MODE_PRIVATE);
        final SharedPreferences.Editor prefsEditor = prefs.edit();

        prefsEditor.putInt("nightMode", mode);
        prefsEditor.apply();

        AppCompatDelegate.setDefaultNightMode(mode);
        invalidateOptionsMenu();
    }

    /**
     * Loads Init and the current matches off the main thread and applies them in onPostExecute;
     * the activity is held through a WeakReference so a finished activity can be collected, and
     * both phases check it for null.
     */
    public static class InitLoadTask extends AsyncTask<String, Void, Init> {
        public static final String TAG = MainActivity.InitLoadTask.class.getSimpleName();
        public final WeakReference<MainActivity> activityRef;

        public InitLoadTask(MainActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public Init doInBackground(String... strings) {
            Init init = null;
            try {
                MainActivity activity = activityRef.get();
                if (activity == null) {
                    CricketUtils.logException(TAG, new AppException("MainActivity is null"), "doInBackground");
                } else {
                    KeyValueStore keyValueStore = activity.keyValueStore;
                    // Init is fetched for the current tag; TAG_FETCH_FREQUENCY_KEY is updated only
                    // when timeToCheckTag is non-empty and numeric, so "30" is stored while "" or
                    // "abc" keep the old value.
                    TagModel tag = DataRepository.getTag(keyValueStore);
                    Init loadedInit = DataRepository.getInit(keyValueStore, tag);
                    if (loadedInit != null) {
                        String tagTimeRefresh = loadedInit.getTimeToCheckTag();
                        if (!CricketUtils.isEmptyText(tagTimeRefresh) && CricketUtils.isNumeric(tagTimeRefresh)) {
                            keyValueStore.put("TAG_FETCH_FREQUENCY_KEY", tagTimeRefresh, 4000000000L);
                        }
                        // fixturesAvailable "Y" loads the current matches; any other value,
                        // including null, uses getSingleFixtureAssumed. The list rides on the Init
                        // to onPostExecute.
                        loadedInit.setCurrentMatchList("Y".equals(loadedInit.getFixturesAvailable()) ? DataRepository.getCurrentMatches(keyValueStore, loadedInit) : DataRepository.getSingleFixtureAssumed(keyValueStore, loadedInit));
                    }
                    init = loadedInit;
                }
            } catch (Exception e) {
                // Errors are logged and null is returned, which onPostExecute handles like a
                // failed load by only hiding the progress bar.
                CricketUtils.logException(TAG, e, "doInBackground");
            }

            return init;
        }

        @Override
        public void onPostExecute(Init init) {
            try {
                MainActivity activity = activityRef.get();

                if (activity != null) {
                    if (init != null) {

                        MainActivity.showTitleWithYear(activity, init);

                        // A forced install opens AppInstallActivity and returns at once, skipping
                        // the version check, the match update and hiding the progress bar.
                        if (init.isForcedInstall()) {
                            activity.startActivity(new Intent(activity, AppInstallActivity.class));
                            return;
                        }

                        int versionCode = CricketUtils.getAppVersionCode(activity);
                        // A version code of -1 skips the prompt; otherwise an installed code below
                        // the Init's appVersion, e.g. 12 < 15, shows the install dialog and the
                        // method carries on.
                        if (versionCode != -1 && versionCode < init.getAppVersion()) {
                            CricketUtils.showInstallDialog(activity, init);
                        }

                        // A single match is shown as is; with several, getMatchListWithPosition
                        // supplies the list and a position to scroll to. A null or empty list
                        // keeps the matches set in onCreate.
                        if (init.getCurrentMatchList() != null && !init.getCurrentMatchList().isEmpty()) {
                            if (init.getCurrentMatchList().size() == 1) {
                                activity.matchAdapter.updateMatches(init.getCurrentMatchList());

                                activity.matchAdapter.notifyDataSetChanged();
                            } else {
                                MatchListWithPosition matchPosition = CricketUtils.getMatchListWithPosition(init.getCurrentMatchList());

                                activity.matchAdapter.updateMatches(matchPosition.getMatchSummaryList());

                                activity.matchAdapter.notifyDataSetChanged();
                                activity.matchesList.scrollToPosition(matchPosition.getPosition());
                            }
                        }

                        // The progress bar is hidden after an Init with no forced install, or
                        // after a failed load.
                        activity.progressBar.setVisibility(View.GONE);
                    } else {
                        activity.progressBar.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {
                CricketUtils.logException(MainActivity.InitLoadTask.TAG, e, "onPostExecute");
            }
        }
    }

    /**
     * Refreshes the ads configuration in the background for later reads; it returns null and has
     * no onPostExecute, so nothing on screen changes, and exceptions are ignored.
     */
    public static class WarmUpTask extends AsyncTask<String, Void, Init> {
        public final WeakReference<MainActivity> activityRef;

        public WarmUpTask(MainActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public Init doInBackground(String... strings) {
            try {
                DataRepository.refreshAdsConfig(activityRef.get().keyValueStore);
            } catch (Exception e) {
                // ignored
            }

            return null;
        }

    }

    /**
     * Static helpers that start the leaderboard, points table and rankings screens from the given
     * activity; rankings passes RANKING_TYPE "ALL".
     */
    public static void openLeaderBoard(MainActivity context) {
        Intent leaderBoardIntent = new Intent(context, LeaderBoardHomeActivity.class);
        context.startActivity(leaderBoardIntent);
    }

    public static void openPointsTable(MainActivity context) {
        Intent pointsTableIntent = new Intent(context, PointsTableHomeActivity.class);
        context.startActivity(pointsTableIntent);
    }

    public static void openRankings(MainActivity context) {
        Intent rankingsIntent = new Intent(context, RankingsHomeActivity.class);
        rankingsIntent.putExtra("RANKING_TYPE", "ALL");
        context.startActivity(rankingsIntent);
    }


    /**
     * Title is the app_name_splash string, a space, then the Init year.
     */
    public static void showTitleWithYear(MainActivity activity, Init init) {
        activity.setActionBarTitle(new StringBuilder(activity.getString(R.string.app_name_splash)).append(" ").append(init.getYear()).toString());
    }
}
