/*
 * Auction menu entry whose open() forwards to AuctionHomeActivity.openSoldPlayers, after any FB
 * interstitial the base class shows.
 */
package com.cricket.app;

import com.tortefen.crict20.AuctionHomeActivity;

/**
 * Opens the sold players screen (SoldPlayersActivity) from the auction menu.
 */
public class OpenSoldPlayersListener extends AuctionSectionListener {

    public OpenSoldPlayersListener(AuctionHomeActivity activity) {
        super(activity);
    }

    @Override
    public void open() {
        AuctionHomeActivity.openSoldPlayers(activity);
    }
}
