/*
 * Holds one batter's line from a Gson-parsed scorecard, with each public field bound by
 * @SerializedName to a capitalised JSON key such as "Runs" or "Isonstrike". Counts and rates
 * arrive and stay as text, so a caller doing arithmetic must parse them first and handle any
 * non-numeric value. The two flags are primitive booleans. The getters and setters only read and
 * write the fields, which are also public and can be changed directly.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class Batsman {

    /**
     * The Java field names differ from the JSON keys, so renaming a field leaves parsing
     * unchanged. Editing an annotation string stops that key from binding.
     */
    @SerializedName("Batsman")
    public String batsman;
    @SerializedName("Dismissal")
    public String dismissal;
    @SerializedName("Runs")
    public String runs;
    /**
     * The key "Isonstrike" maps to a field without the "Is" prefix. Being primitive, the field
     * stays false when the key is absent from the JSON.
     */
    @SerializedName("Isonstrike")
    public boolean onstrike;
    @SerializedName("Balls")
    public String balls;
    @SerializedName("Dots")
    public String dots;
    @SerializedName("Howout")
    public String howout;
    /**
     * As with onstrike, an absent key leaves this false, so false does not tell "not batting"
     * apart from "not reported".
     */
    @SerializedName("Isbatting")
    public boolean batting;
    @SerializedName("Bowler")
    public String bowler;
    @SerializedName("Fielder")
    public String fielder;
    @SerializedName("Fours")
    public String fours;
    @SerializedName("Sixes")
    public String sixes;
    @SerializedName("Strikerate")
    public String strikerate;

    public String getBalls() {
        return balls;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getBowler() {
        return bowler;
    }

    public String getDismissal() {
        return dismissal;
    }

    public String getDots() {
        return dots;
    }

    public String getFielder() {
        return fielder;
    }

    public String getFours() {
        return fours;
    }

    public String getHowout() {
        return howout;
    }

    public String getRuns() {
        return runs;
    }

    public String getSixes() {
        return sixes;
    }

    public String getStrikerate() {
        return strikerate;
    }

    public boolean isBatting() {
        return batting;
    }

    public boolean isOnstrike() {
        return onstrike;
    }

    public void setBalls(String balls) {
        this.balls = balls;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public void setBatting(boolean batting) {
        this.batting = batting;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public void setDismissal(String dismissal) {
        this.dismissal = dismissal;
    }

    public void setDots(String dots) {
        this.dots = dots;
    }

    public void setFielder(String fielder) {
        this.fielder = fielder;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setHowout(String howout) {
        this.howout = howout;
    }

    public void setOnstrike(boolean onstrike) {
        this.onstrike = onstrike;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public void setStrikerate(String strikerate) {
        this.strikerate = strikerate;
    }
}
