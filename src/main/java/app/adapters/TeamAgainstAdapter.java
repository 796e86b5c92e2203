/*
 * Shows one row per opposing team, with the team name, match counts, a win percentage truncated at
 * the dot, and a circular flag whose border takes the team's colour. The name, flag and colour are
 * all resolved through CricketUtils from the team id and the adapter's context. Before any
 * instance exists, a static block calls CricketApi.reverseBase64Decode and discards its result.
 * Row views drop any running animation when they leave the window.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.cricket.util.CricketUtils;
import app.data.CricketApi;
import app.common.LayoutUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeeteamdetails.Team;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeamAgainstAdapter extends RecyclerView.Adapter<TeamAgainstAdapter.TeamAgainstViewHolder> {
    public List<Team> teams;
    public Context context;

    static {
        // Evaluated once when the class is loaded; the return value is not used.
        CricketApi.reverseBase64Decode("=8ibp12LzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    }

    public TeamAgainstAdapter(List<Team> teams, Context context) {
        this.teams = teams;
        this.context = context;
    }

    @NonNull
    @Override
    public TeamAgainstViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutUtils.inflate(parent, R.layout.team_against_performance_layout, parent, false);
        return new TeamAgainstViewHolder(itemView);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull TeamAgainstViewHolder holder) {
        holder.itemView.clearAnimation();
    }

    @Override
    public void onBindViewHolder(@NonNull TeamAgainstViewHolder holder, int position) {
        Team team = teams.get(position);
        // The name is resolved from the team id, with the name from the data passed as the
        // fallback argument.
        String teamName = CricketUtils.getTeamNameOrDefault(context, team.getId(), team.getName());
        holder.teamName.setText(teamName);
        holder.matchesPlayed.setText(team.getMatchesPlayed());
        holder.matchesWon.setText(team.getMatchesWon());
        holder.matchesLost.setText(team.getMatchesLost());
        holder.matchesDrawn.setText(team.getNoResult());

        // The cut matches the captain list: "42.86" displays as "42", and a value with no dot is
        // shown as is.
        String winPerc = team.getWinPercentage();
        if (winPerc.contains(".")) {
            winPerc = winPerc.substring(0, winPerc.indexOf("."));
        }

        holder.winPercentage.setText(winPerc);
        // The flag resource is chosen by team id, and Glide crops it to a circle before it reaches
        // the CircleImageView.
        Glide.with(context).load(
                CricketUtils.getSmallFlagResIdFallback(context, team.getId()))
                .apply(RequestOptions.circleCropTransform())
                .into(holder.flagView);
        // The border colour is keyed by the same team id as the flag, so the two stay in step for
        // each row.
        holder.flagView.setBorderColor(CricketUtils.getTeamColor(team.getId(), context));
    }

    @Override
    public int getItemCount() {
        return teams.size();
    }

    public class TeamAgainstViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView flagView;
        public TextView matchesPlayed;
        public TextView matchesWon;
        public TextView matchesLost;
        public TextView matchesDrawn;
        public TextView winPercentage;
        public TextView teamName;

        /**
         * The generic findViewById needs no casts here, because the field types fix the result
         * types.
         */
        public TeamAgainstViewHolder(View view) {
            super(view);
            flagView = view.findViewById(R.id.team_country_flag);
            teamName = view.findViewById(R.id.team_name);
            matchesPlayed = view.findViewById(R.id.matches_played);
            matchesWon = view.findViewById(R.id.matches_won);
            matchesLost = view.findViewById(R.id.matches_lost);
            matchesDrawn = view.findViewById(R.id.matches_draw);
            winPercentage = view.findViewById(R.id.win_percentage);
        }
    }
}
