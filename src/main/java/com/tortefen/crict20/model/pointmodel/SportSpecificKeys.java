/*
 * Gson data holder for one row's table figures, with each of the nine values mapped from a
 * snake_case JSON key to a camelCase String field. Nothing is parsed or checked here, so callers
 * must convert values before any arithmetic or ordering.
 */
package com.tortefen.crict20.model.pointmodel;

import com.google.gson.annotations.SerializedName;

public class SportSpecificKeys {

    @SerializedName("events_played")
    public String eventsPlayed;
    @SerializedName("home_wins")
    public String homeWins;
    @SerializedName("no_result")
    public String noResult;
    /**
     * Text comparison misorders points: "12".compareTo("8") is negative because '1' sorts before
     * '8', so parse to a number before sorting rows.
     */
    @SerializedName("points")
    public String points;
    @SerializedName("tied")
    public String tied;
    @SerializedName("away_wins")
    public String awayWins;
    @SerializedName("lost")
    public String lost;
    @SerializedName("wins")
    public String wins;
    /**
     * Gson stores a JSON number here in its text form, keeping the digits as sent. A missing key
     * leaves null, which the number parsers reject by throwing.
     */
    @SerializedName("net_run_rate")
    public String netRunRate;

    public String getEventsPlayed() {
        return eventsPlayed;
    }

    public String getHomeWins() {
        return homeWins;
    }

    public String getNoResult() {
        return noResult;
    }

    public String getPoints() {
        return points;
    }

    public String getTied() {
        return tied;
    }

    public String getAwayWins() {
        return awayWins;
    }

    public String getLost() {
        return lost;
    }

    public String getWins() {
        return wins;
    }

    public String getNetRunRate() {
        return netRunRate;
    }

    public void setEventsPlayed(String eventsPlayed) {
        this.eventsPlayed = eventsPlayed;
    }

    public void setHomeWins(String homeWins) {
        this.homeWins = homeWins;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setTied(String tied) {
        this.tied = tied;
    }

    public void setAwayWins(String awayWins) {
        this.awayWins = awayWins;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public void setWins(String wins) {
        this.wins = wins;
    }

    public void setNetRunRate(String netRunRate) {
        this.netRunRate = netRunRate;
    }


}
