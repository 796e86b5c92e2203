/*
 * Outer wrapper that Gson parses first: the JSON's team_profile key becomes the TeamProfile field,
 * which stays null if that key is absent.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class TeamProfileRoot {

    @SerializedName("team_profile")
    public TeamProfile teamProfile;

    public TeamProfile getTeamProfile() {
        return teamProfile;
    }

    public void setTeamProfile(TeamProfile teamProfile) {
        this.teamProfile = teamProfile;
    }

}
