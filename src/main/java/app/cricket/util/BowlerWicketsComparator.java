/*
 * Orders bowlers by wickets, most first, and on equal wickets by runs conceded, fewest first; each
 * of these values is parsed as an int.
 */
package app.cricket.util;

import com.tortefen.crict20.model.yipeescoremodel.Bowler;

import java.util.Comparator;

public final class BowlerWicketsComparator implements Comparator<Bowler> {
    @Override
    public final int compare(Bowler a, Bowler b) {

        String s1 = a.getWickets();
        String s2 = b.getWickets();

        Integer i1 = Integer.parseInt(s1);
        Integer i2 = Integer.parseInt(s2);
        int wktComp = i2.compareTo(i1);
        // For example, 2/30 sorts before 2/45, and both sort after 3/50. Any value that cannot be
        // parsed throws.
        if ( wktComp == 0) {
            // sort by runs.
            Integer r1 = Integer.parseInt(a.getRuns());
            Integer r2 = Integer.parseInt(b.getRuns());

            return r1.compareTo(r2);
        }
        //descending order
        return  wktComp;
    }
}
