/*
 * Lays out team flags with names in a RecyclerView and reports row taps to an outside listener.
 * Each bind loads the flag for the team id, colours the CircleImageView border by that id and sets
 * a name resolved from the id and the data's name. The holder is its own click listener and
 * forwards the tapped view and position to the adapter's listener.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.util.CricketUtils;
import app.common.LayoutUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipteams.Team;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeamFlagAdapter extends RecyclerView.Adapter<TeamFlagAdapter.TeamFlagViewHolder> {
    public List<Team> teams;
    public Context context;
    /**
     * It is called with no null check, so a tap before it is assigned throws NullPointerException.
     */
    public TeamFlagItemClickListener listener;

    public TeamFlagAdapter(
            List<Team> teams,
            Context context) {
        this.teams = teams;
        this.context = context;
    }

    @NonNull
    @Override
    public TeamFlagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutUtils.inflate(parent, R.layout.team_flag_layout, parent, false);
        return new TeamFlagAdapter.TeamFlagViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TeamFlagViewHolder holder, int position) {
        // The image and border colour both key off the team id. The name falls back through
        // getTeamNameOrDefault.
        Team team = teams.get(position);
        // No transformation is applied here, unlike the circle crop in the team-against rows. The
        // CircleImageView draws the circular shape itself.
        Glide.with(context).load(
                CricketUtils.getSmallFlagResIdFallback(context, team.getId()))
                .apply(RequestOptions.noTransformation())
                .into(holder.flagView);
        holder.flagView.setBorderColor(CricketUtils.getTeamColor(team.getId(), context));

        String teamName = CricketUtils.getTeamNameOrDefault(context, team.getId(), team.getName());
        holder.countryName.setText(teamName);
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public class TeamFlagViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public CircleImageView flagView;
        public TextView countryName;

        public TeamFlagViewHolder(View view) {
            super(view);
            // Registering in the constructor makes the whole row clickable for as long as the
            // holder is reused.
            view.setOnClickListener(this);
            flagView = (CircleImageView)view.findViewById(R.id.flagCountry);
            countryName = (TextView)view.findViewById(R.id.countryName);
        }

        @Override
        public void onClick(View v) {
            // The position is -1 (RecyclerView.NO_POSITION) when the holder is no longer bound,
            // for example during removal. The listener must check for it before indexing teams.
            listener.onItemClick(v, getAdapterPosition());
        }
    }

    public interface TeamFlagItemClickListener {
        void onItemClick(View view, int position);
    }

}
