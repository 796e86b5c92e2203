/*
 * Maps a player's bowling summary from capitalised JSON keys onto String fields via Gson, the
 * counterpart of Batting for bowling.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class Bowling {

    @SerializedName("Style")
    public String style;

    @SerializedName("Wickets")
    public String wickets;

    /**
     * The key is "Economyrate" with a single capital, matching Bowler's key. Gson matches names
     * case-sensitively, so "EconomyRate" in the feed would leave this field null.
     */
    @SerializedName("Economyrate")
    public String economyrate;

    @SerializedName("Average")
    public String average;

    public String getAverage() {
        return average;
    }

    public String getEconomyrate() {
        return economyrate;
    }

    public String getStyle() {
        return style;
    }

    public String getWickets() {
        return wickets;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public void setEconomyrate(String economyrate) {
        this.economyrate = economyrate;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }
}
