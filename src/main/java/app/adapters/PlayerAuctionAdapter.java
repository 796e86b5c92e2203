/*
 * Binds auction rows, showing each player's name, a country label, a circle-cropped country flag
 * and a formatted salary. The list and the context are supplied at construction. The list can
 * later be swapped through updatePlayers, which triggers a full rebind. The context serves both
 * the string and flag lookups in CricketUtils and the Glide image requests.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.util.CricketUtils;
import app.common.LayoutUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import java.util.List;

public class PlayerAuctionAdapter extends
        RecyclerView.Adapter<PlayerAuctionAdapter.PlayerAuctionViewHolder>  {
    public List<TeamPlayerAuction> players;
    public final Context context;

    public PlayerAuctionAdapter(List<TeamPlayerAuction> players, Context context) {
        this.players = players;
        this.context = context;
    }

    @NonNull
    @Override
    public PlayerAuctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutUtils.inflate(parent, R.layout.all_player_auction_layout, parent, false);
        return new PlayerAuctionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull PlayerAuctionViewHolder holder, int position) {
        TeamPlayerAuction player = players.get(position);
        holder.playerName.setText(player.getPlayerName());

        // The same country value is passed as both lookup arguments. The row shows the returned
        // string, not the raw value.
        String playerCountry = CricketUtils.getStringResource(context, player.getPlayerCountry(), player.getPlayerCountry());

        holder.countryName.setText(playerCountry);
        // Glide loads the flag asynchronously, so the image can appear after the text. Loading
        // into the same ImageView on a recycled row replaces the earlier request for that view, so
        // a stale flag is not left behind.
        Glide.with(context)
                .load(CricketUtils.getFlagResId(player.getPlayerCountry(), context))
                .apply(RequestOptions.circleCropTransform())
                .into(holder.countryImage);

        // The salary is displayed only as formatAmount's string. The raw value is not shown.
        String playerSalary = CricketUtils.formatAmount(player.getPlayerSalary());
        holder.salary.setText(playerSalary);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    /**
     * Declared static, so a holder keeps no reference to its adapter. It only caches its four
     * views.
     */
    public static class PlayerAuctionViewHolder extends RecyclerView.ViewHolder {
        public final TextView playerName;
        public final TextView countryName;
        public final TextView salary;
        public final ImageView countryImage;

        /**
         * Views are looked up once per holder, so each bind sets them without searching the layout
         * again.
         */
        public PlayerAuctionViewHolder(View itemView) {
            super(itemView);
            playerName = (TextView) itemView.findViewById(R.id.player_name);
            countryName = (TextView) itemView.findViewById(R.id.player_country_name);
            salary = (TextView) itemView.findViewById(R.id.player_salary);
            countryImage = (ImageView) itemView.findViewById(R.id.player_country_image);
        }
    }

    /**
     * players is replaced by whatever replaceList returns. notifyDataSetChanged then rebinds every
     * visible row without item change animations.
     */
    public void updatePlayers(List<TeamPlayerAuction> playerDataLst) {
        this.players = LayoutUtils.replaceList(this.players, playerDataLst);
        notifyDataSetChanged();
    }
}
