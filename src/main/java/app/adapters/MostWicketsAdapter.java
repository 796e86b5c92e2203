/*
 * Binds Leaderboard entries into most-wickets rows that show a bowling summary in text views only.
 * onCreateViewHolder inflates the row layout, and MostWicketsViewHolder caches its thirteen text
 * views once. onBindViewHolder copies one entry's fields into them, with a computed rank, a name
 * carrying the team short name, and a "V "-prefixed opponent. Row taps pass through the holder to
 * the listener field.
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

public class MostWicketsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for getItemCount and every bind. The constructor's Context is not kept, since
     * binding only sets text.
     */
    public List<Leaderboard> items;
    /**
     * Read at click time by MostWicketsViewHolder.onClick.
     */
    public MostWicketsAdapter.OnItemClickListener listener;

    public MostWicketsAdapter(List<Leaderboard> items, Context context) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutUtils.inflate(parent, R.layout.leader_board_most_wickets_layout, parent, false);
        return new MostWicketsViewHolder(v);
    }

    // Stops any animation still running on the item view
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((MostWicketsViewHolder) holder).itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MostWicketsViewHolder viewHolder = (MostWicketsViewHolder) holder;
        Leaderboard leaderboard = items.get(position);
        // Rank is position plus one. For example, position 0 shows "1".
        viewHolder.positionView.setText(String.valueOf((position + 1)));
        // Name and team short name combine as in the most-runs list. For example, "N" and "ABC"
        // give "N (ABC)".
        String nameWithTeam = leaderboard.getPlayerName() + " (" + leaderboard.getTeamShortName() + ")";
        viewHolder.playerNameView.setText(nameWithTeam);
        viewHolder.wicketsView.setText(leaderboard.getWickets());
        viewHolder.matchHeaderView.setText(leaderboard.getMatchesPlayed());
        viewHolder.oversView.setText(leaderboard.getOvers());
        viewHolder.maidensView.setText(leaderboard.getMostMaidens());
        // The average comes from getBestBowlingAverage, and the maidens above come from
        // getMostMaidens. getMostMaidens is the same getter the best-bowling figures use.
        viewHolder.averageView.setText(leaderboard.getBestBowlingAverage());
        viewHolder.strikeRateView.setText(leaderboard.getBowlingStrikeRate());
        viewHolder.economyView.setText(leaderboard.getEconomy());
        viewHolder.fiveWicketsView.setText(leaderboard.getFiveWicketsHaul());
        viewHolder.threeWicketsView.setText(leaderboard.getThreeWicketsHaul());
        // The best figures are shown as the entry gives them, whereas BestBowlingAdapter builds
        // its figures from four fields.
        viewHolder.bestBowlingView.setText(leaderboard.getBestBowlingFigures());
        // The best-bowling opponent gets a "V " prefix. For example, short name "ABC" gives "V
        // ABC".
        String vsTeam = "V " + leaderboard.getVsTeamShortName();
        viewHolder.bestBowlingVsView.setText(vsTeam);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MostWicketsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView positionView;
        public TextView playerNameView;
        public TextView wicketsView;
        public TextView matchHeaderView;
        public TextView oversView;
        public TextView maidensView;
        public TextView averageView;
        public TextView strikeRateView;
        public TextView fiveWicketsView;
        public TextView threeWicketsView;
        public TextView economyView;
        public TextView bestBowlingView;
        public TextView bestBowlingVsView;


        /**
         * All thirteen child views are found once here, so binds only set their text.
         */
        public MostWicketsViewHolder(@NonNull View view) {
            super(view);
            view.setOnClickListener(this);
            positionView = view.findViewById(R.id.pos);
            playerNameView = view.findViewById(R.id.player_name);
            wicketsView = view.findViewById(R.id.wickets);
            matchHeaderView = view.findViewById(R.id.match_header);
            oversView = view.findViewById(R.id.overs);
            maidensView = view.findViewById(R.id.maidens);
            averageView = view.findViewById(R.id.average);
            strikeRateView = view.findViewById(R.id.strike_rate);
            fiveWicketsView = view.findViewById(R.id.five_wicket);
            threeWicketsView = view.findViewById(R.id.three_wicket);
            economyView = view.findViewById(R.id.economy);
            bestBowlingView = view.findViewById(R.id.best_bowling);
            bestBowlingVsView = view.findViewById(R.id.best_bowling_vs);
        }

        @Override
        public void onClick(View v) {
            // Passes the row view and its current adapter position to the listener.
            listener.onItemClick(v, getAdapterPosition());
        }
    }
}
