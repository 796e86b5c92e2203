package com.cricket.app;

import android.view.View;

import app.lookup.AdNetwork;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.tortefen.crict20.AuctionHomeActivity;

/**
 * Opens the list of unsold players (AllPlayersAuctionActivity, UNSOLD_PLAYERS) from the auction
 * menu. When the menu has an FB interstitial ready, the ad is shown first and the screen opens
 * once it is dismissed.
 */
public class OpenUnsoldPlayersListener implements View.OnClickListener {
    public final AuctionHomeActivity activity;

    public OpenUnsoldPlayersListener(AuctionHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AdNetwork.FB.equals(activity.getInterstitialType())) {
            activity.interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                // The screen opens on dismissal, and the next ad is requested for the next click.
                @Override
                public void onInterstitialDismissed(Ad ad) {
                    AuctionHomeActivity.openUnsoldPlayers(activity);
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
            AuctionHomeActivity.openUnsoldPlayers(activity);
        }
    }
}
