package com.tortefen.crict20.model.yipeeteamdetails;

import c.c.e.b0.b_2;

/**
 * Single-field wrapper; getTeamProfile returns null until the profile is set.
 */
public class TeamProfileRoot {

    @b_2("team_profile")
    public TeamProfile teamProfile;

    public TeamProfile getTeamProfile() {
        return teamProfile;
    }

    public void setTeamProfile(TeamProfile teamProfile) {
        this.teamProfile = teamProfile;
    }

}
