/*
 * Feeds a RecyclerView that lists cricket commentary below one header row. Position 0 binds the
 * header from the first commentary's match score details, showing the current batsmen and bowlers,
 * and places two native banner ads once per data set. Each later position shows one commentary as
 * either a ball row or a plain text row, with an optional over summary above it. Player names are
 * looked up by id in playerScorecards and are left out while that map is null. addCommentaries
 * swaps the list, re-arms the header ads and redraws every row.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.common.LayoutUtils;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;
import app.cricket.util.ScoreUtils;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeecommentary.Commentary;
import com.tortefen.crict20.model.yipeecommentary.Summary;
import com.tortefen.crict20.model.yipeescoremodel.Batsman;
import com.tortefen.crict20.model.yipeescoremodel.BatsmenPair;
import com.tortefen.crict20.model.yipeescoremodel.Bowler;
import com.tortefen.crict20.model.yipeescoremodel.BowlerPair;
import com.tortefen.crict20.model.yipeescoremodel.Inning;
import com.tortefen.crict20.model.yipeescoremodel.MatchScoreDetails;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Positions are shifted by one against the list: position 0 is the header and position p shows
 * commentaries.get(p - 1), so a list of 10 entries gives 11 rows. The first commentary therefore
 * feeds both the header and row 1.
 */
public class CommentaryAdapter extends RecyclerView.Adapter<CommentaryAdapter.CommentaryViewHolder> {

    /**
     * Must be non-null before getItemCount or any bind past position 0 runs, since both read it
     * without a check. addCommentaries reassigns it with whatever LayoutUtils.replaceList returns.
     */
    public List<Commentary> commentaries;
    /**
     * Supplies string and drawable resources for the rows and is the context in which the header
     * ads are loaded.
     */
    public Context context;
    /**
     * Maps a player id, as given by the commentary and score models, to that player's scorecard.
     * Ball rows, over summaries and the header skip all name lookups while this is null.
     */
    public Map<String, PlayerDetailsScorecard> playerScorecards;
    /**
     * Stops a rebind of position 0, such as when the header scrolls back into view, from clearing
     * and reloading the two banner ads. It goes back to false only in addCommentaries.
     */
    public boolean headerAdsShown = false;

    /**
     * Only the list and the context are kept. playerScorecards starts null, so rows bind without
     * player names until a caller assigns the map.
     */
    public CommentaryAdapter(List<Commentary> commentaries, Context context, com.google.android.gms.ads.AdSize adSize,
                             Boolean nonFacebookAds) {
        this.commentaries = commentaries;
        this.context = context;
    }

