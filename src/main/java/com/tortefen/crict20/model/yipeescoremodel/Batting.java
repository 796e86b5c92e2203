/*
 * Maps a player's batting summary from capitalised JSON keys onto String fields through Gson
 * @SerializedName bindings.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class Batting {
    @SerializedName("Style")
    public String style;

    @SerializedName("Runs")
    public String runs;

    @SerializedName("Average")
    public String average;

    /**
     * Average and strike rate stay as text, so whatever formatting the feed uses, such as the
     * number of decimal places, reaches the caller unchanged.
     */
    @SerializedName("Strikerate")
    public String strikerate;

    public String getAverage() {
        return average;
    }

    public String getRuns() {
        return runs;
    }

    public String getStrikerate() {
        return strikerate;
    }

    public String getStyle() {
        return style;
    }

    public void setAverage(String average) {
        this.average = average;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setStrikerate(String strikerate) {
        this.strikerate = strikerate;
    }

    public void setStyle(String style) {
        this.style = style;
    }
}
