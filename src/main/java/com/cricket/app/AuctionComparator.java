/*
 * Orders TeamPlayerAuction entries by getPlayerSalary in descending order, by comparing the second
 * player's salary against the first.
 */
package com.cricket.app;

import com.tortefen.crict20.AllPlayersAuctionActivity;
import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import java.util.Comparator;

/**
 * Sorts the auction players list by salary, highest first, as the team auction pages do.
 */
public class AuctionComparator implements Comparator<TeamPlayerAuction> {

    public AuctionComparator(AllPlayersAuctionActivity.LoadAuctionTask task) {
    }

    @Override
    public int compare(TeamPlayerAuction p1, TeamPlayerAuction p2) {
        // Swapping the operands reverses natural order: for salaries 5 and 8, 8 is compared to 5,
        // which gives a positive result, so the player with 5 sorts after. p2's salary must not be
        // null.
        return p2.getPlayerSalary().compareTo(p1.getPlayerSalary());
    }
}
