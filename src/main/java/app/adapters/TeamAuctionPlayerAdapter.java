/*
 * Binds each TeamPlayerAuction to a row of player_before_auction_layout: name, country name and
 * flag, a player image framed in team colours, the salary and a badge. The badge and salary depend
 * on auctionStatus together with the row's salary and base price. For example, under "Y" a salary
 * of 0 shows the released badge and no salary. Outside "Y", a non-null base price shows the
 * new-player badge beside the formatted salary. Rows come from the public auctions list, read on
 * every count and bind.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.util.CricketUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Lists auction players with country, team colours and salary. auctionStatus decides whether the
 * badge means released or new.
 */
public class TeamAuctionPlayerAdapter extends RecyclerView.Adapter<TeamAuctionPlayerAdapter.PlayerAuctionViewHolder> {
    /**
     * Public and not final, so it can be replaced; nothing here notifies the RecyclerView when it
     * changes.
     */
    public List<TeamPlayerAuction> auctions;
    public final Context context;
    /**
     * Only the exact value "Y" selects the released rules. Any other value, including null,
     * selects the new-player rules.
     */
    public final String auctionStatus;

    public TeamAuctionPlayerAdapter(List<TeamPlayerAuction> auctions, Context context, String auctionStatus) {
        this.auctions = auctions;
        this.context = context;
        this.auctionStatus = auctionStatus;
    }

    @Override
    public int getItemCount() {
        // A null list throws here.
        return this.auctions.size();
    }

    @Override
    public PlayerAuctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent for its layout params but not attached; RecyclerView attaches
        // the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_before_auction_layout, parent, false);
        return new PlayerAuctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayerAuctionViewHolder playerAuctionViewHolder, int position) {
        TeamPlayerAuction auction = this.auctions.get(position);
        playerAuctionViewHolder.playerName.setText(auction.getPlayerName());
        // The player's country is passed as both string arguments.
        String playerCountry = CricketUtils.getStringResource(this.context, auction.getPlayerCountry(), auction.getPlayerCountry());
        playerAuctionViewHolder.countryName.setText(playerCountry);
        // The flag resource goes through Glide with a circle crop into the row's flag view.
        Glide.with(this.context).load(CricketUtils.getFlagResId(auction.getPlayerCountry(), this.context)).apply(RequestOptions.circleCropTransform()).into(playerAuctionViewHolder.countryImage);
        // Both colours are looked up by the team name from getIplTeam(), not by a code.
        playerAuctionViewHolder.playerImage.setCircleBackgroundColor(CricketUtils.getTeamColorByName(auction.getIplTeam(), this.context));
        playerAuctionViewHolder.playerImage.setBorderColor(CricketUtils.getTeamDarkColor(auction.getIplTeam(), this.context));
        // The player image is always the same drawable; only its background and border colours
        // change with the team.
        Glide.with(this.context).load(R.drawable.player_sm).into(playerAuctionViewHolder.playerImage);
        // The amount is formatted before the status check so the released branch can blank it.
        String formattedAmount = CricketUtils.formatAmount(auction.getPlayerSalary());
        if ("Y".equals(this.auctionStatus)) {
            // Under status "Y", a salary of 0 marks the player released: the badge shows and the
            // salary text becomes empty.
            if (auction.getPlayerSalary() == 0) {
                // INVISIBLE keeps the badge's space, so row layouts stay aligned.
                playerAuctionViewHolder.newOrReleased.setVisibility(View.VISIBLE);
                playerAuctionViewHolder.newOrReleased.setText(R.string.released);
                formattedAmount = "";
            } else {
                // Every branch sets visibility because holders are recycled; otherwise a badge
                // shown for an earlier row would stay.
                playerAuctionViewHolder.newOrReleased.setVisibility(View.INVISIBLE);
            }
        } else {
            // Outside "Y", a non-null base price marks a new player, and the salary still shows.
            if (auction.getBasePrice() != null) {
                playerAuctionViewHolder.newOrReleased.setVisibility(View.VISIBLE);
                playerAuctionViewHolder.newOrReleased.setText(R.string.new_player);
            } else {
                playerAuctionViewHolder.newOrReleased.setVisibility(View.INVISIBLE);
            }
        }
        // Set after both branches, so the blanked or formatted amount reaches the view; every row
        // sets it, so a recycled holder never keeps an older salary.
        playerAuctionViewHolder.salary.setText(formattedAmount);
    }

    public static class PlayerAuctionViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView playerImage;
        public final TextView playerName;
        public final TextView salary;
        public final TextView countryName;
        public final ImageView countryImage;
        public final TextView newOrReleased;

        /**
         * Views are looked up once per holder, so binding does no lookups; the casts assume the
         * layout's view types.
         */
        public PlayerAuctionViewHolder(View view) {
            super(view);
            this.playerImage = (CircleImageView) view.findViewById(R.id.player_image);
            this.playerName = (TextView) view.findViewById(R.id.player_name);
            this.countryName = (TextView) view.findViewById(R.id.player_country_name);
            this.salary = (TextView) view.findViewById(R.id.player_salary);
            this.countryImage = (ImageView) view.findViewById(R.id.player_country_image);
            this.newOrReleased = (TextView) view.findViewById(R.id.new_or_released);
        }
    }
}
