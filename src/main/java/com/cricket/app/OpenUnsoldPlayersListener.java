/*
 * Auction menu entry whose open() forwards to AuctionHomeActivity.openUnsoldPlayers; the base
 * class decides whether an FB interstitial is shown first.
 */
package com.cricket.app;

import com.tortefen.crict20.AuctionHomeActivity;

/**
 * Opens the list of unsold players (AllPlayersAuctionActivity, UNSOLD_PLAYERS) from the auction
 * menu.
 */
public class OpenUnsoldPlayersListener extends AuctionSectionListener {

    public OpenUnsoldPlayersListener(AuctionHomeActivity activity) {
        super(activity);
    }

    @Override
    public void open() {
        AuctionHomeActivity.openUnsoldPlayers(activity);
    }
}
