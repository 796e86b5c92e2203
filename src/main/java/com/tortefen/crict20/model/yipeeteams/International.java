/*
 * Group of international teams read by Gson: display_name gives the heading, and teams holds a
 * list of this package's Team, not the yipeeteamdetails Team. The list is null when teams is
 * absent.
 */
package com.tortefen.crict20.model.yipeeteams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class International {

    @SerializedName("display_name")
    public String displayName;
    @SerializedName("teams")
    public List<Team> teams = null;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }

}
