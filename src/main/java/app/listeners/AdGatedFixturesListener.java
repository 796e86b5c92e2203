/*
 * Handles the fixtures tile. It reads the cached init, and if there is none it shows a downloading
 * toast and stops. Otherwise it asks the activity which interstitial network to use. With no ad,
 * it calls activity.openFixtures() at once. With an FB or ADMOB interstitial, it shows the ad and
 * opens fixtures from the ad's dismiss or close callback, through MainActivity.onFixturesLoaded
 * with the init read at tap time.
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
 * Opens fixtures, gated on cached init data. An interstitial may be shown first.
 */
public class AdGatedFixturesListener implements View.OnClickListener {
    public final MainActivity activity;

    public AdGatedFixturesListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This is final so the ad callbacks can capture it. onFixturesLoaded later receives this
        // exact snapshot.
        final Init init = DataRepository.getCachedInit(activity.keyValueStore);
        if (init== null) {
            Toast.makeText(activity, R.string.downloading, Toast.LENGTH_LONG).show();
            return;
        }

        // Without an ad, openFixtures() is used. After an ad, onFixturesLoaded gets the init read
        // before the ad was shown.
        AdNetwork adNetwork = activity.chooseInterstitialType();
        // The constant is on the left, so a null network does not throw; it falls through to the
        // final else and opens fixtures at once.
        if (AdNetwork.NONE.equals(adNetwork)) {
            activity.openFixtures();
        } else if (AdNetwork.FB.equals(adNetwork)) {
            // Each tap installs a fresh listener on the shared interstitial, replacing the last
            // one, so only the latest tap's init reaches onFixturesLoaded.
            activity.interstitialFb.show();
            activity.interstitialFb.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
                }

                // Fixtures open only on dismissal. onError and the other callbacks open nothing.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    MainActivity.onFixturesLoaded(activity, init);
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
                // On the ADMOB path this is the only place fixtures are opened, using the captured
                // init.
                @Override
                public void onAdClosed() {
                    MainActivity.onFixturesLoaded(activity, init);
                }
            });
        } else {
            // Any other value, null included, takes the same path as NONE.
            activity.openFixtures();
        }
    }
}
