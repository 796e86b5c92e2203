/*
 * Holds one format's ranking entry: batting, bowling and all-rounder values, each paired with a
 * matching progress value, all kept as text. ICCRanking holds one of these per format.
 */
package com.tortefen.crict20.model.pmodel;

import com.google.gson.annotations.SerializedName;

public class Tournament {

    /**
     * Each category has two keys, a base value and a "_Progress" value, and nothing links them
     * beyond their names. Any comparison between the two is left to the caller.
     */
    @SerializedName("Allrounder_Progress")
    public String allrounderProgress;
    @SerializedName("Bowl_Progress")
    public String bowlProgress;
    /**
     * Values are unparsed text and null when absent. Numeric ranking needs an explicit parse,
     * since "12" and "9" compared as strings put "12" first.
     */
    @SerializedName("Allrounder")
    public String allrounder;
    @SerializedName("Bat_Progress")
    public String batProgress;
    @SerializedName("Bowling")
    public String bowling;
    /**
     * Gson matches "Batting" exactly, so a payload using "batting" or "Bat" would leave this field
     * null.
     */
    @SerializedName("Batting")
    public String batting;

    public String getAllrounder() {
        return allrounder;
    }

    public String getAllrounderProgress() {
        return allrounderProgress;
    }

    public String getBatProgress() {
        return batProgress;
    }

    public String getBatting() {
        return batting;
    }

    public String getBowlProgress() {
        return bowlProgress;
    }

    public String getBowling() {
        return bowling;
    }

    public void setAllrounder(String allrounder) {
        this.allrounder = allrounder;
    }

    public void setAllrounderProgress(String allrounderProgress) {
        this.allrounderProgress = allrounderProgress;
    }

    public void setBatProgress(String batProgress) {
        this.batProgress = batProgress;
    }

    public void setBatting(String batting) {
        this.batting = batting;
    }

    public void setBowlProgress(String bowlProgress) {
        this.bowlProgress = bowlProgress;
    }

    public void setBowling(String bowling) {
        this.bowling = bowling;
    }

}