    /**
     * Type 0 marks the header and type 1 marks every commentary row; onCreateViewHolder picks the
     * layout from this value alone.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return 0;
        }
        return 1;
    }

    @NonNull
    @Override
    public CommentaryAdapter.CommentaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // Both layouts are wrapped by the same CommentaryViewHolder. findViewById returns null for
        // ids a layout lacks, so in a header holder the row fields are null and in a row holder
        // the header fields are null.
        if(viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.commentary_first_element_layout, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.commentary_layout, parent, false);
        }

        return new CommentaryAdapter.CommentaryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentaryAdapter.CommentaryViewHolder holder, int position) {
        Commentary commentary;

        if(position == 0) {
            // With an empty or null list the header holder is left unbound and no ads are
            // requested.
            if(commentaries != null && commentaries.size() > 0) {
                commentary = commentaries.get(position);
                populateHeader(holder, commentary);

                if(!headerAdsShown) {
                    // The containers are emptied first so a reused header holder does not keep ad
                    // views from an earlier request; the 100-high and 50-high banners each go into
                    // their own container.
                    holder.bannerAd50Container.removeAllViews();
                    holder.bannerAd100Container.removeAllViews();
                    AdUtils.showNativeBannerAd(context, "j",
                            holder.bannerAd100Container, "YOUR_PLACEMENT_ID",
                            NativeBannerAdView.Type.HEIGHT_100);
                    AdUtils.showNativeBannerAd(context, "j",
                            holder.bannerAd50Container, "YOUR_PLACEMENT_ID",
                            NativeBannerAdView.Type.HEIGHT_50);
                    // Set once both requests have been issued, whether or not the ads later load.
                    headerAdsShown = true;
                }
            }
        } else {
            // Subtracting one skips the header row, e.g. position 3 reads commentaries.get(2).
            commentary = commentaries.get(position - 1);
            populateSummary(holder, commentary);
            // Both views are switched on every bind because holders are reused between ball and
            // non-ball entries.
            if(commentary.isBall()) {
                holder.ballCommentaryLayout.setVisibility(View.VISIBLE);
                holder.nonBallCommentaryText.setVisibility(View.GONE);
                holder.fullCommentaryText.setText(commentary.getCommentary());
                holder.overElapsedText.setText(commentary.getOver());
                // Runs and the extras detail are joined, e.g. runs 1 with detail "lb" gives "1LB".
                // getDetail must not return null here, as nothing catches the exception in this
                // method.
                String runsToShow = commentary.getRuns() + commentary.getDetail().toUpperCase(Locale.US);
                holder.ballRunsText.setText(runsToShow);
                if(playerScorecards != null) {
                    PlayerDetailsScorecard batsmanScorecard = playerScorecards.get(commentary.getBatsman());
                    PlayerDetailsScorecard bowlerScorecard = playerScorecards.get(commentary.getBowler());
                    // The "bowler to batsman" line is written only when both ids resolve; if
                    // either lookup misses, the text view is left unchanged.
                    if(batsmanScorecard != null && bowlerScorecard != null) {
                        String batsmanBowlerText = bowlerScorecard.getNameFull() + context.getString(R.string.to) + batsmanScorecard.getNameFull();
                        holder.bowlerToBatsmanText.setText(batsmanBowlerText);
                    }
                }

                // Wicket is tested first, so a wicket ball shows "W" with the wicket circle even
                // if it is also marked as a boundary. Boundary and ordinary balls keep the runs
                // text and differ only by background.
                if(commentary.isWicket()) {
                    holder.ballRunsText.setText("W");
                    holder.ballRunsText.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_wicket));
                } else if(commentary.isBoundary()) {
                    holder.ballRunsText.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_four));
                } else {
                    holder.ballRunsText.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_run));
                }
            } else {
                // Non-ball entries show only the commentary text and hide the whole ball layout.
                holder.ballCommentaryLayout.setVisibility(View.GONE);
                holder.nonBallCommentaryText.setVisibility(View.VISIBLE);
                holder.nonBallCommentaryText.setText(commentary.getCommentary());
            }
        }

    }

    @Override
    public int getItemCount() {
        // One more than the list size for the header row; an empty list still gives one row.
        return commentaries.size() + 1;
    }

    /**
     * The header ads are re-armed before the list changes, so the next bind of position 0 clears
     * and reloads them. notifyDataSetChanged rebinds every visible row, the header included.
     */
    public void addCommentaries(List<Commentary> commentaries) {
        headerAdsShown = false;
        this.commentaries = LayoutUtils.replaceList(this.commentaries, commentaries);
        notifyDataSetChanged();
    }



