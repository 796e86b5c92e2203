/*
 * Shows a player's bowling figures, one row per PlayerBowlingPerformanceModel, with twelve text
 * cells set straight from the model's getters. The constructor's list is the only data and nothing
 * is computed here. The structure follows the batting adapter, but with its own layout and holder.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeescoremodel.PlayerBowlingPerformanceModel;

import app.common.LayoutUtils;

import java.util.List;

public class BowlingPerformanceAdapter extends RecyclerView.Adapter<BowlingPerformanceAdapter.BowlingViewHolder>
{

    /**
     * Must be non-null; row counts and position lookups go straight to it.
     */
    public List<PlayerBowlingPerformanceModel> models;

    public BowlingPerformanceAdapter(List<PlayerBowlingPerformanceModel> models)
    {
        this.models = models;
    }

    @Override
    public BowlingViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated unattached; RecyclerView adds the row to the parent itself.
        View view = LayoutUtils.inflate(parent, R.layout.player_bowling_performance_layout, parent, false);
        return new BowlingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BowlingViewHolder holder, int position)
    {
        final PlayerBowlingPerformanceModel model = models.get(position);

        // All twelve cells are set on every bind, so recycled rows carry nothing over from an
        // earlier position.
        holder.descView.setText(model.getDesc());
        holder.inningsView.setText(model.getInnings());
        holder.oversView.setText(model.getOvers());
        holder.maidenView.setText(model.getMaiden());
        holder.runsView.setText(model.getRuns());
        holder.wicketsView.setText(model.getWickets());
        holder.bestView.setText(model.getBest());
        // The wickets_3 and wickets_5 values go to views with the same ids.
        holder.wickets3View.setText(model.getWickets_3());
        holder.wickets5View.setText(model.getWickets_5());
        holder.avgView.setText(model.getAvg());
        holder.econRateView.setText(model.getEconRate());
        holder.strikeRateView.setText(model.getStrikeRate());
    }

    @Override
    public int getItemCount()
    {
        return models.size();
    }

    /**
     * A non-static inner class, so each holder references its adapter, though it reads nothing
     * from it.
     */
    public class BowlingViewHolder extends RecyclerView.ViewHolder
    {

        public TextView descView;
        public TextView inningsView;
        public TextView oversView;
        public TextView maidenView;
        public TextView runsView;
        public TextView wicketsView;
        public TextView bestView;
        public TextView wickets3View;
        public TextView wickets5View;
        public TextView avgView;
        public TextView econRateView;
        public TextView strikeRateView;

        /**
         * Each view is resolved once here, against the ids in player_bowling_performance_layout.
         */
        public BowlingViewHolder(View itemView)
        {
            super(itemView);
            descView = (TextView) itemView.findViewById(R.id.desc);
            inningsView = (TextView) itemView.findViewById(R.id.innings);
            oversView = (TextView) itemView.findViewById(R.id.overs);
            maidenView = (TextView) itemView.findViewById(R.id.maiden);
            runsView = (TextView) itemView.findViewById(R.id.runs);
            wicketsView = (TextView) itemView.findViewById(R.id.wickets);
            bestView = (TextView) itemView.findViewById(R.id.best);
            wickets3View = (TextView) itemView.findViewById(R.id.wickets_3);
            wickets5View = (TextView) itemView.findViewById(R.id.wickets_5);
            avgView = (TextView) itemView.findViewById(R.id.avg);
            econRateView = (TextView) itemView.findViewById(R.id.econRate);
            strikeRateView = (TextView) itemView.findViewById(R.id.strikeRate);

        }
    }
}
