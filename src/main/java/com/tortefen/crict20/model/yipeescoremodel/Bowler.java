/*
 * Holds one bowler's figures from a Gson-parsed innings, with each field bound to a capitalised
 * JSON key by @SerializedName. Figures stay as text, the two "Is..." keys become primitive
 * booleans, and "ThisOver" becomes a list of ThisOver entries. Accessors only read and write the
 * public fields.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Bowler {
    @SerializedName("Bowler")
    public String bowler;
    @SerializedName("Economyrate")
    public String economyrate;
    /**
     * The key "Isbowlingnow" maps to bowlingNow. As a primitive, it stays false when the key is
     * missing, and bowlingTandem below behaves the same way.
     */
    @SerializedName("Isbowlingnow")
    public boolean bowlingNow;
    @SerializedName("Isbowlingtandem")
    public boolean bowlingTandem;
    @SerializedName("Dots")
    public String dots;
    @SerializedName("Maidens")
    public String maidens;
    @SerializedName("Noballs")
    public String noballs;
    /**
     * Overs stays text. If the feed writes cricket notation such as "3.4" (three overs and four
     * balls), parsing it as a plain decimal would misread it.
     */
    @SerializedName("Overs")
    public String overs;
    @SerializedName("Runs")
    public String runs;
    @SerializedName("Wickets")
    public String wickets;
    @SerializedName("Wides")
    public String wides;
    /**
     * The explicit null means the list is null, not empty, when the key is absent, so callers must
     * check it before iterating. getThisOver returns this same list, so changes made through it
     * show in the Bowler.
     */
    @SerializedName("ThisOver")
    public List<ThisOver> thisOver = null;

    public String getBowler() {
        return bowler;
    }

    public String getDots() {
        return dots;
    }

    public String getEconomyrate() {
        return economyrate;
    }

    public String getMaidens() {
        return maidens;
    }

    public String getNoballs() {
        return noballs;
    }

    public String getOvers() {
        return overs;
    }

    public String getRuns() {
        return runs;
    }

    public List<ThisOver> getThisOver() {
        return thisOver;
    }

    public String getWickets() {
        return wickets;
    }

    public String getWides() {
        return wides;
    }

    public boolean isBowlingNow() {
        return bowlingNow;
    }

    public boolean isBowlingTandem() {
        return bowlingTandem;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public void setBowlingNow(boolean bowlingNow) {
        this.bowlingNow = bowlingNow;
    }

    public void setBowlingTandem(boolean bowlingTandem) {
        this.bowlingTandem = bowlingTandem;
    }

    public void setDots(String dots) {
        this.dots = dots;
    }

    public void setEconomyrate(String economyrate) {
        this.economyrate = economyrate;
    }

    public void setMaidens(String maidens) {
        this.maidens = maidens;
    }

    public void setNoballs(String noballs) {
        this.noballs = noballs;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setThisOver(List<ThisOver> thisOver) {
        this.thisOver = thisOver;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setWides(String wides) {
        this.wides = wides;
    }
}