    /**
     * Fills the over summary block of a commentary row from commentary.getSummary(). Any exception
     * while reading the models is logged and swallowed, so a failure leaves the rest of the block
     * as it was and the bind carries on.
     */
    private void populateSummary(CommentaryViewHolder holder, Commentary commentary) {
        try {
            Summary summary = commentary.getSummary();

            if (summary == null) {
                // A null summary hides the block; the remaining fields are not touched.
                holder.overSummaryLayout.setVisibility(View.GONE);
            } else {
                holder.overSummaryLayout.setVisibility(View.VISIBLE);
                // The wicket count and its label appear only for a non-empty value other than "0",
                // e.g. "2" shows both and "0" hides both.
                if (!CricketUtils.isEmptyText(summary.getWickets()) &&
                        !"0".equals(summary.getWickets())) {
                    holder.wicketsThisOverText.setVisibility(View.VISIBLE);
                    holder.wicketsThisOverLabel.setVisibility(View.VISIBLE);
                    holder.wicketsThisOverText.setText(summary.getWickets());
                } else {
                    holder.wicketsThisOverText.setVisibility(View.GONE);
                    holder.wicketsThisOverLabel.setVisibility(View.GONE);
                }
                // The over text is the localized overs label followed by the summary's over value
                // as given.
                String overText = context.getString(R.string.overs) + summary.getOver();
                holder.overNumberText.setText(overText);
                holder.runsThisOverText.setText(summary.getRuns());
                holder.scoreTillNowText.setText(summary.getScore());

                // All batsman and bowler text in the summary, numbers included, is written only
                // when the scorecard map is set; otherwise those views keep their old content.
                if(playerScorecards != null) {
                    List<com.tortefen.crict20.model.yipeecommentary.Batsman> batsmen = summary.getBatsmen();
                    PlayerDetailsScorecard currentScorecard;
                    // The first entry fills the batsman-one views and the second the batsman-two
                    // views; entries past index 1 are ignored, and with one entry the second set
                    // is not touched.
                    if(batsmen != null) {
                        if (batsmen.size() > 0) {
                            com.tortefen.crict20.model.yipeecommentary.Batsman batsman = batsmen.get(0);
                            currentScorecard = playerScorecards.get(batsman.getBatsman());
                            if(currentScorecard != null) {
                                String batsmanNameVal = String.valueOf(currentScorecard.getNameFull());
                                // The on-strike batsman gets a trailing " *", e.g. "Name *".
                                if(batsman.isOnstrike()) {
                                    batsmanNameVal += " *";
                                }
                                holder.batsmanOneName.setText(batsmanNameVal);
                                // The click listener receives this adapter, the summary batsman
                                // and the matching scorecard, and is attached only when the
                                // scorecard is found.
                                holder.batsmanOneName.setOnClickListener(new CommentaryBatsmanClickListener(this, batsman, currentScorecard));
                            }
                            String val = "";
                            // Runs and balls form "34 (27)", fours "3 (4s)" and sixes "1 (6s)";
                            // these are written even when the name lookup misses.
                            val += batsman.getRuns() + " (" + batsman.getBalls() + ")";
                            holder.batsmanOneRuns.setText(val);
                            val = "";
                            val += batsman.getFours() + " (4s)";
                            holder.batsmanOneFours.setText(val);
                            val = "";
                            val += batsman.getSixes() + " (6s)";
                            holder.batsmanOneSixes.setText(val);
                        }
                        if (batsmen.size() > 1) {
                            com.tortefen.crict20.model.yipeecommentary.Batsman batsman = batsmen.get(1);
                            currentScorecard = playerScorecards.get(batsman.getBatsman());
                            if(currentScorecard != null) {
                                String batsmanNameVal = String.valueOf(currentScorecard.getNameFull());
                                if(batsman.isOnstrike()) {
                                    batsmanNameVal += " *";
                                }
                                holder.batsmanTwoName.setText(batsmanNameVal);
                                // The second batsman uses CommentaryBatsmanDetailsClickListener, a
                                // different class from the one used for the first batsman.
                                holder.batsmanTwoName.setOnClickListener(new CommentaryBatsmanDetailsClickListener(this, batsman, currentScorecard));
                            }
                            String val = "";
                            val += batsman.getRuns() + " (" + batsman.getBalls() + ")";
                            holder.batsmanTwoRuns.setText(val);
                            val = "";
                            val += batsman.getFours() + " (4s)";
                            holder.batsmanTwoFours.setText(val);
                            val = "";
                            val += batsman.getSixes() + " (6s)";
                            holder.batsmanTwoSixes.setText(val);
                        }
                    }

                    List<com.tortefen.crict20.model.yipeecommentary.Bowler> bowlers = summary.getBowlers();
                    // Only the first bowler in the summary is shown.
                    if(bowlers != null && bowlers.size() > 0) {
                        com.tortefen.crict20.model.yipeecommentary.Bowler bowler = bowlers.get(0);
                        currentScorecard = playerScorecards.get(bowler.getBowler());
                        if(currentScorecard != null) {
                            holder.bowlerName.setText(currentScorecard.getNameFull());
                            holder.bowlerName.setOnClickListener(new CommentaryBowlerClickListener(this, bowler, currentScorecard));
                        }
                        String val = "";
                        // Figures are joined as overs, maidens, runs and wickets, e.g. "4 - 0 - 28
                        // - 2".
                        val += bowler.getOvers() + " - " + bowler.getMaidens() + " - " + bowler.getRuns() + " - " + bowler.getWickets();
                        holder.bowlerStats.setText(val);
                    }

                }

            }
        } catch(Exception e) {
            CricketUtils.logException("j",e,"populateSummary");
        }
    }

