package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public class NativeBannerAd implements Ad {
    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
    }

    /**
     * Never loads or notifies, unlike Audience Network.
     */
    public void loadAd() {
    }
}
