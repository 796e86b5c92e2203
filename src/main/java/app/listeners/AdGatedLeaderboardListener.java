/*
 * Handles the leaderboard tile. It shows a downloading toast until cached init data exists, then
 * asks the activity which interstitial network to use. With NONE it opens the leaderboard at once.
 * With FB or ADMOB it shows that interstitial and opens the leaderboard from the ad's dismiss or
 * close callback. No init is carried along, since MainActivity.openLeaderBoard takes only the
 * activity.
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
 * Opens the leaderboard. When the activity picks an ad network, an interstitial is shown first.
 */
public class AdGatedLeaderboardListener implements View.OnClickListener {
    public final MainActivity activity;

    public AdGatedLeaderboardListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing opens until cached init data exists. The click ends after the toast.
        if (DataRepository.getCachedInit(activity.keyValueStore) == null) {
            Toast.makeText(activity, R.string.downloading, Toast.LENGTH_LONG).show();
            return;
        }

        // NONE and any unrecognised value open the leaderboard at once. FB and ADMOB open it from
        // an ad callback instead.
        AdNetwork adNetwork = activity.chooseInterstitialType();
        // The constant is on the left, so a null network does not throw and reaches the final
        // else.
        if (AdNetwork.NONE.equals(adNetwork)) {
            MainActivity.openLeaderBoard(activity);
        } else if (AdNetwork.FB.equals(adNetwork)) {
            // Each tap installs a fresh listener on the shared interstitial, replacing the one set
            // by an earlier tap.
            activity.interstitialFb.show();
            activity.interstitialFb.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                // The leaderboard opens only on dismissal. onError and the other callbacks leave
                // the current screen in place.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The cache is not checked again after the ad.
                    MainActivity.openLeaderBoard(activity);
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
                // On the ADMOB path this is the only place the leaderboard is opened.
                @Override
                public void onAdClosed() {
                    MainActivity.openLeaderBoard(activity);
                }
            });
        } else {
            MainActivity.openLeaderBoard(activity);
        }
    }
}
