package com.facebook.ads;

/**
 * Stand-in for Facebook Audience Network, an ad service that is not rebuilt here: only the members
 * that the app calls, and no ad ever loads.
 */
public interface InterstitialAdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
