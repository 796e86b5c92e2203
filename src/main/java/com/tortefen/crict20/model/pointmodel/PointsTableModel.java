package com.tortefen.crict20.model.pointmodel;

import c.c.e.b0.b_2;

/**
 * Root of the points-table data. Rows are reached through standings and then its stages.
 */
public class PointsTableModel {
    @b_2("standings")
    public Standings standings;

    public Standings getStandings() {
        return standings;
    }

    public void setStandings(Standings standings) {
        this.standings = standings;
    }
}
