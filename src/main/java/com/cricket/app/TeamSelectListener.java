/*
 * Click handler for the auction teams grid. The clicked position picks a Team from
 * activity.teamAdapter.teams. That team's id is looked up in CricketLookup.teamShortNames to fill
 * the extra for TeamDetailsAuctionActivityHome.
 */
package com.cricket.app;

import android.content.Intent;
import android.view.View;

import app.adapters.TeamFlagAdapter;
import app.lookup.CricketLookup;
import com.tortefen.crict20.AuctionTeamHomeActivity;
import com.tortefen.crict20.TeamDetailsAuctionActivityHome;
import com.tortefen.crict20.model.yipteams.Team;

/**
 * Opens the before/after auction screen for the tapped cell of the auction teams grid. It passes
 * TEAM_NAME_SHORT, the team's short code (e.g. "RCB") looked up from its id.
 */
public class TeamSelectListener implements TeamFlagAdapter.TeamFlagItemClickListener {
    public final AuctionTeamHomeActivity activity;

    public TeamSelectListener(AuctionTeamHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must index the adapter's current teams list; a position outside that list makes
        // get throw.
        Team team = activity.teamAdapter.teams.get(position);
        Intent intent = new Intent(activity, TeamDetailsAuctionActivityHome.class);
        intent.putExtra("TEAM_NAME_SHORT", CricketLookup.teamShortNames.get(team.getId()));
        activity.startActivity(intent);
    }
}
