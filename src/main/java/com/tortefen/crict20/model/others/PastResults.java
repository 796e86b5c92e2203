/*
 * Holds one season's year, the two finalists and the venue as plain strings read through getters;
 * the year is kept as text, not parsed.
 */
package com.tortefen.crict20.model.others;

/**
 * One season of past_winners.min.js: team1 won the final against team2.
 */
public class PastResults {

    public String year;
    public String team1;
    public String team2;
    public String venue;

    public String getYear() {
        return year;
    }

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getVenue() {
        return venue;
    }

}
