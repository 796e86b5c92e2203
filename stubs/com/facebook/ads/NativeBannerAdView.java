package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public class NativeBannerAdView {
    public enum Type {
        HEIGHT_50,
        HEIGHT_100,
        HEIGHT_120
    }

    /** An empty view: no ad is ever shown. */
    public static View render(Context context, NativeBannerAd ad, Type type, NativeAdViewAttributes attributes) {
        return new View(context);
    }
}
