package com.tortefen.crict20.model.pointmodel;

import c.c.e.b0.b_2;

/**
 * Per-team tallies for one standings row. All counts are Strings, so Integer.parseInt is needed
 * for sums, and it throws on null or non-numeric text.
 */
public class SportSpecificKeys {

    @b_2("events_played")
    public String eventsPlayed;
    @b_2("home_wins")
    public String homeWins;
    @b_2("no_result")
    public String noResult;
    @b_2("points")
    public String points;
    @b_2("tied")
    public String tied;
    @b_2("away_wins")
    public String awayWins;
    @b_2("lost")
    public String lost;
    @b_2("wins")
    public String wins;
    /**
     * Can be negative or fractional, so parse it as a double. As text, "-0.3" sorts before "-1.2",
     * though -1.2 is the lower value.
     */
    @b_2("net_run_rate")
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
