package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    /**
     * Always false here; AdMob turns true after a load.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener listener) {
    }
}