    /**
     * Fills the header from the first commentary: the two current batsmen and two current bowlers
     * of the innings that commentary belongs to. Any exception, including an innings index past
     * the end of the list, is logged and swallowed, leaving the header partly filled.
     */
    private void populateHeader(CommentaryViewHolder holder, Commentary commentary) {
        MatchScoreDetails matchScoreDetails = commentary.getMatchScoreDetails();
        // getInnings is taken as 1-based and turned into a list index, e.g. innings 2 reads
        // getInnings().get(1).
        Integer currentInningNum = commentary.getInnings();
        Integer inningsNumToUse = null;
        if(currentInningNum != null) {
            inningsNumToUse = currentInningNum - 1;
        }
        try {
            // A missing score model, a missing innings number or an innings value below 1 hides
            // the header; this method never sets it back to visible.
            if(matchScoreDetails == null || inningsNumToUse == null || inningsNumToUse < 0) {
                holder.headerLayout.setVisibility(View.GONE);
            } else {
                Inning currentInning = matchScoreDetails.getInnings().get(inningsNumToUse);
                // ScoreUtils picks the pair at the crease from the innings; each side of the pair
                // may be null and is handled on its own.
                BatsmenPair currentBatsmen = ScoreUtils.getCurrentBatsmen(currentInning);
                Batsman firstBatsman = currentBatsmen.getFirstBatsman();
                if(firstBatsman == null) {
                    // INVISIBLE rather than GONE keeps the empty slot's space, so the rest of the
                    // header does not shift when a batsman is absent.
                    holder.battingBatsmanOneName.setVisibility(View.INVISIBLE);
                    holder.battingBatsmanOneRuns.setVisibility(View.INVISIBLE);
                    holder.battingBatsmanOneBalls.setVisibility(View.INVISIBLE);
                    holder.battingBatsmanOneFours.setVisibility(View.INVISIBLE);
                    holder.battingBatsmanOneSixes.setVisibility(View.INVISIBLE);
                    holder.battingBatsmanOneStrikeRate.setVisibility(View.INVISIBLE);
                } else {
                    holder.battingBatsmanOneName.setVisibility(View.VISIBLE);
                    holder.battingBatsmanOneRuns.setVisibility(View.VISIBLE);
                    holder.battingBatsmanOneBalls.setVisibility(View.VISIBLE);
                    holder.battingBatsmanOneFours.setVisibility(View.VISIBLE);
                    holder.battingBatsmanOneSixes.setVisibility(View.VISIBLE);
                    holder.battingBatsmanOneStrikeRate.setVisibility(View.VISIBLE);
                    // Guards against the map being unset; without a scorecard the name view keeps
                    // its previous text while the figures are still written.
                    PlayerDetailsScorecard scorecard = playerScorecards == null ? null : playerScorecards.get(firstBatsman.getBatsman());
                    if (scorecard != null) {
                        holder.battingBatsmanOneName.setText(scorecard.getNameFull());
                    }
                    holder.battingBatsmanOneRuns.setText(firstBatsman.getRuns());
                    holder.battingBatsmanOneBalls.setText(firstBatsman.getBalls());
                    holder.battingBatsmanOneFours.setText(firstBatsman.getFours());
                    holder.battingBatsmanOneSixes.setText(firstBatsman.getSixes());
                    holder.battingBatsmanOneStrikeRate.setText(firstBatsman.getStrikerate());
                }
                Batsman secondBatsman = currentBatsmen.getSecondBatsman();
                if(secondBatsman == null) {
                    holder.battingBatsmanTwoName.setVisibility(View.INVISIBLE);
                    holder.battingBatsmanTwoRuns.setVisibility(View.INVISIBLE);
                    holder.battingBatsmanTwoBalls.setVisibility(View.INVISIBLE);
                    holder.battingBatsmanTwoFours.setVisibility(View.INVISIBLE);
                    holder.battingBatsmanTwoSixes.setVisibility(View.INVISIBLE);
                    holder.battingBatsmanTwoStrikeRate.setVisibility(View.INVISIBLE);
                } else {
                    holder.battingBatsmanTwoName.setVisibility(View.VISIBLE);
                    holder.battingBatsmanTwoRuns.setVisibility(View.VISIBLE);
                    holder.battingBatsmanTwoBalls.setVisibility(View.VISIBLE);
                    holder.battingBatsmanTwoFours.setVisibility(View.VISIBLE);
                    holder.battingBatsmanTwoSixes.setVisibility(View.VISIBLE);
                    holder.battingBatsmanTwoStrikeRate.setVisibility(View.VISIBLE);
                    PlayerDetailsScorecard scorecard = playerScorecards == null ? null : playerScorecards.get(secondBatsman.getBatsman());
                    if(scorecard != null) {
                        holder.battingBatsmanTwoName.setText(scorecard.getNameFull());
                    }
                    holder.battingBatsmanTwoRuns.setText(secondBatsman.getRuns());
                    holder.battingBatsmanTwoBalls.setText(secondBatsman.getBalls());
                    holder.battingBatsmanTwoFours.setText(secondBatsman.getFours());
                    holder.battingBatsmanTwoSixes.setText(secondBatsman.getSixes());
                    holder.battingBatsmanTwoStrikeRate.setText(secondBatsman.getStrikerate());
                }

                // Bowlers follow the same rule as the batsmen: each null side hides its six views
                // and each present side shows them and fills them.
                BowlerPair currentBowlers = ScoreUtils.getCurrentBowlers(currentInning);
                Bowler firstBowler = currentBowlers.getFirstBowler();
                if(firstBowler == null) {
                    holder.currentBowlerName.setVisibility(View.INVISIBLE);
                    holder.currentBowlerOvers.setVisibility(View.INVISIBLE);
                    holder.currentBowlerMaidens.setVisibility(View.INVISIBLE);
                    holder.currentBowlerRuns.setVisibility(View.INVISIBLE);
                    holder.currentBowlerWickets.setVisibility(View.INVISIBLE);
                    holder.currentBowlerEconomy.setVisibility(View.INVISIBLE);
                } else {
                    holder.currentBowlerName.setVisibility(View.VISIBLE);
                    holder.currentBowlerOvers.setVisibility(View.VISIBLE);
                    holder.currentBowlerMaidens.setVisibility(View.VISIBLE);
                    holder.currentBowlerRuns.setVisibility(View.VISIBLE);
                    holder.currentBowlerWickets.setVisibility(View.VISIBLE);
                    holder.currentBowlerEconomy.setVisibility(View.VISIBLE);
                    PlayerDetailsScorecard scorecard = playerScorecards == null ? null : playerScorecards.get(firstBowler.getBowler());
                    if (scorecard != null) {
                        holder.currentBowlerName.setText(scorecard.getNameFull());
                    }
                    holder.currentBowlerOvers.setText(firstBowler.getOvers());
                    holder.currentBowlerMaidens.setText(firstBowler.getMaidens());
                    holder.currentBowlerRuns.setText(firstBowler.getRuns());
                    holder.currentBowlerWickets.setText(firstBowler.getWickets());
                    holder.currentBowlerEconomy.setText(firstBowler.getEconomyrate());
                }
                Bowler secondBowler = currentBowlers.getSecondBowler();
                if(secondBowler == null) {
                    holder.secondBowlerName.setVisibility(View.INVISIBLE);
                    holder.secondBowlerOvers.setVisibility(View.INVISIBLE);
                    holder.secondBowlerMaidens.setVisibility(View.INVISIBLE);
                    holder.secondBowlerRuns.setVisibility(View.INVISIBLE);
                    holder.secondBowlerWickets.setVisibility(View.INVISIBLE);
                    holder.secondBowlerEconomy.setVisibility(View.INVISIBLE);
                } else {
                    holder.secondBowlerName.setVisibility(View.VISIBLE);
                    holder.secondBowlerOvers.setVisibility(View.VISIBLE);
                    holder.secondBowlerMaidens.setVisibility(View.VISIBLE);
                    holder.secondBowlerRuns.setVisibility(View.VISIBLE);
                    holder.secondBowlerWickets.setVisibility(View.VISIBLE);
                    holder.secondBowlerEconomy.setVisibility(View.VISIBLE);
                    // As with the other three slots, the name comes from the scorecard map and the
                    // figures come straight from the score model.
                    PlayerDetailsScorecard scorecard = playerScorecards == null ? null : playerScorecards.get(secondBowler.getBowler());
                    if (scorecard != null) {
                        holder.secondBowlerName.setText(scorecard.getNameFull());
                    }
                    holder.secondBowlerOvers.setText(secondBowler.getOvers());
                    holder.secondBowlerMaidens.setText(secondBowler.getMaidens());
                    holder.secondBowlerRuns.setText(secondBowler.getRuns());
                    holder.secondBowlerWickets.setText(secondBowler.getWickets());
                    holder.secondBowlerEconomy.setText(secondBowler.getEconomyrate());
                }
            }
        } catch(Exception e) {
            CricketUtils.logException("j",e,"populateHeader");
        }
    }

