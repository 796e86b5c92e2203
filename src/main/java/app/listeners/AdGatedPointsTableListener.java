/*
 * Handles a tap that should open the points table. It first checks that init data is cached, then
 * asks the activity which interstitial network to use. With no network the table opens
 * immediately. With FB or ADMOB the activity's shared interstitial is shown, and the table is
 * opened from that ad's close callback. All state comes from the MainActivity passed in: its
 * keyValueStore, chooseInterstitialType and the two interstitial objects.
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

/**
 * Opens the points table. It is gated on cached init data, and an interstitial may be shown first.
 */
public class AdGatedPointsTableListener implements View.OnClickListener {
    /**
     * Held for the listener's lifetime. Every branch reads the activity's fields and passes the
     * activity to the static openPointsTable.
     */
    public final MainActivity activity;

    public AdGatedPointsTableListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without cached init data the user only sees the downloading toast.
        if (DataRepository.getCachedInit(activity.keyValueStore) == null) {
            // Returning here means chooseInterstitialType is never called, so no ad is shown while
            // data is missing.
            Toast.makeText(activity, R.string.downloading, Toast.LENGTH_LONG).show();
            return;
        }

        // NONE and unrecognised values open the points table at once. FB and ADMOB defer it to the
        // ad callbacks.
        AdNetwork adNetwork = activity.chooseInterstitialType();
        // The comparison calls equals on the constant, so a null choice fails every branch and
        // falls to the final else, which opens the table.
        if (AdNetwork.NONE.equals(adNetwork)) {
            MainActivity.openPointsTable(activity);
        } else if (AdNetwork.FB.equals(adNetwork)) {
            // Nothing opens here. Navigation for this tap is left entirely to the dismissal
            // callback registered next.
            activity.interstitialFb.show();
            activity.interstitialFb.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                // The points table opens only when the ad is dismissed. onError opens nothing.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    MainActivity.openPointsTable(activity);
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
                // On the ADMOB path this is the only place the points table is opened.
                @Override
                public void onAdClosed() {
                    MainActivity.openPointsTable(activity);
                }
            });
        } else {
            MainActivity.openPointsTable(activity);
        }
    }
}
