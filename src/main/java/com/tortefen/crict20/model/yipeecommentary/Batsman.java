package com.tortefen.crict20.model.yipeecommentary;

import c.c.e.b0.b_2;

/**
 * Runs, balls and boundary counts are Strings. A strike rate needs parsing, e.g. 45 runs off 30
 * balls gives 150.0, and zero balls must be guarded against division by zero.
 */
public class Batsman {

    @b_2("Batsman")
    public String batsman;
    @b_2("Runs")
    public String runs;
    @b_2("Fours")
    public String fours;
    @b_2("Sixes")
    public String sixes;
    @b_2("Balls")
    public String balls;
    /**
     * Primitive booleans start as false, so an unset flag looks the same as an explicit false.
     */
    @b_2("Isbatting")
    public boolean batting;
    @b_2("Isonstrike")
    public boolean onstrike;

    public String getBatsman() {
        return batsman;
    }

    public String getRuns() {
        return runs;
    }

    public String getFours() {
        return fours;
    }

    public String getSixes() {
        return sixes;
    }

    public String getBalls() {
        return balls;
    }

    public boolean isBatting() {
        return batting;
    }

    public boolean isOnstrike() {
        return onstrike;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setBatting(boolean batting) {
        this.batting = batting;
    }

    public void setOnstrike(boolean onstrike) {
        this.onstrike = onstrike;
    }

}
