/*
 * Static helpers that build and load ad views: an AdMob banner added to a given container, a
 * Facebook interstitial, and a Facebook native banner that is rendered into a container once it
 * loads. Other helpers size banners from the activity's width in dp and turn the SDK's adapter
 * initialization status into text. Interstitials are rationed per section using flags from the
 * cached Init and timestamps in the KeyValueStore. shouldShowInterstitial reads the same
 * "LAST_INTERSTITIAL_AD_" + section key that saveInterstitialShown writes, so the gap check only
 * has effect once the caller records each show.
 */
package app.cricket.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.appmodel.Init;

import java.util.Calendar;
import java.util.Map;

import app.ads.AdLogListener;
import app.data.DataRepository;
import app.storage.KeyValueStore;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class AdUtils {
    /**
     * The view is added to the container before the request is built, so the slot is already in
     * the layout while the ad loads. Events go to an AdLogListener tagged with TAG. The caller
     * gets the AdView back.
     */
    public static AdView createBannerAd(final Context context, final String TAG, final LinearLayout adContainer, String admobAdUnitId, AdSize size) {
        final AdView adView = new AdView(context);
        adView.setAdSize(size);
        adView.setAdUnitId(admobAdUnitId);
        adView.setAdListener(new AdLogListener(TAG));
        adContainer.addView(adView);

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adView.loadAd(adRequestBuilder.build());

        return adView;
    }

    /**
     * Writes one "name :: description" line per adapter. A null status gives "null", and any
     * exception while reading the map (for example an entry with a null status) gives "".
     */
    public static String dumpSettings(InitializationStatus settings) {
        try {
            if (settings == null)
                return "null";
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, AdapterStatus> c : settings.getAdapterStatusMap().entrySet()) {
                String k = c.getKey();
                String v = c.getValue().getDescription();
                sb.append(k).append(" :: ").append(v).append("\n");
            }
            return sb.toString();
        } catch (Exception e) {

        }
        return "";
    }

    /**
     * Uses the screen width in dp, e.g. 1080 px at density 2.75 gives 392. Falls back to AdSize.SMART_BANNER
     * when there is no activity or the lookup throws.
     */
    public static AdSize getAdSize(Activity activity) {
        try {
            if (activity == null)
                return AdSize.SMART_BANNER;
            Display display = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (metrics.widthPixels / metrics.density));
        } catch (Exception e) {
            return AdSize.SMART_BANNER;
        }
    }

    /**
     * Returns false when there is no cached Init. For the TEAM, SCORE and MAIN sections it also
     * returns false when that section's flag is "N"; any other section skips the flag checks.
     * Otherwise an ad is allowed when this section has never been recorded or when more than the
     * reload gap has passed since it was.
     */
    public static boolean shouldShowInterstitial(KeyValueStore keyValueStore, String section) {
        try {
            Init init = DataRepository.getCachedInit(keyValueStore);
            if (init == null)
                return false;

            if ("TEAM".equals(section) && "N".equals(init.getShowFSAdTeams()))
                return false;

            if ("SCORE".equals(section) && "N".equals(init.getShowFSAdScore()))
                return false;

            if ("MAIN".equals(section) && "N".equals(init.getShowFSAdHome()))
                return false;

            String lastInterstitialAd = keyValueStore.getValue("LAST_INTERSTITIAL_AD_" + section);
            String interstitialReload = keyValueStore.getValue("INTERSTITIAL_AD_RELOAD");
            // The default gap is 10 minutes, which is 600000 ms. A numeric
            // "INTERSTITIAL_AD_RELOAD" value in the store replaces it. For example, with last
            // shown at 1000000 and now at 1500000, the elapsed 500000 is below 600000, so the
            // result is false.
            long reloadInMillis = 10 * 60 * 1000;
            if (interstitialReload != null && CricketUtils.isNumeric(interstitialReload)) {
                reloadInMillis = Long.parseLong(interstitialReload);
            }
            if (lastInterstitialAd == null) {
                return true;
            } else {
                long lastShown = Long.parseLong(lastInterstitialAd);
                long timeNow = Calendar.getInstance().getTimeInMillis();
                if ((timeNow - lastShown) > reloadInMillis) {
                    return true;
                } else
                    return false;
            }
        } catch (Exception e) {

        }
        // Any exception, such as a stored timestamp that Long.parseLong rejects, falls through to
        // here and allows the ad.
        return true;
    }

    public static void saveInterstitialShown(KeyValueStore keyValueStore, String section) {
        long now = Calendar.getInstance().getTimeInMillis();
        // The value is stored as a decimal string of epoch milliseconds, which is the form
        // shouldShowInterstitial parses back.
        keyValueStore.put("LAST_INTERSTITIAL_AD_" + section, String.valueOf(now), 4000000000L);
    }

    public static InterstitialAd loadInterstitialAd(Context context, String interstitialPlacementId) {
        // Loading starts at once and the ad is returned before the load completes. No listener is
        // attached here.
        InterstitialAd ad = new InterstitialAd(context, interstitialPlacementId);
        ad.loadAd();
        return ad;
    }

    /**
     * Colours are chosen by theme first. The view is rendered and added only inside onAdLoaded, so
     * a failed load adds nothing to the container, and the remaining callbacks do nothing. Setup
     * errors are logged as "loadNativeAd" and render errors as "showNativeAd.onAdLoaded".
     */
    public static void showNativeBannerAd(final Context context, final String TAG, final LinearLayout nativeAdContainer, String nativeBannerPlacementId, NativeBannerAdView.Type type) {
        try {
            final NativeAdViewAttributes attrs;
            if (CricketUtils.isDarkTheme(context)) {
                attrs = new NativeAdViewAttributes()
                        .setBackgroundColor(Color.DKGRAY)
                        .setTitleTextColor(Color.WHITE)
                        .setButtonColor(Color.BLACK)
                        .setButtonBorderColor(Color.LTGRAY)
                        .setButtonTextColor(Color.LTGRAY)
                        .setDescriptionTextColor(Color.WHITE);
            } else {
                // In the light theme only the button colours are set; the background and text keep
                // the SDK defaults.
                attrs = new NativeAdViewAttributes()
                        .setButtonColor(Color.parseColor("#004ECB"))
                        .setButtonTextColor(Color.WHITE);
            }
            final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, nativeBannerPlacementId);
            nativeBannerAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {
                        View adView = NativeBannerAdView.render(context, nativeBannerAd, type, attrs);
                        nativeAdContainer.addView(adView);
                    } catch (Exception e) {
                        CricketUtils.logException(TAG, e, "showNativeAd.onAdLoaded");
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            nativeBannerAd.loadAd();
        } catch (Exception e) {
            CricketUtils.logException(TAG, e, "loadNativeAd");
        }
    }
}
