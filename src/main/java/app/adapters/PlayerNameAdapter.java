/*
 * Binds a list of player ids to name rows. Each id is looked up in a scorecard map to build the
 * shown text, and a PlayerDetailsClickListener is attached that opens that player's details. That
 * listener reads this adapter's context when it starts the activity.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;

import app.common.LayoutUtils;

import java.util.List;
import java.util.Map;

/**
 * Lists players by id. Each id is the key into scorecards for the display name and role
 * suffix.
 */
public class PlayerNameAdapter extends RecyclerView.Adapter<PlayerNameAdapter.PlayerNameViewHolder>
{

    public List<String> playerIds;
    public Map<String, PlayerDetailsScorecard> scorecards;
    /**
     * Read by PlayerDetailsClickListener when it starts the details activity.
     */
    public Context context;

    public PlayerNameAdapter(List<String> playerIds, Map<String, PlayerDetailsScorecard> scorecards, Context context)
    {
        this.playerIds = playerIds;
        this.scorecards = scorecards;
        this.context = context;
    }

    @Override
    public PlayerNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutUtils.inflate(parent, R.layout.scorecard_player_layout, parent, false);
        return new PlayerNameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlayerNameViewHolder holder, int position)
    {
        final String playerId = playerIds.get(position);
        PlayerDetailsScorecard scorecard = null;
        // When the map is null the text is not set at all, but the click listener below is still
        // attached.
        if (scorecards != null){
            scorecard = scorecards.get(playerId);
            // An id with no matching scorecard is shown as empty text.
            String name = scorecard != null ? scorecard.getNameFull() : "";
            String type = "";
            if (scorecard != null) {
                // The combined case is checked first so that both tags appear together. A captain
                // who keeps wicket shows as the name plus " (c) (wk)"; a captain only shows as the
                // name plus " (c)".
                if (scorecard.isCaptain() && scorecard.isIskeeper()) {
                    type = " (c) (wk)";
                } else if (scorecard.isCaptain()) {
                    type = " (c)";
                } else if (scorecard.isIskeeper()) {
                    type = " (wk)";
                }
                name = name + type;
            }
            holder.nameView.setText(name);
        }
        // A new listener is created on every bind so it carries this row's id and scorecard. The
        // scorecard is null when the map is null or has no entry for the id.
        holder.nameView.setOnClickListener(new PlayerDetailsClickListener(this, playerId, scorecard));
    }

    @Override
    public int getItemCount()
    {
        return playerIds.size();
    }

    public class PlayerNameViewHolder extends RecyclerView.ViewHolder
    {

        public TextView nameView;

        public PlayerNameViewHolder(View itemView)
        {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.player_name);
        }
    }
}
