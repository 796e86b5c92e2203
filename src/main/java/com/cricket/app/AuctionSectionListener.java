/*
 * Base click handler for auction menu entries, where each subclass supplies open(). onClick calls
 * open() straight away unless the activity's interstitial type is FB. In that case it sets a
 * listener on activity.interstitialAd and shows the ad. The listener's dismissal callback then
 * calls open() and asks the activity to load the next ad.
 */
package com.cricket.app;

import android.view.View;

import app.lookup.AdNetwork;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.tortefen.crict20.AuctionHomeActivity;

/**
 * A tap on one of the auction menu's sections. When the menu has an FB interstitial ready, the ad
 * is shown first and the section opens once it is dismissed.
 */
public abstract class AuctionSectionListener implements View.OnClickListener {
    /**
     * The AuctionHomeActivity whose ad state and navigation every subclass uses.
     */
    public final AuctionHomeActivity activity;

    public AuctionSectionListener(AuctionHomeActivity activity) {
        this.activity = activity;
    }

    /** Opens the section's screen. */
    public abstract void open();

    @Override
    public void onClick(View v) {
        if (AdNetwork.FB.equals(activity.getInterstitialType())) {
            // Each click installs a new listener that replaces the earlier one, so dismissing the
            // ad opens the section tapped most recently.
            activity.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                // The screen opens on dismissal, and the next ad is requested for the next click.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    open();
                    activity.loadInterstitial();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            activity.interstitialAd.show();
        } else {
            open();
        }
    }
}
