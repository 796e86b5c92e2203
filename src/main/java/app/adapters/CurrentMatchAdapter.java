/*
 * Shows MatchSummary objects as match rows. Each row has an event name, start time, venue and two
 * teams. Unless scores are hidden, it also shows the scores, a result line, a winner trophy and a
 * live label. hideScores is fixed at construction, and it drives every branch that shows or hides
 * the score-related views. Each bind first orders the two participants by their first-up flag,
 * then fills the team-one and team-two views in that order. updateMatches swaps the backing list
 * and redraws everything, and getMatch lets callers fetch a row's match without an exception
 * escaping.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import com.tortefen.crict20.model.yipeesummary.Participant;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.cricket.util.CricketUtils;
import app.cricket.util.DateUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.common.LayoutUtils;

public class CurrentMatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * When true, the result, both scores, both trophies and the live label stay hidden on every
     * row.
     */
    public final boolean hideScores;
    /**
     * Replaced as a whole by updateMatches. getItemCount, onBindViewHolder and getMatch all read
     * it.
     */
    public List<MatchSummary> matches;
    /**
     * Called from MatchViewHolder.onClick with the clicked row view and its adapter position.
     */
    public OnItemClickListener listener;

    public CurrentMatchAdapter(List<MatchSummary> aMatches, Context aContext, boolean hideScores) {
        matches = aMatches;
        this.hideScores = hideScores;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutUtils.inflate(parent, R.layout.current_match_layout, parent, false);
        return new MatchViewHolder(v);
    }

    // Stops any animation still running on the item view
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((MatchViewHolder) holder).itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MatchViewHolder matchViewHolder = (MatchViewHolder) holder;
        // The context comes from a bound view, since the adapter keeps none of its own.
        Context context = matchViewHolder.matchNumberView.getContext();
        MatchSummary match = matches.get(position);
        String venue = match.getVenueName();
        matchViewHolder.matchNumberView.setText(match.getEventName());
        matchViewHolder.timeView.setText(DateUtils.formatDateTime(match.getStartDate()));
        matchViewHolder.venueView.setText(venue);
        String result;
        // Status id "115" hides the result and both scores, just as hideScores does. The else
        // branch sets them VISIBLE again, because a recycled holder may still have GONE from an
        // earlier row.
        if ("115".equals(match.getEventStatusId()) || hideScores) {
            matchViewHolder.resultView.setVisibility(View.GONE);
            matchViewHolder.team1ScoreView.setVisibility(View.GONE);
            matchViewHolder.team2ScoreView.setVisibility(View.GONE);
            // An empty result is still written below, so a recycled row never keeps an earlier
            // match's text.
            result = "";
        } else {
            // The sub-status is shown when it has text. For example, an empty sub-status falls
            // back to the event status.
            result = CricketUtils.isEmptyText(match.getEventSubStatus()) ? match.getEventStatus() : match.getEventSubStatus();
            matchViewHolder.team1ScoreView.setVisibility(View.VISIBLE);
            matchViewHolder.team2ScoreView.setVisibility(View.VISIBLE);
            matchViewHolder.resultView.setVisibility(View.VISIBLE);
        }
        matchViewHolder.resultView.setText(result);

        // The second participant comes first only when it is marked as first up
        Participant firstParticipant = match.getParticipants().get(1);
        Participant secondParticipant = match.getParticipants().get(0);
        // If participants[1] has firstup "true", it stays first. For any other value, including
        // null, the two swap and participants[0] becomes first. The list needs at least two
        // entries, or get(1) above throws.
        if (!"true".equals(firstParticipant.getFirstup())) {
            Participant temp = firstParticipant;
            firstParticipant = secondParticipant;
            secondParticipant = temp;
        }
        // These ids key the flag, colour and name lookups below, so every team-one view follows
        // the swapped order.
        String firstTeam = firstParticipant.getId();
        String secondTeam = secondParticipant.getId();

        // circleCropTransform crops the flag to a circle, unlike the leaderboard adapters, which
        // load flags with no transformation.
        Glide.with(context)
                .load(CricketUtils.getSmallFlagResIdFallback(context, firstTeam))
                .apply(RequestOptions.circleCropTransform())
                .into(matchViewHolder.team1LogoView);
        matchViewHolder.team1LogoView.setBorderColor(CricketUtils.getTeamColor(firstTeam, context));

        Glide.with(context)
                .load(CricketUtils.getSmallFlagResIdFallback(context, secondTeam))
                .apply(RequestOptions.circleCropTransform())
                .into(matchViewHolder.team2LogoView);
        matchViewHolder.team2LogoView.setBorderColor(CricketUtils.getTeamColor(secondTeam, context));

        String teamName1 = firstParticipant.getName();
        // The participant's own name is passed to getTeamNameOrDefault as its default.
        teamName1 = CricketUtils.getTeamNameOrDefault(context, firstTeam, teamName1);
        matchViewHolder.team1NameView.setText(teamName1);

        String teamName2 = secondParticipant.getName();
        teamName2 = CricketUtils.getTeamNameOrDefault(context, secondTeam, teamName2);
        matchViewHolder.team2NameView.setText(teamName2);

        // Any exception thrown while setting the scores is caught and ignored, so the rest of the
        // bind still runs.
        try {
            // Empty text is written in each case, so a recycled view never keeps an earlier row's
            // score.
            if (hideScores) {
                matchViewHolder.team1ScoreView.setText("");
                matchViewHolder.team2ScoreView.setText("");
            } else {
                // A value with no text becomes an empty string. Otherwise the value is shown as
                // received.
                if (CricketUtils.isEmptyText(firstParticipant.getValue())) {
                    matchViewHolder.team1ScoreView.setText("");
                } else {
                    matchViewHolder.team1ScoreView.setText(firstParticipant.getValue());
                }
                if (CricketUtils.isEmptyText(secondParticipant.getValue())) {
                    matchViewHolder.team2ScoreView.setText("");
                } else {
                    matchViewHolder.team2ScoreView.setText(secondParticipant.getValue());
                }
            }
        } catch (Exception ignored) {
        }

        // Trophies appear only for status id "114" with scores shown. The first participant's
        // highlight takes precedence: if both are non-null, only the first trophy shows; if both are
        // null, neither does. INVISIBLE rather than GONE keeps the trophy's space, so the row layout
        // does not shift.
        if (!hideScores && "114".equals(match.getEventStatusId())) {
            if (firstParticipant.getHighlight() == null) {
                if (secondParticipant.getHighlight() != null) {
                    matchViewHolder.firstTrophyView.setVisibility(View.INVISIBLE);
                    matchViewHolder.secondTrophyView.setVisibility(View.VISIBLE);
                } else {
                    matchViewHolder.firstTrophyView.setVisibility(View.INVISIBLE);
                    matchViewHolder.secondTrophyView.setVisibility(View.INVISIBLE);
                }
            } else {
                matchViewHolder.firstTrophyView.setVisibility(View.VISIBLE);
                matchViewHolder.secondTrophyView.setVisibility(View.INVISIBLE);
            }
        } else {
            matchViewHolder.firstTrophyView.setVisibility(View.INVISIBLE);
            matchViewHolder.secondTrophyView.setVisibility(View.INVISIBLE);
        }

        // Event state "L" shows the live label. Otherwise the label is made INVISIBLE rather than
        // GONE, so its space stays in the row.
        if (!hideScores && "L".equals(match.getEventState())) {
            matchViewHolder.liveLabelView.setVisibility(View.VISIBLE);
        } else {
            matchViewHolder.liveLabelView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    /**
     * Returns the match at position, or null when the lookup throws, such as for -1 or a position
     * past the end. CricketUtils logs the exception before null is returned.
     */
    public MatchSummary getMatch(int position) {
        try {
            return matches.get(position);
        } catch (Exception ex) {
            CricketUtils.logException("CurrentMatchAdapter", ex, "getMatchResult");
        }
        return null;
    }

    /**
     * matches is reassigned to the list replaceList returns, so getItemCount and binding use the
     * new list from here on.
     */
    public void updateMatches(List<MatchSummary> matchList) {
        matches = LayoutUtils.replaceList(matches, matchList);
        // notifyDataSetChanged rebinds every visible row, as no per-item change is worked out.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MatchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView matchNumberView;
        public TextView team1NameView;
        public TextView team2NameView;
        public TextView venueView;
        public TextView timeView;
        public TextView team1ScoreView;
        public TextView team2ScoreView;
        public TextView resultView;
        public CircleImageView team1LogoView;
        public CircleImageView team2LogoView;
        public ImageView firstTrophyView;
        public ImageView secondTrophyView;
        public TextView liveLabelView;

        public MatchViewHolder(@NonNull View itemView) {
            super(itemView);
            // The holder itself handles clicks on the whole row.
            itemView.setOnClickListener(this);
            matchNumberView = itemView.findViewById(R.id.matchNoId);
            venueView = itemView.findViewById(R.id.matchVenueId);
            timeView = itemView.findViewById(R.id.matchTimeId);
            resultView = itemView.findViewById(R.id.matchResultId);
            team1NameView = itemView.findViewById(R.id.team1NameId);
            team1ScoreView = itemView.findViewById(R.id.team1ScoreId);
            team2NameView = itemView.findViewById(R.id.team2NameId);
            team2ScoreView = itemView.findViewById(R.id.team2ScoreId);
            team1LogoView = itemView.findViewById(R.id.team1TextImageId);
            team2LogoView = itemView.findViewById(R.id.team2TextImageId);
            firstTrophyView = itemView.findViewById(R.id.trophyFirst);
            secondTrophyView = itemView.findViewById(R.id.trophySecond);
            liveLabelView = itemView.findViewById(R.id.live_label);
        }

        @Override
        public void onClick(View v) {
            // Passes the row view and its current adapter position to the listener.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
