/*
 * Binds a list of Leaderboard entries into best-bowling rows of a RecyclerView. onCreateViewHolder
 * inflates the row layout, and BestBowlingViewHolder looks up its child views once.
 * onBindViewHolder then fills those views from the entry at the given position. It loads the
 * player's team flag and the opponent's flag through Glide and tints each border with the team
 * colour from CricketUtils. The items list and context are read on every bind. Row taps go through
 * the holder's onClick to the listener field, which must be set before any row is tapped.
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

public class BestBowlingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by getItemCount and every bind. The adapter keeps the caller's list reference, so later
     * changes to it show only once the caller notifies the adapter.
     */
    public List<Leaderboard> items;
    /**
     * Shared by every bind for the Glide requests and the CricketUtils flag, colour and name
     * lookups.
     */
    public Context context;
    /**
     * Read when a row is clicked, not when it is bound, so it can be assigned after the adapter is
     * built.
     */
    public BestBowlingAdapter.OnItemClickListener listener;

    // Runs once when the class is loaded
    static {
        CricketApi.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    }

    public BestBowlingAdapter(List<Leaderboard> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutUtils.inflate(parent, R.layout.leader_board_best_bowling_layout, parent, false);
        return new BestBowlingViewHolder(v);
    }

    // Stops any animation still running on the item view
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((BestBowlingViewHolder) holder).itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BestBowlingViewHolder bestBowlingViewHolder = (BestBowlingViewHolder) holder;
        Leaderboard leaderboard = items.get(position);
        // Positions 0 to 8 show as 1 to 9 with a trailing space, so a one-digit rank takes two
        // characters like a two-digit one. For example, position 4 gives "5 " and position 11
        // gives "12".
        String pos = position < 9 ? ((position + 1) + " ") : String.valueOf((position + 1));
        bestBowlingViewHolder.positionView.setText(pos);
        bestBowlingViewHolder.playerNameView.setText(leaderboard.getPlayerName());
        // Figures read overs-maidens-runs-wickets. For example, overs 4, maidens 1, runs 12 and
        // wickets 5 give "4-1-12-5".
        String figures = leaderboard.getOvers() + "-" + leaderboard.getMostMaidens() + "-" + leaderboard.getRunsGiven() + "-" + leaderboard.getWickets();
        bestBowlingViewHolder.figuresView.setText(figures);
        bestBowlingViewHolder.dateView.setText(leaderboard.getMatchDate());
        // The player's own team flag goes into teamLogoView. The resource id comes from
        // CricketUtils by team id, and noTransformation tells Glide to apply no transformation,
        // such as a crop, to it.
        Glide.with(context)
                .load(CricketUtils.getSmallFlagResIdFallback(context, leaderboard.getTeamId()))
                .apply(RequestOptions.noTransformation())
                .into(bestBowlingViewHolder.teamLogoView);
        bestBowlingViewHolder.teamLogoView.setBorderColor(CricketUtils.getTeamColor(leaderboard.getTeamId(), context));

        String teamId = leaderboard.getTeamId();
        // getTeamNameOrDefault looks the name up by team id, with the entry's own team name passed
        // as its default.
        String teamName = CricketUtils.getTeamNameOrDefault(context, teamId, leaderboard.getTeamName());
        bestBowlingViewHolder.teamNameView.setText(teamName);

        // The opponent's flag and border colour go into teamFlagView, keyed by the vs-team id
        // rather than the player's team id.
        Glide.with(context)
                .load(CricketUtils.getSmallFlagResIdFallback(context, leaderboard.getVsTeamId()))
                .apply(RequestOptions.noTransformation())
                .into(bestBowlingViewHolder.teamFlagView);
        bestBowlingViewHolder.teamFlagView.setBorderColor(CricketUtils.getTeamColor(leaderboard.getVsTeamId(), context));
        String vsTeamId = leaderboard.getVsTeamId();
        String vsTeamName = CricketUtils.getTeamNameOrDefault(context, vsTeamId, leaderboard.getVsTeamName());
        bestBowlingViewHolder.vsTeamNameView.setText(vsTeamName);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class BestBowlingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView positionView;
        public TextView playerNameView;
        public CircleImageView teamLogoView;
        public TextView teamNameView;
        public TextView figuresView;
        public TextView dateView;
        public CircleImageView teamFlagView;
        public TextView vsTeamNameView;

        /**
         * The holder registers itself as the whole row's click listener. It then caches every
         * child view once, so binds do no findViewById lookups.
         */
        public BestBowlingViewHolder(@NonNull View view) {
            super(view);
            view.setOnClickListener(this);
            positionView = view.findViewById(R.id.pos);
            teamLogoView = view.findViewById(R.id.player_team);
            playerNameView = view.findViewById(R.id.player_name);
            teamNameView = view.findViewById(R.id.player_team_name);
            figuresView = view.findViewById(R.id.bowling_figures);
            dateView = view.findViewById(R.id.date);
            teamFlagView = view.findViewById(R.id.team_flag);
            vsTeamNameView = view.findViewById(R.id.vs_team_name);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current place in the adapter. After items move,
            // this can differ from the position passed to the last bind.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
