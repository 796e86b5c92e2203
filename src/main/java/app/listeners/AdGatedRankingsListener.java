/*
 * Handles a tap that should open rankings, going through an interstitial when the activity picks
 * one. It reads the choice from chooseInterstitialType and opens rankings at once for NONE or any
 * other value. For FB or ADMOB it shows the activity's shared interstitial and opens rankings from
 * that ad's close callback. No cached data is consulted, so rankings can open before init data is
 * downloaded.
 */
package app.listeners;

import android.view.View;

import app.lookup.AdNetwork;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.tortefen.crict20.MainActivity;

/**
 * Opens rankings, showing an interstitial first when one is chosen. Unlike the other gated
 * listeners, it has no cached-init check.
 */
public class AdGatedRankingsListener implements View.OnClickListener {
    /**
     * Supplies both the ad objects and the argument passed to the static openRankings.
     */
    public final MainActivity activity;

    public AdGatedRankingsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // NONE and unrecognised values open rankings immediately. FB and ADMOB open it from the ad
        // callbacks.
        AdNetwork adNetwork = activity.chooseInterstitialType();
        // A null choice fails every equals test and reaches the final else, so rankings still
        // open.
        if (AdNetwork.NONE.equals(adNetwork)) {
            MainActivity.openRankings(activity);
        } else if (AdNetwork.FB.equals(adNetwork)) {
            // Rankings are not opened here. For this tap, only the dismissal callback below does
            // that.
            activity.interstitialFb.show();
            activity.interstitialFb.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                // Rankings open only on dismissal. onError and the remaining callbacks open
                // nothing.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    MainActivity.openRankings(activity);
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
            // Same pattern as FB: show the shared AdMob interstitial, then rely on onAdClosed to
            // navigate.
            activity.interstitialAdMob.show();
            activity.interstitialAdMob.setAdListener(new AdListener() {
                // On the ADMOB path this is the only place rankings are opened.
                @Override
                public void onAdClosed() {
                    MainActivity.openRankings(activity);
                }
            });
        } else {
            MainActivity.openRankings(activity);
        }
    }
}
