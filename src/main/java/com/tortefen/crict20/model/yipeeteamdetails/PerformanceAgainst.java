/*
 * Gson wrapper that maps the "team" JSON array to a list of Team entries.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PerformanceAgainst {

    @SerializedName("team")
    public List<Team> team;

    public List<Team> getTeam() {
        return team;
    }

}
