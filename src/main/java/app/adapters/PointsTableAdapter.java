/*
 * Binds points-table entries to rows showing position, team flag and border colour, team name,
 * match counts, net run rate, points, and a qualified marker. Row taps are forwarded, with the
 * view and adapter position, to the PointsClickListener the caller sets on the public listener
 * field. That field must be set before any row is tapped.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.pointmodel.Entity;
import com.tortefen.crict20.model.pointmodel.SportSpecificKeys;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.cricket.util.CricketUtils;
import app.common.LayoutUtils;

public class PointsTableAdapter extends RecyclerView.Adapter<PointsTableAdapter.PointsViewHolder>
{
    /**
     * Read in each holder's onClick; holders can reach it because they are inner classes.
     */
    public PointsClickListener listener;
    public List<Entity> entities;

    public PointsTableAdapter(List<Entity> entities)
    {
        this.entities = entities;
    }

    @Override
    public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view =  LayoutUtils.inflate(parent, R.layout.team_points_layout, parent, false);
        return new PointsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PointsViewHolder holder, int position)
    {
        // The context comes from the row's own view, since this adapter holds none.
        Context context = holder.positionView.getContext();
        Entity entity = entities.get(position);
        // Match figures come from the sport-specific keys object; position, id, name and
        // qualification come from the entity itself.
        SportSpecificKeys specificKeys = entity.getSportSpecificKeys();
        holder.positionView.setText(entity.getPosition());
        // Loaded with noTransformation, so Glide applies no crop before the image view displays
        // the flag.
        Glide.with(context)
                .load(CricketUtils.getSmallFlagResId(context, entity.getId()))
                .apply(RequestOptions.noTransformation())
                .into(holder.teamImageView);
        holder.teamImageView.setBorderColor(CricketUtils.getTeamColor(entity.getId(), context));
        // The name is looked up by entity id, with the entity's own name also passed in.
        String teamName = CricketUtils.getTeamNameOrDefault(context, entity.getId(), entity.getName());
        holder.teamNameView.setText(teamName);
        holder.matchPlayedView.setText(specificKeys.getEventsPlayed());
        holder.matchWonView.setText(specificKeys.getWins());
        holder.matchLostView.setText(specificKeys.getLost());
        holder.matchDrawView.setText(specificKeys.getTied());
        holder.matchNoResultView.setText(specificKeys.getNoResult());
        // A net run rate of exactly "-" is shown as "0.000"; any other value, such as "+1.250", is
        // shown as it arrives.
        String nrr = "-".equals(specificKeys.getNetRunRate()) ? "0.000" : specificKeys.getNetRunRate();
        holder.nrrView.setText(nrr);
        holder.pointsView.setText(specificKeys.getPoints());
        // Only the exact string "true" counts as qualified; "TRUE", "1" or null leave the icon
        // hidden. INVISIBLE keeps the icon's space, so the row layout does not shift between
        // teams.
        boolean qualified = "true".equals(entity.getIsQualified());
        holder.qualifiedIconView.setVisibility(qualified ? View.VISIBLE : View.INVISIBLE);
    }


    @Override
    public int getItemCount()
    {
        return entities.size();
    }

    /**
     * Registers itself on the whole row in the constructor, so every tap goes through onClick.
     */
    public class PointsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        public CardView cardView;
        public ImageView qualifiedIconView;
        public TextView positionView;
        public CircleImageView teamImageView;
        public TextView teamNameView;
        public TextView matchPlayedView;
        public TextView matchWonView;
        public TextView matchLostView;
        public TextView matchDrawView;
        public TextView matchNoResultView;
        public TextView nrrView;
        public TextView pointsView;

        public PointsViewHolder(final View itemView)
        {
            super(itemView);
            itemView.setOnClickListener(this);
            cardView = (CardView) itemView.findViewById(R.id.pointsCardId);
            qualifiedIconView = (ImageView) itemView.findViewById(R.id.qualified_icon);
            positionView = (TextView) itemView.findViewById(R.id.positionIdPT);
            teamImageView = (CircleImageView) itemView.findViewById(R.id.teamImagePT);
            teamNameView = (TextView) itemView.findViewById(R.id.teamNameIdPT);
            matchPlayedView = (TextView) itemView.findViewById(R.id.matchPlayedPT);
            matchWonView = (TextView) itemView.findViewById(R.id.matchWonPT);
            matchLostView = (TextView) itemView.findViewById(R.id.matchLostPT);
            matchDrawView = (TextView) itemView.findViewById(R.id.matchDrawPT);
            matchNoResultView = (TextView) itemView.findViewById(R.id.matchNoResultPT);
            nrrView = (TextView) itemView.findViewById(R.id.nrrPT);
            pointsView = (TextView) itemView.findViewById(R.id.pointsPT);

        }

        @Override
        public void onClick(View v)
        {
            // Passes the holder's current adapter position, which can differ from the position it
            // was bound at if the list has changed since.
            listener.onItemClick(v, getAdapterPosition());
        }

    }

    /**
     * Implemented by the caller, which receives the tapped row view and its adapter position.
     */
    public interface PointsClickListener
    {
        void onItemClick(View v, int position);
    }
}
