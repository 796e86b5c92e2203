/*
 * Binds player ranking entries to rows showing rank, name, team, points, a team flag fetched
 * through Glide, and a default player image framed in a country colour. A tap on a row goes to the
 * holder's onClick, which casts the adapter's listener to PlayerClickListener and reads the
 * ranking from that listener's fragment adapter. It then either opens the player details screen or
 * shows a snackbar. Binding and click handling share the rankings list and the context.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.playerrankingmodel.PlayerRank;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

import app.cricket.util.CricketUtils;
import app.data.CricketApi;
import app.match.ui.PlayerClickListener;
import app.common.LayoutUtils;

public class PlayerRankingAdapter extends RecyclerView.Adapter<PlayerRankingAdapter.PlayerRankViewHolder>
{

    /**
     * Decoded once when the class loads; binding appends the team id, ".png" and a query string to
     * it to form the string Glide loads for each flag.
     */
    public static final String flagImagePrefix = CricketApi.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    /**
     * Cast to PlayerClickListener in the holder's onClick, which reaches the rankings through that
     * listener's fragment.
     */
    public RankClickListener listener;
    public List<PlayerRank> rankings;
    /**
     * Used for Glide requests and for colour and resource lookups in every bind.
     */
    public Context context;

    public PlayerRankingAdapter(List<PlayerRank> rankings, Context context, boolean isDarkTheme)
    {
        this.rankings = rankings;
        this.context = context;

    }

    @Override
    public PlayerRankViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view =  LayoutUtils.inflate(parent, R.layout.player_ranking_layout, parent, false);
        return new PlayerRankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayerRankViewHolder holder, int position)
    {
        final PlayerRank ranking = rankings.get(position);
        holder.positionView.setText(ranking.getNo());
        // Lower-cased with Locale.US so a code such as "AUS" becomes "aus" and matches the
        // lower-case keys below on any device locale.
        String countryCode = ranking.getCountry().toLowerCase(Locale.US);
        holder.playerNameView.setText(ranking.getPlayerName());
        holder.countryNameView.setText(ranking.getTeamName());
        holder.pointsView.setText(ranking.getPoints());
        // The flag is fetched by team id, while the player circle's background and border come
        // from the country code.
        Glide.with(context)
                .load(flagImagePrefix + ranking.getTeamId() + ".png?v=1.09&w=50")
                .apply(RequestOptions.circleCropTransform())
                .into(holder.flagView);

        holder.playerImageView.setBackgroundResource(CricketUtils.getTeamResId(context, countryCode));
        // Chooses the border colour from the country code. For example, "aus" gives ausColor,
        // "sri" and "sl" both give sriColor, and any code not listed, such as "ire", falls back to
        // colorImageBorder.
        final int borderColor =  "afg".equals(countryCode) ? ContextCompat.getColor(context, R.color.afgColor) :
                "aus".equals(countryCode) ? ContextCompat.getColor(context, R.color.ausColor) :
                    "ban".equals(countryCode) ? ContextCompat.getColor(context, R.color.banColor) :
                        "eng".equals(countryCode) ? ContextCompat.getColor(context, R.color.engColor):
                            "nz".equals(countryCode) ? ContextCompat.getColor(context, R.color.nzColor) :
                                "pak".equals(countryCode) ? ContextCompat.getColor(context, R.color.pakColor) :
                                  "sa".equals(countryCode) ? ContextCompat.getColor(context, R.color.saColor) :
                                      "sri".equals(countryCode) || "sl".equals(countryCode) ? ContextCompat.getColor(context, R.color.sriColor) :
                                          "wi".equals(countryCode) ? ContextCompat.getColor(context, R.color.wiColor) :
                                              "ind".equals(countryCode) ? ContextCompat.getColor(context, R.color.indColor) :
                                                                                    ContextCompat.getColor(context, R.color.colorImageBorder);
        holder.playerImageView.setBorderColor(borderColor);
        Glide.with(context)
                .load(R.drawable.player_sm)
                .into(holder.playerImageView);
    }


    @Override
    public int getItemCount()
    {
        return rankings.size();
    }

    @Override
    public void onViewDetachedFromWindow(PlayerRankViewHolder holder)
    {
        // Stops any running animation on a row that leaves the window, so it does not carry on
        // when the row is reused.
        holder.itemView.clearAnimation();
    }

    /**
     * Registers itself as the row's click handler in the constructor, so a tap anywhere on the row
     * reaches onClick.
     */
    public class PlayerRankViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        public TextView positionView;
        public CircleImageView playerImageView;
        public TextView playerNameView;
        public TextView countryNameView;
        public TextView pointsView;
        public ImageView flagView;


        public PlayerRankViewHolder(final View itemView)
        {
            super(itemView);
            itemView.setOnClickListener(this);
            positionView = (TextView) itemView.findViewById(R.id.team_pos);
            playerImageView = (CircleImageView) itemView.findViewById(R.id.player_image);
            playerNameView = (TextView) itemView.findViewById(R.id.player_name);
            countryNameView = (TextView) itemView.findViewById(R.id.country_name);
            pointsView = (TextView) itemView.findViewById(R.id.player_points);
            flagView = (ImageView) itemView.findViewById(R.id.team_country_flag);

        }

        @Override
        public void onClick(View v)
        {
            int position = getAdapterPosition();
            // The listener is expected to be the ranking screen's click handler.
            PlayerClickListener clickListener = (PlayerClickListener) listener;
            // The ranking is read from the fragment's adapter at this holder's adapter position,
            // not from this adapter's own list.
            PlayerRank rank = clickListener.fragment.adapter.rankings.get(position);
            // Details open only for a non-null entry with a non-empty player id; in every other
            // case the snackbar reports that no details were found.
            if (rank != null && !CricketUtils.isEmptyText(rank.getPlayerId())) {
                Intent intent = new Intent(clickListener.fragment.context, PlayerDetailsActivity.class);
                intent.putExtra("playerIdKey", rank.getPlayerId());
                intent.putExtra("playerNameKey", rank.getPlayerName());
                // The team key gets the lower-cased country code, the same form binding uses to
                // choose colours.
                intent.putExtra("teamNameKey", rank.getCountry().toLowerCase(Locale.US));
                clickListener.fragment.startActivity(intent);
            } else {
                Snackbar snackbar = Snackbar.make(v, "Player details not found.", Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        }

    }

    /**
     * Declares no methods; the holder casts the stored listener to PlayerClickListener before
     * using it.
     */
    public interface RankClickListener
    {
    }
}
