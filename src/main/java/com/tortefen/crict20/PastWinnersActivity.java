/*
 * Lists past winners: onCreate sets up the banner for the provider from DataRepository and a
 * vertical list backed by an empty PastResultsAdapter, then starts PastWinnersLoadTask. The task
 * reads the cached Init in the background and, when one exists, loads past winners for its tag
 * name; onPostExecute puts the list into the adapter and hides the progress bar. A null result,
 * from no cached Init or a failure, leaves the empty list and the progress bar showing. Only the
 * AdMob banner is kept in a field, and it is paused, resumed and destroyed with the activity.
 */
package com.tortefen.crict20;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.listeners.BaseActivity;
import app.adapters.PastResultsAdapter;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.others.PastResults;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class PastWinnersActivity extends BaseActivity {
    public static final String TAG = PastWinnersActivity.class.getSimpleName();
    public ProgressBar progressBar;
    public AdView bannerAd;
    public AdNetwork adType;
    public KeyValueStore keyValueStore;
    public PastResultsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_winners);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setToolbar(toolbar);
        keyValueStore = new KeyValueStore(this);
        progressBar = findViewById(R.id.pastWinnersProgressbar);
        LinearLayout bannerAdContainer = findViewById(R.id.bottom_banner_ad_container);
        if (keyValueStore == null) {
            keyValueStore = new KeyValueStore(this);
        }
        // NONE shows no banner; ADMOB keeps the AdView in bannerAd for the lifecycle callbacks,
        // while the FB native banner is only placed in the container.
        adType = DataRepository.getAdProvider(keyValueStore);

        if (!AdNetwork.NONE.equals(adType)) {
            if (AdNetwork.ADMOB.equals(adType)) {
                bannerAd = AdUtils.createBannerAd(this, PastWinnersActivity.TAG, bannerAdContainer, "ca-app-pub-3940256099942544/6300978111", AdSize.SMART_BANNER);
            } else if (AdNetwork.FB.equals(adType)) {
                AdUtils.showNativeBannerAd(this, PastWinnersActivity.TAG, bannerAdContainer, "YOUR_FB_PAST_WINNERS_NATIVE_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
            }
        }
        RecyclerView recyclerView = findViewById(R.id.pastWinnersRV);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The list starts empty so the screen can render before the task delivers results.
        adapter = new PastResultsAdapter(Collections.emptyList(), this);
        recyclerView.setAdapter(adapter);
        // The empty string argument is not read by doInBackground.
        new PastWinnersActivity.PastWinnersLoadTask(this).execute("");
    }

    @Override
    public void onDestroy() {
        if (AdNetwork.ADMOB.equals(adType)) {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (AdNetwork.ADMOB.equals(adType)) {
            if (bannerAd != null) {
                bannerAd.pause();
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (AdNetwork.ADMOB.equals(adType)) {
            if (bannerAd != null) {
                bannerAd.resume();
            }
        }
        super.onResume();
    }

    public static class PastWinnersLoadTask extends AsyncTask<String, Void, List<PastResults>> {

        public WeakReference<PastWinnersActivity> activityRef;

        public PastWinnersLoadTask(PastWinnersActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        public List<PastResults> doInBackground(String... strings) {
            List<PastResults> results = null;
            try {
                PastWinnersActivity activity = activityRef.get();
                // Creates the store on the activity if it is missing, so the background work and
                // later uses share the same instance.
                if (activity.keyValueStore == null) {
                    activity.keyValueStore = new KeyValueStore(activity);
                }
                KeyValueStore keyValueStore = activity.keyValueStore;
                // Only the cached Init is used, with no fresh fetch; without one the result stays
                // null and the list stays empty.
                Init init = DataRepository.getCachedInit(keyValueStore);
                if (init != null) {
                    results = DataRepository.getPastWinners(keyValueStore, init.getTagName());
                }
            } catch (Exception e) {
                // ignored
            }
            return results;
        }

        @Override
        public void onPostExecute(List<PastResults> results) {
            if (results != null) {
                try {
                    PastWinnersActivity activity = activityRef.get();
                    // The adapter's current list is cleared, then the field is replaced by the
                    // loaded list and the whole view is redrawn.
                    activity.adapter.results.clear();
                    activity.adapter.results = results;
                    activity.adapter.notifyDataSetChanged();
                    activity.progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    CricketUtils.logException(TAG, e, "onPostExecute");
                }
            }
        }
    }
}
