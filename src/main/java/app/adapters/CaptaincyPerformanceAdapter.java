/*
 * Shows a player's captaincy record, one row per CaptaincyPerformanceModel: matches, wins, losses,
 * ties, no results, and the win and loss percentages. Each value is copied from the model as
 * given. No figure is computed here, so the percentages appear exactly as the model supplies them.
 */
package app.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeescoremodel.CaptaincyPerformanceModel;

import app.common.LayoutUtils;

import java.util.List;

public class CaptaincyPerformanceAdapter extends RecyclerView.Adapter<CaptaincyPerformanceAdapter.CaptaincyViewHolder>
{

    /**
     * Must be non-null; getItemCount and binding read it directly.
     */
    public List<CaptaincyPerformanceModel> models;

    public CaptaincyPerformanceAdapter(List<CaptaincyPerformanceModel> models)
    {
        this.models = models;
    }

    @Override
    public CaptaincyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutUtils.inflate(parent, R.layout.player_captaincy_performance_layout, parent, false);
        return new CaptaincyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CaptaincyViewHolder holder, int position)
    {
        final CaptaincyPerformanceModel model = models.get(position);

        // Every cell is set on each bind, so recycled rows keep no stale figures.
        holder.descView.setText(model.getDesc());
        holder.matchView.setText(model.getMatch());
        holder.winView.setText(model.getWin());
        holder.loseView.setText(model.getLose());
        holder.tiedView.setText(model.getTied());
        holder.noResultView.setText(model.getNoResult());
        holder.winPercView.setText(model.getWinPerc());
        holder.lossPercView.setText(model.getLossPerc());
    }

    @Override
    public int getItemCount()
    {
        return models.size();
    }

    public class CaptaincyViewHolder extends RecyclerView.ViewHolder
    {

        public TextView descView;
        public TextView matchView;
        public TextView winView;
        public TextView loseView;
        public TextView tiedView;
        public TextView noResultView;
        public TextView winPercView;
        public TextView lossPercView;


        /**
         * Resolves the eight cells once per inflated row.
         */
        public CaptaincyViewHolder(View itemView)
        {
            super(itemView);
            descView = (TextView) itemView.findViewById(R.id.desc);
            // Two cells use header-style ids, match_header and tied_header, while the rest use
            // plain names.
            matchView = (TextView) itemView.findViewById(R.id.match_header);
            winView = (TextView) itemView.findViewById(R.id.win);
            loseView = (TextView) itemView.findViewById(R.id.lose);
            tiedView = (TextView) itemView.findViewById(R.id.tied_header);
            noResultView = (TextView) itemView.findViewById(R.id.noResult);
            winPercView = (TextView) itemView.findViewById(R.id.winPerc);
            lossPercView = (TextView) itemView.findViewById(R.id.lossPerc);
        }
    }
}
