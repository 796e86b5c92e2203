/*
 * Auction menu entry whose open() forwards to AuctionHomeActivity.openAllPlayers; the base class
 * decides whether an FB interstitial is shown first.
 */
package com.cricket.app;

import com.tortefen.crict20.AuctionHomeActivity;

/**
 * Opens the list of all auction players (AllPlayersAuctionActivity, ALL_PLAYERS) from the auction
 * menu.
 */
public class OpenAllPlayersListener extends AuctionSectionListener {

    public OpenAllPlayersListener(AuctionHomeActivity activity) {
        super(activity);
    }

    @Override
    public void open() {
        AuctionHomeActivity.openAllPlayers(activity);
    }
}
