package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    /**
     * Never calls the listener; Audience Network reports a load or an error.
     */
    public void loadAd() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    public void destroy() {
    }
}
