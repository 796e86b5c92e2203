/*
 * Picks the two batsmen and two bowlers to show for an innings. Live flags in the data are
 * preferred; when they give nothing, players are ranked by figures using the comparators. The file
 * also attaches score details to the first entry of a commentary list. Either member of a returned
 * pair may be null.
 */
package app.cricket.util;

import com.tortefen.crict20.model.yipeecommentary.Commentary;
import com.tortefen.crict20.model.yipeescoremodel.Batsman;
import com.tortefen.crict20.model.yipeescoremodel.BatsmenPair;
import com.tortefen.crict20.model.yipeescoremodel.Bowler;
import com.tortefen.crict20.model.yipeescoremodel.BowlerPair;
import com.tortefen.crict20.model.yipeescoremodel.Inning;
import com.tortefen.crict20.model.yipeescoremodel.MatchScoreDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScoreUtils {
    /**
     * The striker is the first batsman marked on strike. The non-striker is the first batsman who
     * is batting but not on strike.
     */
    public static BatsmenPair getCurrentBatsmen(Inning currentInning) {
        Batsman currentBatsman = null;
        Batsman currentNonStriker = null;
        for (Batsman batsman : currentInning.getBatsmen()) {
            if (batsman.isOnstrike()) {
                currentBatsman = batsman;
                break;
            }
        }

        for (Batsman batsman : currentInning.getBatsmen()) {
            if (batsman.isBatting()) {
                if (!batsman.isOnstrike()) {
                    currentNonStriker = batsman;
                    break;
                }
            }
        }

        // The fallback runs only when both are null. For example, runs of 45, 12 and 67 give 67 as
        // striker and 45 as non-striker. A sort failure is logged, and the first entries are used
        // anyway.
        if ( currentBatsman == null && currentNonStriker == null ) {
            // fall back to the batsmen with runs, highest first
            List<Batsman> battedList = new ArrayList<>();
            for (Batsman batsman : currentInning.getBatsmen()) {
                if (CricketUtils.isNumeric(batsman.getRuns())) {
                    battedList.add(batsman);
                }
            }
            try {
                Collections.sort(battedList, new BatsmanRunsComparator());
            } catch (Exception e) {
                CricketUtils.logException("h", e, "getBatsmanBattedList");
            }
            int size = battedList.size();
            if ( size > 0 )
                currentBatsman = battedList.get(0);
            if ( size > 1 )
                currentNonStriker = battedList.get(1);
        }
        return new BatsmenPair(currentBatsman, currentNonStriker);
    }

    public static BowlerPair getCurrentBowlers(Inning currentInning) {
        Bowler currentBowler = null;
        Bowler currentPartnerBowler = null;
        // A later match overwrites an earlier one in this loop. A tandem bowler who is not bowling
        // now becomes the partner.
        for (Bowler bowler : currentInning.getBowlers()) {
            if (bowler.isBowlingNow()) {
                currentBowler = bowler;
            }
            if (bowler.isBowlingTandem() && !bowler.isBowlingNow()) {
                currentPartnerBowler = bowler;
            }
        }

        // When no bowler is flagged as bowling now, a tandem bowler with a current over becomes
        // the bowler and one without a current over becomes the partner. This can overwrite the
        // partner found in the first pass.
        if ( currentBowler == null ) {
            for (Bowler bowler : currentInning.getBowlers()) {
                if (bowler.isBowlingTandem() && bowler.getThisOver() != null) {
                    currentBowler = bowler;
                }
                if (bowler.isBowlingTandem() && bowler.getThisOver() == null) {
                    currentPartnerBowler = bowler;
                }
            }
        }

        // Only bowlers whose wickets and runs are both numeric are ranked. For example, 3/40, 2/25
        // and 2/30 give 3/40 as bowler and 2/25 as partner.
        if ( currentBowler == null && currentPartnerBowler == null ) {
            // fall back to the bowlers sorted by wickets, then runs
            List<Bowler> bowlerListSorted = new ArrayList<>();
            for (Bowler bowler : currentInning.getBowlers()) {
                if (CricketUtils.isNumeric(bowler.getWickets()) && CricketUtils.isNumeric(bowler.getRuns())) {
                    bowlerListSorted.add(bowler);
                }
            }
            try {
                Collections.sort(bowlerListSorted, new BowlerWicketsComparator());
            } catch (Exception e) {
                CricketUtils.logException("h", e, "getBowlerListSorted");
            }
            int size = bowlerListSorted.size();
            if ( size > 0 )
                currentBowler = bowlerListSorted.get(0);
            if ( size > 1 )
                currentPartnerBowler = bowlerListSorted.get(1);
        }

        return new BowlerPair(currentBowler, currentPartnerBowler);
    }

    /**
     * Only the first entry receives the details and the innings number; a null or empty list is
     * left unchanged.
     */
    public static void setCommentaryDetails(List<Commentary> commentaryList, MatchScoreDetails details, Integer current_inning) {
        if (commentaryList != null && commentaryList.size() > 0) {
            commentaryList.get(0).setMatchScoreDetails(details);
            commentaryList.get(0).setInnings(current_inning);
        }
    }

}
