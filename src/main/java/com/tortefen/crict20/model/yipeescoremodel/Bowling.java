package com.tortefen.crict20.model.yipeescoremodel;

import c.c.e.b0.b_2;

/**
 * A bowling summary. Wickets, economy rate and average are separate text values, and nothing here
 * derives one from another.
 */
public class Bowling {

    @b_2("Style")
    public String style;

    @b_2("Wickets")
    public String wickets;

    @b_2("Economyrate")
    public String economyrate;

    @b_2("Average")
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
