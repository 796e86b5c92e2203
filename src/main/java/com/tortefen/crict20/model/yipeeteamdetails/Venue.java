/*
 * Holds one venue's match record as read by Gson, with each @SerializedName key mapped onto the
 * camelCase field below it. All values, including win_percentage, are Strings, so numeric use
 * needs parsing and a null check for keys absent from the JSON.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

/**
 * Field layout and JSON keys are identical to Team in this package, yet the classes are unrelated,
 * so code written for one cannot take the other.
 */
public class Venue {

    @SerializedName("id")
    public String id;
    @SerializedName("matches_lost")
    public String matchesLost;
    @SerializedName("matches_played")
    public String matchesPlayed;
    @SerializedName("matches_tied")
    public String matchesTied;
    @SerializedName("matches_won")
    public String matchesWon;
    @SerializedName("name")
    public String name;
    @SerializedName("no_result")
    public String noResult;
    @SerializedName("short_name")
    public String shortName;
    /**
     * winPercentage is stored as given in the JSON; nothing here recomputes it from matchesWon and
     * matchesPlayed, so the two can disagree if the source data does.
     */
    @SerializedName("win_percentage")
    public String winPercentage;

    public String getId() {
        return id;
    }

    public String getMatchesLost() {
        return matchesLost;
    }

    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public String getMatchesTied() {
        return matchesTied;
    }

    public String getMatchesWon() {
        return matchesWon;
    }

    public String getName() {
        return name;
    }

    public String getNoResult() {
        return noResult;
    }

    public String getShortName() {
        return shortName;
    }

    public String getWinPercentage() {
        return winPercentage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMatchesLost(String matchesLost) {
        this.matchesLost = matchesLost;
    }

    public void setMatchesPlayed(String matchesPlayed) {
        this.matchesPlayed = matchesPlayed;
    }

    public void setMatchesTied(String matchesTied) {
        this.matchesTied = matchesTied;
    }

    public void setMatchesWon(String matchesWon) {
        this.matchesWon = matchesWon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setWinPercentage(String winPercentage) {
        this.winPercentage = winPercentage;
    }

}