    /**
     * Holds the views of both the header layout and the row layout; which fields are non-null
     * depends on the layout passed in, so header fields may be used only on position 0 and row
     * fields only on later positions.
     */
    public static class CommentaryViewHolder extends RecyclerView.ViewHolder {
        public TextView ballRunsText;
        public TextView overElapsedText;
        public TextView bowlerToBatsmanText;
        public TextView fullCommentaryText;

        public TextView batsmanOneName;
        public TextView batsmanOneRuns;
        public TextView battingBatsmanOneBalls;
        public TextView batsmanOneFours;
        public TextView batsmanOneSixes;
        public TextView battingBatsmanOneStrikeRate;

        public TextView batsmanTwoName;
        public TextView batsmanTwoRuns;
        public TextView battingBatsmanTwoBalls;
        public TextView batsmanTwoFours;
        public TextView batsmanTwoSixes;
        public TextView battingBatsmanTwoStrikeRate;

        public TextView bowlerName;
        public TextView bowlerStats;

        public TextView nonBallCommentaryText;

        public ConstraintLayout overSummaryLayout;
        public ConstraintLayout ballCommentaryLayout;
        public TextView overNumberText;
        public TextView runsThisOverText;
        public TextView wicketsThisOverText;
        public TextView wicketsThisOverLabel;
        public TextView scoreTillNowText;

