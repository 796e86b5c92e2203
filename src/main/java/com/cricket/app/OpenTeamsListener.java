/*
 * Auction menu entry whose open() forwards to AuctionHomeActivity.openTeams, after any FB
 * interstitial the base class shows.
 */
package com.cricket.app;

import com.tortefen.crict20.AuctionHomeActivity;

/**
 * Opens the auction teams screen (AuctionTeamHomeActivity) from the auction menu.
 */
public class OpenTeamsListener extends AuctionSectionListener {

    public OpenTeamsListener(AuctionHomeActivity activity) {
        super(activity);
    }

    @Override
    public void open() {
        AuctionHomeActivity.openTeams(activity);
    }
}
