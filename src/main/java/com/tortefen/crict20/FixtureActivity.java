/*
 * Shows one series' fixtures or results for a single team in a pull-to-refresh list, with a bottom
 * banner ad whose network comes from the provider read out of the key-value store. onCreate reads
 * series id, team, fixture type and archived flag from the launching intent, builds the list
 * around an empty adapter and starts the first load. Each load (the first one and every pull) runs
 * FetchFixturesTask, which builds a team slug and fetches match summaries off the main thread,
 * then on the main thread stops the spinners and hands the list to the adapter. The task reaches
 * the activity only through a weak reference and reads the fields onCreate set. An AdMob banner
 * view is kept so it follows the activity's pause, resume and destroy.
 */
package com.tortefen.crict20;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.listeners.BaseActivity;
import app.cricket.core.MatchClickListener;
import app.cricket.core.RefreshRunnable;
import app.adapters.CurrentMatchAdapter;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FixtureActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = FixtureActivity.class.getSimpleName();

    /**
     * Intent extras set in onCreate and read by the background task; fixtureType picks the title,
     * the adapter mode and which branch of onPostExecute runs.
     */
    public String seriesId;
    public String teamName;
    public String fixtureType;
    public String archived;

    public RecyclerView recyclerView;
    public CurrentMatchAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ProgressBar progressBar;

    /**
     * Provider looked up in onCreate; the lifecycle methods only touch adView when this is ADMOB.
     */
    public AdNetwork adType;
    public AdView adView;
    /**
     * Built on first use by getCache and reused afterwards.
     */
    public KeyValueStore cache;

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_fixture);
        progressBar = findViewById(R.id.progressbar);
        setupToolbar(findViewById(R.id.toolbar));

        LinearLayout bottomBannerAdContainer = findViewById(R.id.bottom_banner_ad_container);
        if (null == adType) {
            adType = DataRepository.getAdProvider(getCache());
        }

        // NONE shows no ad, ADMOB gets an adaptive banner, and every other provider takes the FB
        // native banner path.
        if (!AdNetwork.NONE.equals(adType)) {
            if (AdNetwork.ADMOB.equals(adType)) {
                String adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
                AdSize adSize;
                try {
                    Display display = getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float widthPixels = outMetrics.widthPixels;
                    float density = outMetrics.density;

                    // Converts pixels to dp for the adaptive size, e.g. 1080 px at density 2.75
                    // gives 392.7, truncated to 392 by the int cast.
                    int adWidth = (int) (widthPixels / density);

                    // Banner size fitted to the screen width in dp
                    adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                } catch (Exception exception) {
                    // Any failure while measuring the display falls back to AdSize.SMART_BANNER.
                    adSize = AdSize.SMART_BANNER;
                }

                // The view is kept so onPause, onResume and onDestroy can reach it; the native
                // banner path stores no reference.
                adView = AdUtils.createBannerAd(this, TAG, bottomBannerAdContainer, adUnitId, adSize);
            } else {
                String adUnitId = "YOUR_FB_FIXTURES_PLACEMENT_ID";
                AdUtils.showNativeBannerAd(this, TAG, bottomBannerAdContainer, adUnitId,
                        NativeBannerAdView.Type.HEIGHT_50);
            }
        }

        Intent intent = getIntent();
        this.seriesId = intent.getStringExtra("SERIES_ID");
        this.teamName = intent.getStringExtra("TEAM_NAME");
        this.fixtureType = intent.getStringExtra("FIXTURE_TYPE");
        this.archived = intent.getStringExtra("ARCHIVED");
        // Any type other than exactly "FIXTURES", null included, gets the results title.
        int resId = "FIXTURES".equals(fixtureType) ? R.string.fixtures : R.string.results;
        setToolbarTitle(getString(resId));

        adType = DataRepository.getAdProvider(getCache());
        progressBar = findViewById(R.id.progressbar);

        recyclerView = findViewById(R.id.fixture_recycle_view);
        // vertical, not reversed
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        boolean isFixture = "FIXTURES".equals(fixtureType);
        // The list starts empty so it can be drawn before the first load returns; updateMatches
        // fills it later.
        adapter = new CurrentMatchAdapter(Collections.emptyList(), this, isFixture);
        adapter.listener = new MatchClickListener(this);
        recyclerView.setAdapter(adapter);

        // now set pull to refresh
        swipeRefreshLayout = findViewById(R.id.swipe_container);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
            android.R.color.holo_green_dark,
            android.R.color.holo_orange_dark,
            android.R.color.holo_blue_dark);
        // Posting queues the runnable on the view's message queue, so it runs after onCreate
        // returns rather than now.
        swipeRefreshLayout.post(new RefreshRunnable(this));

        loadFixtures();

    }

    // Pull-to-refresh callback
    @Override public void onRefresh() {
        // Each pull starts a new task without cancelling any task still running.
        loadFixtures();
    }

    @Override public void onDestroy() {
        // Only the AdMob banner is held in adView; the FB native banner is not released here.
        if ((AdNetwork.ADMOB.equals(adType)) && (adView != null)) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override public void onPause() {
        if ((AdNetwork.ADMOB.equals(adType)) && (adView != null)) {
            adView.pause();
        }
        super.onPause();
    }

    @Override public void onResume() {
        if ((AdNetwork.ADMOB.equals(adType)) && (adView != null)) {
            adView.resume();
        }
        super.onResume();
    }

    /**
     * onCreate always calls this before the first load, so the background task finds the store
     * already built rather than creating it off the main thread.
     */
    public KeyValueStore getCache() {
        if (cache == null) {
            cache = new KeyValueStore(this);
        }
        return cache;
    }

    /* Load fixtures list */
    public final void loadFixtures() {
        // Turns the swipe spinner on straight away; onPostExecute turns it off again.
        swipeRefreshLayout.setRefreshing(true);
        new FetchFixturesTask(this).execute();
    }

    /**
     * Static, so it holds no implicit reference to the activity; the weak reference lets a
     * finished activity be collected while a fetch is still running.
     */
    public static class FetchFixturesTask extends
            AsyncTask<String, Void, List<MatchSummary>> {

        public static final String TAG = FetchFixturesTask.class.getSimpleName();

        public WeakReference<FixtureActivity> activityRef;

        public FetchFixturesTask(FixtureActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public List<MatchSummary> doInBackground(String... strings) {
            // Stays null when the activity is gone or any step throws, which is logged.
            // onPostExecute then only hides the progress bar.
            List<MatchSummary> matches = null;
            try {
                FixtureActivity context = activityRef.get();
                if (context != null) {
                    String seriesId = context.seriesId;
                    String teamName = context.teamName;
                    String fixtureType = context.fixtureType;
                    // Builds a slug from the team name and series id, e.g. "Blue Hawks (A)" with
                    // series "77" becomes "Blue Hawks A", then "blue hawks a", then
                    // "blue-hawks-a-77"; Locale.US keeps the lowercasing independent of the device
                    // locale, and two spaces in a row give two hyphens.
                    teamName = teamName.replaceAll("[^A-Za-z0-9 ]", "");
                    teamName = teamName.toLowerCase(Locale.US);
                    teamName = teamName .replace(" ", "-");
                    teamName += "-" + seriesId;

                    // Only an exact "Y" counts as archived; null or any other value is false.
                    boolean archived = "Y".equals(context.archived);
                    matches = DataRepository.getFixturesBySeries(context.getCache(),
                            seriesId, teamName, archived, fixtureType);
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            return matches;
        }

        @Override
        public void onPostExecute(List<MatchSummary> matches) {
            try {
                FixtureActivity context = activityRef.get();

                // The spinners stop whatever the result; null leaves the list as it was.
                context.swipeRefreshLayout.setRefreshing(false);
                context.progressBar.setVisibility(View.GONE);
                if (matches != null) {

                    // Drops every match whose event status id is "115" and reverses what remains,
                    // e.g. [A, B(115), C] is shown as [C, A].
                    if ("RESULTS".equals(context.fixtureType)) {
                        List<MatchSummary> filteredMatches = new ArrayList<>();
                        for (MatchSummary match : matches) {
                            if (!"115".equals(match.getEventStatusId())) {
                                filteredMatches.add(match);
                            }
                        }
                        Collections.reverse(filteredMatches);
                        context.adapter.updateMatches(filteredMatches);

                        // show pull2refresh dialog
                        KeyValueStore cache = context.getCache();
                        // The key is per fixture type, and only the RESULTS branch writes it. The
                        // dialog appears on the first successful results load while no value is
                        // stored; the stored value is never read back, only checked for presence.
                        String key = "PULL_TO_REFRESH_" + context.fixtureType;
                        Object value = cache.getValue(key);
                        if (null == value) {
                            cache.put(key, "key", 4000000000L);
                            CricketUtils.showPullToRefreshDialog(context);
                        }
                    }

                    // This branch and the RESULTS branch are exclusive, so any other type stops
                    // the spinners but leaves the adapter untouched.
                    if ("FIXTURES".equals(context.fixtureType)) {
                        // The index is taken from the full list before it reaches the adapter. A
                        // result of 0 skips the scrollToPosition call.
                        int matchInProgress = CricketUtils.indexOfMatchInProgress(matches);
                        context.adapter.updateMatches(matches);
                        if (matchInProgress != 0) {
                            context.recyclerView.scrollToPosition(matchInProgress);
                        }
                    }
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "onPostExecute");
            }
        }
    }
}
