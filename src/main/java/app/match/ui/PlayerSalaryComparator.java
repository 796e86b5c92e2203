/*
 * Orders auction players by salary from highest to lowest, so 10, 30, 0 sorts to 30, 10, 0. Both
 * arguments are cast to TeamPlayerAuction.
 */
package app.match.ui;

import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import java.util.Comparator;

public class PlayerSalaryComparator implements Comparator {
    public int compare(Object p1o, Object p2o) {
        TeamPlayerAuction p1 = (TeamPlayerAuction) p1o;
        TeamPlayerAuction p2 = (TeamPlayerAuction) p2o;
        return p2.getPlayerSalary().compareTo(p1.getPlayerSalary());
    }

    public PlayerSalaryComparator(AuctionFragment.AuctionLoadTask task) {
    }
}
