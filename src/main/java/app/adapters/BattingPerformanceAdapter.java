/*
 * Shows a player's batting and fielding figures, one row per BattingAndFieldingModel, with
 * fourteen text cells filled straight from the model's getters. The list passed to the constructor
 * is the only data; nothing is formatted or computed here.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeescoremodel.BattingAndFieldingModel;

import app.common.LayoutUtils;

import java.util.List;

public class BattingPerformanceAdapter extends RecyclerView.Adapter<BattingPerformanceAdapter.BattingViewHolder>
{

    /**
     * Must be non-null, because getItemCount and onBindViewHolder index into it directly; the
     * adapter has no method that swaps it.
     */
    public List<BattingAndFieldingModel> models;

    public BattingPerformanceAdapter(List<BattingAndFieldingModel> models)
    {
        this.models = models;
    }

    @Override
    public BattingViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated without attaching to the parent, since RecyclerView attaches each row itself.
        View view = LayoutUtils.inflate(parent, R.layout.player_batting_performance_layout, parent, false);
        return new BattingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BattingViewHolder holder, int position)
    {
        final BattingAndFieldingModel model = models.get(position);

        // Every cell is overwritten on each bind, so a recycled row never keeps a figure from the
        // player it showed before.
        holder.descView.setText(model.getDesc());
        holder.matchView.setText(model.getMatch());
        holder.inningsView.setText(model.getInnings());
        holder.notOutsView.setText(model.getNotOuts());
        holder.runsView.setText(model.getRuns());
        holder.highScoreView.setText(model.getHighScore());
        holder.hundredView.setText(model.getHundred());
        holder.fiftyView.setText(model.getFifty());
        holder.fourView.setText(model.getFour());
        holder.sixView.setText(model.getSix());
        holder.avgView.setText(model.getAvg());
        holder.strikeRateView.setText(model.getStrikeRate());
        // The last two cells are fielding figures, catches taken and stumps, and they sit in the
        // same row as the batting numbers.
        holder.catchTakenView.setText(model.getCatchTaken());
        holder.stumpsView.setText(model.getStumps());
    }

    @Override
    public int getItemCount()
    {
        return models.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter even though it
     * uses none of the adapter's members.
     */
    public class BattingViewHolder extends RecyclerView.ViewHolder
    {

        public TextView descView;
        public TextView matchView;
        public TextView inningsView;
        public TextView notOutsView;
        public TextView runsView;
        public TextView highScoreView;
        public TextView hundredView;
        public TextView fiftyView;
        public TextView fourView;
        public TextView sixView;
        public TextView avgView;
        public TextView strikeRateView;
        public TextView catchTakenView;
        public TextView stumpsView;

        /**
         * Resolves all fourteen cells once per inflated row, so later binds only set text.
         */
        public BattingViewHolder(View itemView)
        {
            super(itemView);
            descView = (TextView) itemView.findViewById(R.id.desc);
            // The match cell uses the match_header id in this layout, while most other cells use
            // plain names.
            matchView = (TextView) itemView.findViewById(R.id.match_header);
            inningsView = (TextView) itemView.findViewById(R.id.innings);
            notOutsView = (TextView) itemView.findViewById(R.id.notOuts);
            runsView = (TextView) itemView.findViewById(R.id.runs);
            highScoreView = (TextView) itemView.findViewById(R.id.highScore);
            hundredView = (TextView) itemView.findViewById(R.id.hundred);
            fiftyView = (TextView) itemView.findViewById(R.id.fifty);
            fourView = (TextView) itemView.findViewById(R.id.four);
            sixView = (TextView) itemView.findViewById(R.id.six);
            avgView = (TextView) itemView.findViewById(R.id.avg);
            strikeRateView = (TextView) itemView.findViewById(R.id.strikeRate);
            catchTakenView = (TextView) itemView.findViewById(R.id.catchTaken);
            stumpsView = (TextView) itemView.findViewById(R.id.stumps);

        }
    }
}
