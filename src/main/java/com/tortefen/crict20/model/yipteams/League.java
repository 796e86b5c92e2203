/*
 * Gson model of one league: its string "id" and the list of Team objects under its "teams" key,
 * both returned by getters.
 */
package com.tortefen.crict20.model.yipteams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class League {

    @SerializedName("id")
    public String id;
    @SerializedName("teams")
    public List<Team> teams;

    public String getId() {
        return id;
    }

    public List<Team> getTeams() {
        return teams;
    }

}
