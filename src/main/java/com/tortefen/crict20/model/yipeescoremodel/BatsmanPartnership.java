package com.tortefen.crict20.model.yipeescoremodel;

import c.c.e.b0.b_2;

/**
 * Holds one batter's runs and balls within a partnership, both as text. Nothing here sums or
 * checks them.
 */
public class BatsmanPartnership {
    @b_2("Batsman")
    public String batsman;

    @b_2("Runs")
    public String runs;

    @b_2("Balls")
    public String balls;

    public String getBalls() {
        return balls;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getRuns() {
        return runs;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }
}
