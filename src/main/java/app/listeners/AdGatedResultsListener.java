/*
 * Handles a tap that should open match results once init data is cached. It reads the cached Init;
 * if there is none, it shows a downloading toast and stops. Otherwise it asks the activity which
 * interstitial network to use. Without an ad, the activity's openResults is called. With FB or
 * ADMOB, the shared interstitial is shown, and when the ad closes the static onResultsLoaded
 * receives the activity and the Init read at the start of the tap.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.data.DataRepository;
import app.lookup.AdNetwork;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.appmodel.Init;

/**
 * Opens results, gated on cached init data. An interstitial may be shown first.
 */
public class AdGatedResultsListener implements View.OnClickListener {
    /**
     * Source of keyValueStore, the ad objects and the results navigation methods.
     */
    public final MainActivity activity;

    public AdGatedResultsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is final so the ad callbacks can capture it. They pass this same snapshot on rather
        // than reading preferences again.
        final Init init = DataRepository.getCachedInit(activity.keyValueStore);
        if (init== null) {
            // With no cached Init the method ends before any ad is chosen, so nothing else happens
            // for this tap.
            Toast.makeText(activity, R.string.downloading, Toast.LENGTH_LONG).show();
            return;
        }

        // Called only after the Init check has passed. A null or unknown value falls to the last
        // else, the same as NONE.
        AdNetwork adNetwork = activity.chooseInterstitialType();
        // Without an ad, openResults() is used. After an ad, onResultsLoaded gets the init read
        // before the ad was shown.
        if (AdNetwork.NONE.equals(adNetwork)) {
            activity.openResults();
        } else if (AdNetwork.FB.equals(adNetwork)) {
            // The results screen is not opened here. The dismissal callback below is the only path
            // for this tap.
            activity.interstitialFb.show();
            activity.interstitialFb.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                // Results open only on dismissal. onError and the other callbacks leave the screen
                // as it is.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    MainActivity.onResultsLoaded(activity, init);
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial loaded callback
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad Clicked
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression
                }
            });
        } else if (AdNetwork.ADMOB.equals(adNetwork)) {
            activity.interstitialAdMob.show();
            activity.interstitialAdMob.setAdListener(new AdListener() {
                // On the ADMOB path this is the only place results are opened, using the captured
                // init.
                @Override
                public void onAdClosed() {
                    MainActivity.onResultsLoaded(activity, init);
                }
            });
        } else {
            activity.openResults();
        }
    }
}
