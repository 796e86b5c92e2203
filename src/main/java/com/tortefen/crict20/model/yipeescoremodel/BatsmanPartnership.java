/*
 * Binds one batter's share of a partnership (the "Batsman", "Runs" and "Balls" JSON keys) to
 * public String fields via Gson, with plain accessors. Runs and balls stay text and must be parsed
 * before any sum.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class BatsmanPartnership {
    @SerializedName("Batsman")
    public String batsman;

    @SerializedName("Runs")
    public String runs;

    @SerializedName("Balls")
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