        public ConstraintLayout headerLayout;
        public LinearLayout bannerAd50Container;
        public LinearLayout bannerAd100Container;

        public TextView battingBatsmanOneName;
        public TextView battingBatsmanOneRuns;
        public TextView battingBatsmanOneFours;
        public TextView battingBatsmanOneSixes;
        public TextView battingBatsmanTwoName;
        public TextView battingBatsmanTwoRuns;
        public TextView battingBatsmanTwoFours;
        public TextView battingBatsmanTwoSixes;

        public TextView currentBowlerName;
        public TextView currentBowlerOvers;
        public TextView currentBowlerMaidens;
        public TextView currentBowlerRuns;
        public TextView currentBowlerWickets;
        public TextView currentBowlerEconomy;

        public TextView secondBowlerName;
        public TextView secondBowlerOvers;
        public TextView secondBowlerMaidens;
        public TextView secondBowlerRuns;
        public TextView secondBowlerWickets;
        public TextView secondBowlerEconomy;

        public CommentaryViewHolder(View view) {
            super(view);

            // Views of the single-ball part of a commentary row.
            ballRunsText = view.findViewById(R.id.runs_this_ball);
            overElapsedText = view.findViewById(R.id.over_elapsed);
            bowlerToBatsmanText = view.findViewById(R.id.bowler_to_batsman);
            fullCommentaryText = view.findViewById(R.id.full_commentary);

            // Batsman-one and batsman-two views of the over summary, filled by populateSummary.
            batsmanOneName = view.findViewById(R.id.batsman_one);
            batsmanOneRuns = view.findViewById(R.id.batsman_one_runs);
            // Though they sit among the batsmanOne views, this and the strike-rate view are filled
            // only by populateHeader, together with the other battingBatsman fields. The same holds
            // for the battingBatsmanTwo pair below.
            battingBatsmanOneBalls = view.findViewById(R.id.batting_batsman_one_balls);
            batsmanOneFours = view.findViewById(R.id.batsman_one_four);
            batsmanOneSixes = view.findViewById(R.id.batsman_one_six);
            battingBatsmanOneStrikeRate = view.findViewById(R.id.batting_batsman_one_sr);

            batsmanTwoName = view.findViewById(R.id.batsman_two);
            batsmanTwoRuns = view.findViewById(R.id.batsman_two_runs);
            battingBatsmanTwoBalls = view.findViewById(R.id.batting_batsman_two_balls);
            batsmanTwoFours = view.findViewById(R.id.batsman_two_four);
            batsmanTwoSixes = view.findViewById(R.id.batsman_two_six);
            battingBatsmanTwoStrikeRate = view.findViewById(R.id.batting_batsman_two_sr);

            // The one bowler line of the over summary.
            bowlerName = view.findViewById(R.id.bowler_bowling);
            bowlerStats = view.findViewById(R.id.bowler_stats);

            nonBallCommentaryText = view.findViewById(R.id.non_ball_commentary);

            // Over summary block and ball block toggled by onBindViewHolder, followed by the over
            // figures.
            overSummaryLayout = view.findViewById(R.id.over_summary);
            ballCommentaryLayout = view.findViewById(R.id.commentary_cl);
            overNumberText = view.findViewById(R.id.over_number);
            runsThisOverText = view.findViewById(R.id.runs_this_over);
            wicketsThisOverText = view.findViewById(R.id.wickets_this_over);
            wicketsThisOverLabel = view.findViewById(R.id.wickets_this_over_label);
            scoreTillNowText = view.findViewById(R.id.score_till_now);

            // Header container and the two ad containers cleared and filled on the first bind of
            // position 0.
            headerLayout = view.findViewById(R.id.commentary_header);
            bannerAd50Container = view.findViewById(R.id.banner_ad_50dp_container);
            bannerAd100Container = view.findViewById(R.id.banner_ad_100dp_container);


            // Current batsmen in the header, filled by populateHeader.
            battingBatsmanOneName = view.findViewById(R.id.batting_batsman_one);
            battingBatsmanOneRuns = view.findViewById(R.id.batting_batsman_one_runs);
            battingBatsmanOneFours = view.findViewById(R.id.batting_batsman_one_four);
            battingBatsmanOneSixes = view.findViewById(R.id.batting_batsman_one_six);
            battingBatsmanTwoName = view.findViewById(R.id.batting_batsman_two);
            battingBatsmanTwoRuns = view.findViewById(R.id.batting_batsman_two_runs);
            battingBatsmanTwoFours = view.findViewById(R.id.batting_batsman_two_four);
            battingBatsmanTwoSixes = view.findViewById(R.id.batting_batsman_two_six);

            // First bowler in the header, from BowlerPair.getFirstBowler.
            currentBowlerName = view.findViewById(R.id.now_bowler_bowling);
            currentBowlerOvers = view.findViewById(R.id.now_bowler_overs);
            currentBowlerMaidens = view.findViewById(R.id.now_bowler_maidens);
            currentBowlerRuns = view.findViewById(R.id.now_bowler_runs);
            currentBowlerWickets = view.findViewById(R.id.now_bowler_wickets);
            currentBowlerEconomy = view.findViewById(R.id.now_bowler_econ);

            // Second bowler in the header, from BowlerPair.getSecondBowler.
            secondBowlerName = view.findViewById(R.id.now_bowler_bowling_tandem);
            secondBowlerOvers = view.findViewById(R.id.other_bowler_overs);
            secondBowlerMaidens = view.findViewById(R.id.other_bowler_maidens);
            secondBowlerRuns = view.findViewById(R.id.other_bowler_runs);
            secondBowlerWickets = view.findViewById(R.id.other_bowler_wickets);
            secondBowlerEconomy = view.findViewById(R.id.other_bowler_econ);
        }
    }
}
