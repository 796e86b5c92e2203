package com.tortefen.crict20.model.yipeeteams;

import c.c.e.b0.b_2;

import java.util.List;

public class Ipl {

    @b_2("display_name")
    public String displayName;
    /**
     * Holds TeamIPL entries, not Team. Starts null and is returned without copying.
     */
    @b_2("teams")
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
