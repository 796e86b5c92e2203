package com.google.android.gms.ads;

/**
 * Stand-in for AdMob (Google Mobile Ads), an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
