/*
 * Gson data holder for one batter line of a score summary, holding the name and counts as Strings
 * plus two flags.
 */
package com.tortefen.crict20.model.yipeecommentary;

import com.google.gson.annotations.SerializedName;

public class Batsman {

    /**
     * The JSON key matches this class's name but maps to a plain String field, not to this type.
     */
    @SerializedName("Batsman")
    public String batsman;
    @SerializedName("Runs")
    public String runs;
    @SerializedName("Fours")
    public String fours;
    @SerializedName("Sixes")
    public String sixes;
    @SerializedName("Balls")
    public String balls;
    /**
     * Primitive booleans default to false, so a missing Isbatting or Isonstrike key reads the same
     * as an explicit false.
     */
    @SerializedName("Isbatting")
    public boolean batting;
    @SerializedName("Isonstrike")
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

    /**
     * Uses the isX form for a boolean getter, following the field name rather than the JSON key.
     */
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
