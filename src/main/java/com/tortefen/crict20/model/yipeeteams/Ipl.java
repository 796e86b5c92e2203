/*
 * Same shape as International, except that teams holds TeamIPL entries; display_name is the group
 * heading, and teams stays null when the JSON omits that key.
 */
package com.tortefen.crict20.model.yipeeteams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ipl {

    @SerializedName("display_name")
    public String displayName;
    @SerializedName("teams")
    public List<TeamIPL> teams = null;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public List<TeamIPL> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamIPL> teams) {
        this.teams = teams;
    }

}
