/*
 * Hub screen of the auction section, with four tappable sections that lead to teams, sold players,
 * all players and unsold players. onCreate picks the ad provider, places a bottom banner and
 * prepares a Facebook interstitial, then attaches a listener object to each section. The static
 * open methods start the target screens, and the two player lists share AllPlayersAuctionActivity,
 * told apart by the "AUCTION_ACTIVITY_TYPE" extra. getInterstitialType and loadInterstitial let
 * callers decide whether the prepared interstitial may be shown and reload it when needed.
 */
package com.tortefen.crict20;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import app.listeners.BaseActivity;
import com.cricket.app.OpenTeamsListener;
import com.cricket.app.OpenSoldPlayersListener;
import com.cricket.app.OpenAllPlayersListener;
import com.cricket.app.OpenUnsoldPlayersListener;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.data.DataRepository;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeBannerAdView;

public class AuctionHomeActivity extends BaseActivity {

  public static final String LOG_TAG = AuctionHomeActivity.class.getSimpleName();
  public KeyValueStore repository;
  /**
   * Prepared in onCreate whatever the provider is, but getInterstitialType reports it only when
   * the provider is FB.
   */
  public InterstitialAd interstitialAd;
  public AdNetwork adType;
  public AdView adView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_auction_home);
    setupToolbar(findViewById(R.id.toolbar));
    LinearLayout adViewLayout = findViewById(R.id.bottom_banner_ad_container);
    // Resolved through getRepository so the store is created on first use.
    if (adType == null) {
      adType = DataRepository.getAdProvider(getRepository());
    }
    if(!AdNetwork.NONE.equals(adType)) {
      if(AdNetwork.ADMOB.equals(adType)) {
        this.adView = AdUtils.createBannerAd(this, LOG_TAG, adViewLayout,
                "ca-app-pub-3940256099942544/6300978111", AdUtils.getAdSize(this));
      } else {
        AdUtils.showNativeBannerAd(this, LOG_TAG, adViewLayout, "YOUR_FB_AUCTION_HOME_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_120);
      }
    }
    // A failure to prepare the interstitial is only logged, so the section listeners below are
    // still attached.
    try {
      interstitialAd = AdUtils.loadInterstitialAd(this, "YOUR_FB_AUCTION_INTERSTITIAL_PLACEMENT_ID");
    } catch (Exception e) {
      CricketUtils.logException(LOG_TAG, e, "loadInterstitial");
    }

    findViewById(R.id.teams_auction_layout).setOnClickListener(new OpenTeamsListener(this));
    findViewById(R.id.sold_players_auction_layout).setOnClickListener(new OpenSoldPlayersListener(this));
    findViewById(R.id.all_players_auction_layout).setOnClickListener(new OpenAllPlayersListener(this));
    findViewById(R.id.unsold_players_auction_layout).setOnClickListener(new OpenUnsoldPlayersListener(this));
  }

  /**
   * Lazily creates the store once and returns the same instance afterwards.
   */
  public KeyValueStore getRepository() {
    if(this.repository == null) {
      this.repository = new KeyValueStore(AuctionHomeActivity.this);
    }
    return this.repository;
  }


  /**
   * Returns FB only when the provider is FB, the "AUCTION" interstitial rule allows it and the ad
   * has already loaded. Every other case, including any exception, yields NONE.
   */
  public AdNetwork getInterstitialType() {
    try {
      if (adType == null) {
        adType = DataRepository.getAdProvider(getRepository());
      }
      if(AdNetwork.NONE.equals(adType)) {
        return AdNetwork.NONE;
      }
      // Checked after the provider test, so no interstitial decision is looked up when ads are
      // off.
      if(!AdUtils.shouldShowInterstitial(getRepository(), "AUCTION")) {
        return AdNetwork.NONE;
      }
      if(AdNetwork.FB.equals(adType) && interstitialAd != null && interstitialAd.isAdLoaded()){
        return AdNetwork.FB;
      }
    } catch (Exception e) {
      CricketUtils.logException(LOG_TAG, e, "showInterstitial");
    }
    return AdNetwork.NONE;
  }

  /**
   * Requests a new ad only when one exists and is not already loaded, so a ready ad is never
   * replaced.
   */
  public void loadInterstitial() {
    try {
      if (interstitialAd != null && !interstitialAd.isAdLoaded()) {
        interstitialAd.loadAd();
      }
    } catch (Exception e) {
      CricketUtils.logException(LOG_TAG, e, "loadInterstitial");
    }
  }

  /**
   * Only the AdMob banner is destroyed here. The interstitial and any native banner are left
   * alone.
   */
  @Override
  public void onDestroy() {
    if(AdNetwork.ADMOB.equals(adType)) {
      if(this.adView != null){
        this.adView.destroy();
      }
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    if(AdNetwork.ADMOB.equals(adType)) {
      if(this.adView != null){
        this.adView.pause();
      }
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    if(AdNetwork.ADMOB.equals(adType)) {
      if(this.adView != null){
        this.adView.resume();
      }
    }
    super.onResume();
  }

  // Entry points used by the section click listeners
  public static void openTeams(AuctionHomeActivity activity) {
    Intent intent = new Intent(activity, AuctionTeamHomeActivity.class);
    activity.startActivity(intent);
  }

  public static void openSoldPlayers(AuctionHomeActivity activity) {
    Intent intent = new Intent(activity, SoldPlayersActivity.class);
    activity.startActivity(intent);
  }

  /**
   * Both player screens open the same activity, and the extra value selects its title and which
   * list it loads.
   */
  public static void openAllPlayers(AuctionHomeActivity activity) {
    Intent intent = new Intent(activity, AllPlayersAuctionActivity.class);
    intent.putExtra("AUCTION_ACTIVITY_TYPE", "ALL_PLAYERS");
    activity.startActivity(intent);
  }

  public static void openUnsoldPlayers(AuctionHomeActivity activity) {
    Intent intent = new Intent(activity, AllPlayersAuctionActivity.class);
    intent.putExtra("AUCTION_ACTIVITY_TYPE", "UNSOLD_PLAYERS");
    activity.startActivity(intent);
  }
}
