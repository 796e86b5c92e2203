package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    /**
     * Ignores width, which AdMob sizes the banner by.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
