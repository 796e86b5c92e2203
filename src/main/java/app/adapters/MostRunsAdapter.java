/*
 * Binds Leaderboard entries into most-runs rows that show a batting summary in text views only,
 * with no images or Glide loads. onCreateViewHolder inflates the row layout, and
 * MostRunsViewHolder caches its fifteen text views once. onBindViewHolder then copies one entry's
 * fields into them by position. Row taps pass through the holder to the listener field.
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

import java.util.List;

import app.common.LayoutUtils;

public class MostRunsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for getItemCount and every bind. The constructor's Context is not kept, since
     * binding only sets text.
     */
    public List<Leaderboard> items;
    /**
     * Read at click time by MostRunsViewHolder.onClick.
     */
    public MostRunsAdapter.OnItemClickListener listener;

    public MostRunsAdapter(List<Leaderboard> items, Context context) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutUtils.inflate(parent, R.layout.leader_board_most_runs_layout_new, parent, false);
        return new MostRunsViewHolder(v);
    }

    // Stops any animation still running on the item view
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((MostRunsViewHolder) holder).itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MostRunsViewHolder viewHolder = (MostRunsViewHolder) holder;
        Leaderboard leaderboard = items.get(position);
        // Rank is position plus one. For example, position 2 shows "3".
        viewHolder.positionView.setText(String.valueOf((position + 1)));
        // Joins the player's name with the team short name in brackets. For example, name "N" and
        // short name "ABC" give "N (ABC)".
        String nameWithTeam = leaderboard.getPlayerName() + " (" + leaderboard.getTeamShortName() + ")";
        viewHolder.playerNameView.setText(nameWithTeam);

        viewHolder.runsView.setText(leaderboard.getRunsScored());
        // Matches played go into the view found under R.id.match_header.
        viewHolder.matchHeaderView.setText(leaderboard.getMatchesPlayed());
        viewHolder.inningsView.setText(leaderboard.getInningsPlayed());
        viewHolder.notOutsView.setText(leaderboard.getNotOuts());
        viewHolder.averageView.setText(leaderboard.getAverage());
        viewHolder.strikeRateView.setText(leaderboard.getBattingStrikeRate());
        viewHolder.hundredsView.setText(leaderboard.getHundred());
        viewHolder.fiftiesView.setText(leaderboard.getFifties());
        viewHolder.sixesView.setText(leaderboard.getSixes());
        viewHolder.foursView.setText(leaderboard.getFours());
        viewHolder.zeroesView.setText(leaderboard.getZeroes());
        viewHolder.highestScoreView.setText(leaderboard.getHighestScore());
        // The highest score's opponent gets a "V " prefix. For example, short name "ABC" gives "V
        // ABC".
        String vsTeam = "V " + leaderboard.getVsTeamShortName();
        viewHolder.highestScoreVsView.setText(vsTeam);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MostRunsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView positionView;
        public TextView playerNameView;
        public TextView runsView;
        public TextView matchHeaderView;
        public TextView inningsView;
        public TextView notOutsView;
        public TextView averageView;
        public TextView strikeRateView;
        public TextView hundredsView;
        public TextView fiftiesView;
        public TextView sixesView;
        public TextView foursView;
        public TextView zeroesView;
        public TextView highestScoreView;
        public TextView highestScoreVsView;


        /**
         * All fifteen child views are found once here, so binds only set their text.
         */
        public MostRunsViewHolder(@NonNull View view) {
            super(view);
            view.setOnClickListener(this);
            positionView = view.findViewById(R.id.pos);
            playerNameView = view.findViewById(R.id.player_name);
            runsView = view.findViewById(R.id.runs);
            matchHeaderView = view.findViewById(R.id.match_header);
            inningsView = view.findViewById(R.id.innings);
            notOutsView = view.findViewById(R.id.not_outs);
            averageView = view.findViewById(R.id.average);
            strikeRateView = view.findViewById(R.id.strike_rate);
            hundredsView = view.findViewById(R.id.hundreds);
            fiftiesView = view.findViewById(R.id.fifty);
            sixesView = view.findViewById(R.id.six);
            foursView = view.findViewById(R.id.four);
            zeroesView = view.findViewById(R.id.zero);
            highestScoreView = view.findViewById(R.id.highest_score);
            highestScoreVsView = view.findViewById(R.id.highest_score_vs);
        }

        @Override
        public void onClick(View v) {
            // Passes the row view and its current adapter position to the listener.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
