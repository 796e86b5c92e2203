/*
 * Handles a tap in the teams grid. It looks up the tapped team in the activity's adapter and
 * starts TeamDetailsActivity for it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.adapters.TeamFlagAdapter;
import com.tortefen.crict20.TeamDetailsActivity;
import com.tortefen.crict20.TeamsHomeActivity;
import com.tortefen.crict20.model.yipteams.Team;

/**
 * Opens team details for the tapped cell of the teams grid. It passes TEAM_ID and TEAM_NAME, the
 * extras TeamDetailsActivity reads.
 */
public class TeamClickListener implements TeamFlagAdapter.TeamFlagItemClickListener {
    public final TeamsHomeActivity activity;

    public TeamClickListener(TeamsHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must be a valid index into teamsAdapter.teams; an index past the end makes get
        // throw.
        Team team = activity.teamsAdapter.teams.get(position);
        Intent intent = new Intent(activity, TeamDetailsActivity.class);
        intent.putExtra("TEAM_ID", team.getId());
        intent.putExtra("TEAM_NAME", team.getName());
        activity.startActivity(intent);
    }
}
