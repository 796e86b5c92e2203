/*
 * Match record for one entry keyed by value, read by Gson from JSON through the @SerializedName
 * keys. It has the same counters as Team and Venue but no id, name or short name. Every field is a
 * String and is null when its key is absent.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class Year {

    @SerializedName("matches_lost")
    public String matchesLost;
    @SerializedName("matches_played")
    public String matchesPlayed;
    @SerializedName("matches_tied")
    public String matchesTied;
    @SerializedName("matches_won")
    public String matchesWon;
    @SerializedName("no_result")
    public String noResult;
    /**
     * value is the only identifying field of this record; it is held as raw text and never parsed
     * here.
     */
    @SerializedName("value")
    public String value;
    /**
     * winPercentage is kept as given, not derived from the counters above.
     */
    @SerializedName("win_percentage")
    public String winPercentage;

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

    public String getNoResult() {
        return noResult;
    }

    public String getValue() {
        return value;
    }

    public String getWinPercentage() {
        return winPercentage;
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

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWinPercentage(String winPercentage) {
        this.winPercentage = winPercentage;
    }

}
