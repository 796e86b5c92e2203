/*
 * Gson data holder for one bowler line in a score summary, with all five values kept as Strings
 * under capitalised JSON keys.
 */
package com.tortefen.crict20.model.yipeecommentary;

import com.google.gson.annotations.SerializedName;

public class Bowler {

    @SerializedName("Bowler")
    public String bowler;
    /**
     * Kept as text, so a value with a decimal point is shown exactly as sent. Parse it before any
     * arithmetic, and expect null when the key is absent.
     */
    @SerializedName("Overs")
    public String overs;
    @SerializedName("Maidens")
    public String maidens;
    @SerializedName("Runs")
    public String runs;
    @SerializedName("Wickets")
    public String wickets;

    public String getBowler() {
        return bowler;
    }

    public String getOvers() {
        return overs;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getRuns() {
        return runs;
    }

    public String getWickets() {
        return wickets;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setMaidens(String maidens) {
        this.maidens = maidens;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

}
