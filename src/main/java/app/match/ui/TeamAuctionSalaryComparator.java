/*
 * Sorts auction players with the highest salary first, so 0, 40, 15 becomes 40, 15, 0. Elements
 * that aren't TeamPlayerAuction throw ClassCastException.
 */
package app.match.ui;

import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import java.util.Comparator;

public class TeamAuctionSalaryComparator implements Comparator {

    public int compare(Object p1o, Object p2o) {
        TeamPlayerAuction p1 = (TeamPlayerAuction) p1o;
        TeamPlayerAuction p2 = (TeamPlayerAuction) p2o;
        return p2.getPlayerSalary().compareTo(p1.getPlayerSalary());
    }

    public TeamAuctionSalaryComparator(AuctionFragment.AuctionLoadTask task) {
    }
}
