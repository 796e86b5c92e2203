/*
 * Lists a team's players with their name and skill, plus a shared avatar whose background and
 * border colours are derived from the team id. Tapping a row opens PlayerDetailsActivity with the
 * player id, short name and lower-cased team name. When the player or its id is missing, a
 * snackbar is shown instead. The click path reaches the fragment through the listener field, which
 * must hold a TeamPlayersListener before any tap.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.util.CricketUtils;
import app.lookup.CricketLookup;
import app.match.ui.TeamPlayersListener;

import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeeteamdetails.Player;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Locale;

public class TeamPlayerAdapter extends RecyclerView.Adapter<TeamPlayerAdapter.TeamPlayerViewHolder> {
    public List<Player> players;
    public String teamId;
    public Context context;

    /**
     * Cast to TeamPlayersListener on every tap, so any other implementation fails there.
     */
    public PlayerClickListener listener;

    /**
     * Has no members. It serves only as the declared type of the listener field.
     */
    public interface PlayerClickListener {

    }

    public class TeamPlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CircleImageView playerImage;
        public TextView playerName;
        public TextView playerType;

        public TeamPlayerViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            this.playerImage = (CircleImageView) view.findViewById(R.id.player_image);
            this.playerName = (TextView) view.findViewById(R.id.player_name);
            this.playerType = (TextView) view.findViewById(R.id.player_type);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            TeamPlayersListener playersListener = (TeamPlayersListener) listener;
            // The tapped position is looked up in the fragment's playersAdapter list, not in this
            // adapter's players field.
            Player player = playersListener.fragment.playersAdapter.players.get(position);
            // A null player, or an id that CricketUtils.isEmptyText rejects, leads to the snackbar
            // branch instead of opening the details screen.
            if (player != null && !CricketUtils.isEmptyText(player.getId())) {
                Intent intent = new Intent(playersListener.fragment.context, PlayerDetailsActivity.class);
                intent.putExtra("playerIdKey", player.getId());
                intent.putExtra("playerNameKey", player.getShortName());
                // Lower-cased with Locale.US so the extra does not depend on the device language.
                // The fragment's teamName must be non-null here.
                intent.putExtra("teamNameKey", playersListener.fragment.teamName.toLowerCase(Locale.US));
                playersListener.fragment.startActivity(intent);
            } else {
                Snackbar snackbar = Snackbar.make(v, "Player details not found.", Snackbar.LENGTH_LONG);
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        }
    }

    /**
     * teamId drives both colours: once directly and once through CricketLookup.teamShortNames.
     */
    public TeamPlayerAdapter(List<Player> players, String teamName, String teamId, Context context) {
        this.players = players;
        this.teamId = teamId;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.players.size();
    }

    @Override
    public TeamPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.team_player_layout, parent, false);
        return new TeamPlayerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TeamPlayerViewHolder holder, int position) {
        Player player = this.players.get(position);
        String name = player.getShortName();
        String isCaptain = player.getIsCaptain();
        // Only the exact string "true" adds a tag, so "True" or null adds nothing. A player who is
        // both captain and keeper shows "Name (C) (WK)", captain first.
        if ("true".equals(isCaptain))
            name = name + " (C)";
        String isKeeper = player.getIsKeeper();
        if ("true".equals(isKeeper))
            name = name + " (WK)";
        String skill = player.getSkillName();
        holder.playerName.setText(name);
        holder.playerType.setText(skill);
        // The circle background comes straight from CricketUtils.getTeamColor for this teamId.
        holder.playerImage.setCircleBackgroundColor(CricketUtils.getTeamColor(this.teamId, this.context));
        // An unknown short name, or an id missing from teamShortNames, falls back to
        // colorImageBorder. The names are distinct, so the order of the checks does not change the
        // result.
        int colorRes = "RCB".equals(CricketLookup.teamShortNames.get(this.teamId)) ? R.color.rcbColorDark : "KKR".equals(CricketLookup.teamShortNames.get(this.teamId)) ? R.color.kkrColorDark :"KXIP".equals(CricketLookup.teamShortNames.get(this.teamId)) ? R.color.kxipColorDark :"CSK".equals(CricketLookup.teamShortNames.get(this.teamId)) ?R.color.cskColorDark :"DC".equals(CricketLookup.teamShortNames.get(this.teamId)) ?R.color.dcColorDark :"RR".equals(CricketLookup.teamShortNames.get(this.teamId)) ?R.color.rrColorDark  :"MI".equals(CricketLookup.teamShortNames.get(this.teamId)) ?R.color.miColorDark  :"SRH".equals(CricketLookup.teamShortNames.get(this.teamId)) ?R.color.srhColorDark :"KTK".equals(CricketLookup.teamShortNames.get(this.teamId)) ?R.color.ktkColorDark :"PWI".equals(CricketLookup.teamShortNames.get(this.teamId)) ?R.color.pwColorDark :"RPS".equals(CricketLookup.teamShortNames.get(this.teamId)) ?R.color.rpsColorDark :"GL".equals(CricketLookup.teamShortNames.get(this.teamId)) ? R.color.glColorDark: R.color.colorImageBorder;
        // colorRes is a resource id. ContextCompat.getColor turns it into the colour value that
        // the border setter takes.
        holder.playerImage.setBorderColor(ContextCompat.getColor(context, colorRes));
        // Every player gets the same bundled drawable. Glide loads it into the circular view after
        // the colours are set.
        Glide.with(context).load(R.drawable.player_sm).into(holder.playerImage);
    }
}
