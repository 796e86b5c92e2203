/*
 * Binds a list of sold-player auction records to RecyclerView rows. onCreateViewHolder inflates
 * one row layout, the holder resolves its seven views once, and onBindViewHolder fills them from
 * the record at the given position. Each row shows the name, the country name and flag, a default
 * player image framed in team colours, the formatted salary and base price, and the team badge.
 * The list is the only shared state: getItemCount reads its size, and updateAuctions swaps it and
 * redraws every row.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.cricket.util.CricketUtils;
import app.common.LayoutUtils;

public class AuctionAdapter extends RecyclerView.Adapter<AuctionAdapter.SoldPlayerViewHolder>
{

    /**
     * Not final because updateAuctions replaces it; getItemCount and onBindViewHolder read
     * whichever list it holds at that moment.
     */
    public List<TeamPlayerAuction> auctions;

    /**
     * Used for every resource and colour lookup in binding, and as the owner of each Glide
     * request.
     */
    public final Context context;

    public AuctionAdapter(List<TeamPlayerAuction> auctions, Context context)
    {
        this.auctions = auctions;
        this.context = context;
    }

    @Override
    public SoldPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Passes false so the row is not attached to the parent here; RecyclerView attaches rows
        // itself when it lays them out.
        View view = LayoutUtils.inflate(parent, R.layout.sold_player_layout, parent, false);
        return new SoldPlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SoldPlayerViewHolder holder, int position)
    {
        TeamPlayerAuction auction = auctions.get(position);
        holder.playerNameView.setText(auction.getPlayerName());
        // The player's country value is passed as both arguments of the string lookup.
        String countryName = CricketUtils.getStringResource(context, auction.getPlayerCountry(), auction.getPlayerCountry());
        holder.countryNameView.setText(countryName);
        Glide.with(context)
                .load(CricketUtils.getFlagResId(auction.getPlayerCountry(), context))
                .apply(RequestOptions.circleCropTransform())
                .into(holder.countryFlagView);
        // Read once and reused below, so the player circle and the team badge share the same
        // border colour.
        final int borderColor =  CricketUtils.getTeamDarkColor(auction.getIplTeam(), context);
        // The fill comes from a different team colour lookup than the border, so the circle shows
        // two team shades.
        holder.playerImageView.setCircleBackgroundColor(CricketUtils.getTeamColorByName(auction.getIplTeam(), context));
        holder.playerImageView.setBorderColor(borderColor);
        // Every row loads the same bundled player drawable, so rows differ only in their team
        // colours.
        Glide.with(context)
                .load(R.drawable.player_sm)
                .into(holder.playerImageView);
        String salary = CricketUtils.formatAmount(auction.getPlayerSalary());

        holder.salaryView.setText(salary);
        // basePrice holds the formatted base price.
        String basePrice = CricketUtils.formatAmount(auction.getBasePrice());
        holder.basePriceView.setText(basePrice);
        holder.teamImageView.setBorderColor(borderColor);

        // The team badge is found from the team name, while the country flag above is found from
        // the country value.
        Glide.with(context)
                .load(CricketUtils.getFlagResIdByName(context, auction.getIplTeam()))
                .apply(RequestOptions.circleCropTransform())
                .into(holder.teamImageView);
    }

    @Override
    public int getItemCount()
    {
        return auctions.size();
    }

    /**
     * Replaces the list with the result of LayoutUtils.replaceList, then rebinds every row, because
     * notifyDataSetChanged gives no per-item changes.
     */
    public void updateAuctions(final List<TeamPlayerAuction> newAuctions)
    {
        this.auctions = LayoutUtils.replaceList(auctions, newAuctions);
        notifyDataSetChanged();
    }

    /**
     * Static, so holders keep no reference to the adapter. Each findViewById runs once per
     * inflated row, not on every bind.
     */
    public static class SoldPlayerViewHolder extends RecyclerView.ViewHolder
    {

        public final CircleImageView playerImageView;
        public final TextView playerNameView;
        public final TextView countryNameView;
        public final TextView salaryView;
        public final TextView basePriceView;
        public final ImageView countryFlagView;
        public final CircleImageView teamImageView;

        public SoldPlayerViewHolder(View itemView)
        {
            super(itemView);
            playerImageView = (CircleImageView) itemView.findViewById(R.id.player_image);
            playerNameView = (TextView) itemView.findViewById(R.id.player_name);
            countryNameView = (TextView) itemView.findViewById(R.id.player_country_name);
            salaryView = (TextView) itemView.findViewById(R.id.player_salary);
            basePriceView = (TextView) itemView.findViewById(R.id.player_base_salary);
            countryFlagView = (ImageView) itemView.findViewById(R.id.player_country_image);
            teamImageView = (CircleImageView) itemView.findViewById(R.id.player_team_image);
        }
    }
}
