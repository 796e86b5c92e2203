/*
 * Holds the two teams, the date and the venue of one match as plain strings; the date is kept as
 * text and never parsed here.
 */
package com.tortefen.crict20.model.others;

/**
 * One match of playoff.min.js, in the order qualifier 1, eliminator, qualifier 2, final.
 */
public class PlayOffMatch {

    public String team1;
    public String team2;
    public String date;
    public String venue;

    public String getTeam1() {
        return team1;
    }

    public String getTeam2() {
        return team2;
    }

    public String getDate() {
        return date;
    }

    public String getVenue() {
        return venue;
    }

}
