/*
 * Describes a single best performance record as Gson reads it: date, venue, opponent, score or
 * figure, match id and result. BatBowlBestPerformance stores these records in its per-format maps.
 */
package com.tortefen.crict20.model.pmodel;

import com.google.gson.annotations.SerializedName;

public class PlayerBestPerformance {

    /**
     * The date is raw text, so sorting records by it only works if the payload's format happens to
     * sort as text.
     */
    @SerializedName("Date")
    public String date;
    /**
     * Venue and opponent each come as an id plus a display name, under separate keys. Nothing
     * checks that the id and name agree.
     */
    @SerializedName("Venue_Id")
    public String venueId;
    /**
     * Score and Figure are separate keys. A record may fill either one, so display code should
     * handle a null in the other.
     */
    @SerializedName("Score")
    public String score;
    @SerializedName("Venue")
    public String venue;
    @SerializedName("Vs_Id")
    public String vsId;
    @SerializedName("Figure")
    public String figure;
    @SerializedName("Match_Id")
    public String matchId;
    /**
     * The capital M and lowercase r must match the payload exactly, because Gson keys are
     * case-sensitive.
     */
    @SerializedName("Match_result")
    public String matchResult;
    @SerializedName("Vs")
    public String vs;

    public String getDate() {
        return date;
    }

    public String getFigure() {
        return figure;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchResult() {
        return matchResult;
    }

    public String getScore() {
        return score;
    }

    public String getVenue() {
        return venue;
    }

    public String getVenueId() {
        return venueId;
    }

    public String getVs() {
        return vs;
    }

    public String getVsId() {
        return vsId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFigure(String figure) {
        this.figure = figure;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchResult(String matchResult) {
        this.matchResult = matchResult;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setVenue(String venue) {
        this.venue = venue;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public void setVs(String vs) {
        this.vs = vs;
    }

    public void setVsId(String vsId) {
        this.vsId = vsId;
    }
}
