/*
 * Top-level Gson target for points-table JSON, holding only the object read from the "standings"
 * key.
 */
package com.tortefen.crict20.model.pointmodel;

import com.google.gson.annotations.SerializedName;

public class PointsTableModel {
    @SerializedName("standings")
    public Standings standings;

    public Standings getStandings() {
        return standings;
    }

    public void setStandings(Standings standings) {
        this.standings = standings;
    }
}
