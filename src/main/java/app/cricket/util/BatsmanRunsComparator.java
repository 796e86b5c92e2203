/*
 * Orders batsmen by runs, most first, parsing each runs string with Integer.parseInt, which throws
 * on null or non-numeric text.
 */
package app.cricket.util;

import com.tortefen.crict20.model.yipeescoremodel.Batsman;

import java.util.Comparator;

public final class BatsmanRunsComparator implements Comparator<Batsman> {

    @Override
    public final int compare(Batsman a, Batsman b) {

    String s1 = a.getRuns();
    String s2 = b.getRuns();

        Integer i1 = Integer.parseInt(s1);
        Integer i2 = Integer.parseInt(s2);
        //descending order
        return  i2.compareTo(i1);
    }
}
