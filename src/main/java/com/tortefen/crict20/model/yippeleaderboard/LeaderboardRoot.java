/*
 * Top-level object that Gson fills from one leaderboard JSON document. It holds descriptive fields
 * about the statistic and series, a Title object and the list of Leaderboard rows. Its public
 * fields and plain accessors share the same storage.
 */
package com.tortefen.crict20.model.yippeleaderboard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaderboardRoot {
    @SerializedName("display_name")
    public String displayName;
    /**
     * The explicit null matches the default, so a missing key leaves the list null rather than
     * empty. Callers must check it before iterating.
     */
    @SerializedName("key_lookups")
    public List<String> keyLookups = null;
    @SerializedName("leaderboard")
    public List<Leaderboard> leaderboard = null;
    @SerializedName("min_criteria")
    public String minCriteria;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON value: a string stays a String, a
     * number becomes a Double (an id of 12 arrives as 12.0), and JSON null stays null. Callers
     * need an instanceof check before use.
     */
    @SerializedName("series_id")
    public Object seriesId;
    @SerializedName("series_name")
    public Object seriesName;
    @SerializedName("series_short_name")
    public Object seriesShortName;
    /**
     * Gson reads this as a whole number, and a value like 1.5 makes deserialization fail. A
     * missing key leaves it null, so unboxing it to int needs a null check first.
     */
    @SerializedName("stat_id")
    public Integer statId;
    @SerializedName("stat_name")
    public String statName;
    @SerializedName("title")
    public Title title;

    public String getDisplayName() {
        return displayName;
    }

    public List<String> getKeyLookups() {
        return keyLookups;
    }

    public List<Leaderboard> getLeaderboard() {
        return leaderboard;
    }

    public String getMinCriteria() {
        return minCriteria;
    }

    public Object getSeriesId() {
        return seriesId;
    }

    public Object getSeriesName() {
        return seriesName;
    }

    public Object getSeriesShortName() {
        return seriesShortName;
    }

    public Integer getStatId() {
        return statId;
    }

    public String getStatName() {
        return statName;
    }

    public Title getTitle() {
        return title;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setKeyLookups(List<String> keyLookups) {
        this.keyLookups = keyLookups;
    }

    public void setLeaderboard(List<Leaderboard> leaderboard) {
        this.leaderboard = leaderboard;
    }

    public void setMinCriteria(String minCriteria) {
        this.minCriteria = minCriteria;
    }

    public void setSeriesId(Object seriesId) {
        this.seriesId = seriesId;
    }

    public void setSeriesName(Object seriesName) {
        this.seriesName = seriesName;
    }

    public void setSeriesShortName(Object seriesShortName) {
        this.seriesShortName = seriesShortName;
    }

    public void setStatId(Integer statId) {
        this.statId = statId;
    }

    public void setStatName(String statName) {
        this.statName = statName;
    }

    public void setTitle(Title title) {
        this.title = title;
    }
}
