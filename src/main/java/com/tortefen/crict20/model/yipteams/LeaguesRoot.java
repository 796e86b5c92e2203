/*
 * Gson root model that maps the "leagues" JSON array to a list of League objects.
 */
package com.tortefen.crict20.model.yipteams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaguesRoot {

    @SerializedName("leagues")
    public List<League> leagues;

    public List<League> getLeagues() {
        return leagues;
    }

}
