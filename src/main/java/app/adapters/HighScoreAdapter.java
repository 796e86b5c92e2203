/*
 * Binds Leaderboard entries into high-score rows, each showing rank, player, score with balls
 * faced and match date. Each row also shows the player's team and the opposing team.
 * onCreateViewHolder inflates the row layout, and HighScoreViewHolder caches its views once.
 * onBindViewHolder fills them from the entry at the given position, using the stored context for
 * Glide flag loads and for CricketUtils colour and name lookups. Row taps reach the listener field
 * through the holder's onClick.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.cricket.util.CricketUtils;
import app.data.CricketApi;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.common.LayoutUtils;
import app.util.StringBuilderHelper;

public class HighScoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by getItemCount and every bind. The caller's list reference is kept as given.
     */
    public List<Leaderboard> items;
    /**
     * Shared by every bind for the Glide requests and the CricketUtils lookups.
     */
    public Context context;
    /**
     * Read at click time by HighScoreViewHolder.onClick.
     */
    public HighScoreAdapter.OnItemClickListener listener;

    // Runs once when the class is loaded
    static {
        CricketApi.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    }

    public HighScoreAdapter(List<Leaderboard> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutUtils.inflate(parent, R.layout.leader_board_high_score_layout, parent, false);
        return new HighScoreViewHolder(v);
    }

    // Stops any animation still running on the item view
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((HighScoreViewHolder) holder).itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HighScoreViewHolder highScoreViewHolder = (HighScoreViewHolder) holder;
        Leaderboard leaderboard = items.get(position);
        // Rank is position plus one with no padding, unlike the best-bowling list. For example,
        // position 0 shows "1".
        highScoreViewHolder.positionView.setText(String.valueOf((position + 1)));
        highScoreViewHolder.playerNameView.setText(leaderboard.getPlayerName());
        // A not-out score already ends in "*", any other gets a space before the balls faced
        String score = StringBuilderHelper.newBuilder(leaderboard.getHighestScore().endsWith("*") ? leaderboard.getHighestScore()
                : leaderboard.getHighestScore() + " ", "(").append(leaderboard.getBallsFaced()).append(")").toString();
        // The score string built above calls endsWith on getHighestScore, so that value must not
        // be null.
        highScoreViewHolder.scoreView.setText(score);
        highScoreViewHolder.dateView.setText(leaderboard.getMatchDate());
        // The player's team flag loads with no Glide transformation, and its border takes the team
        // colour.
        Glide.with(context)
                .load(CricketUtils.getSmallFlagResIdFallback(context, leaderboard.getTeamId()))
                .apply(RequestOptions.noTransformation())
                .into(highScoreViewHolder.teamLogoView);
        highScoreViewHolder.teamLogoView.setBorderColor(CricketUtils.getTeamColor(leaderboard.getTeamId(), context));

        // The opponent's flag goes into vsTeamLogoView, which the holder finds under
        // R.id.team_flag.
        Glide.with(context)
                .load(CricketUtils.getSmallFlagResIdFallback(context, leaderboard.getVsTeamId()))
                .apply(RequestOptions.noTransformation())
                .into(highScoreViewHolder.vsTeamLogoView);
        highScoreViewHolder.vsTeamLogoView.setBorderColor(CricketUtils.getTeamColor(leaderboard.getVsTeamId(), context));
        String vsTeamId = leaderboard.getVsTeamId();
        String vsTeamName = CricketUtils.getTeamNameOrDefault(context, vsTeamId, leaderboard.getVsTeamName());
        highScoreViewHolder.vsTeamNameView.setText(vsTeamName);

        // The entry's team name is passed to getTeamNameOrDefault as its default, alongside the
        // team id.
        String teamName = CricketUtils.getTeamNameOrDefault(context, leaderboard.getTeamId(), leaderboard.getTeamName());
        highScoreViewHolder.teamNameView.setText(teamName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class HighScoreViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView positionView;
        public TextView playerNameView;
        public CircleImageView teamLogoView;
        public TextView teamNameView;
        public TextView dateView;
        public CircleImageView vsTeamLogoView;
        public TextView vsTeamNameView;
        public TextView scoreView;

        /**
         * Uses the same view ids as the best-bowling row, except R.id.runs, which holds the score
         * text.
         */
        public HighScoreViewHolder(@NonNull View view) {
            super(view);
            view.setOnClickListener(this);
            positionView = view.findViewById(R.id.pos);
            teamLogoView = view.findViewById(R.id.player_team);
            playerNameView = view.findViewById(R.id.player_name);
            teamNameView = view.findViewById(R.id.player_team_name);
            scoreView = view.findViewById(R.id.runs);
            dateView = view.findViewById(R.id.date);
            vsTeamLogoView = view.findViewById(R.id.team_flag);
            vsTeamNameView = view.findViewById(R.id.vs_team_name);
        }

        @Override
        public void onClick(View v) {
            // Passes the row view and its current adapter position to the listener.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
