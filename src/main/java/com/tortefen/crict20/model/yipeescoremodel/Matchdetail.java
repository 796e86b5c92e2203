/*
 * Holds the match-level header of the score feed: nested Match, Officials, Series and Venue
 * objects plus text fields for teams, toss, status, result and winner. Gson binds each field to
 * the key in its annotation, including mixed forms such as "Player_Match", "Status_Id" and
 * "Toss_elected_to". The annotation strings must therefore match the feed's exact spelling and
 * case. Accessors read and write the public fields with no checks.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class Matchdetail {

    @SerializedName("Equation")
    public String equation;
    /**
     * This key is lowercase "isso", unlike the capitalised keys around it. Gson matches case
     * exactly, so "Isso" in the feed would leave the field null, and the value is kept as a String
     * rather than a boolean.
     */
    @SerializedName("isso")
    public String isso;
    @SerializedName("Match")
    public Match match;
    @SerializedName("Officials")
    public Officials officials;
    @SerializedName("Player_Match")
    public String playerMatch;
    @SerializedName("Result")
    public String result;
    @SerializedName("Series")
    public Series series;
    /**
     * status and statusId come from separate keys and are not checked against each other here.
     * statusId is text, so comparing it with a number requires parsing it first.
     */
    @SerializedName("Status")
    public String status;
    @SerializedName("Status_Id")
    public String statusId;
    /**
     * Nothing here links winningteam or tosswonby to either team field, so any match between them
     * is a string comparison the caller must make with equals.
     */
    @SerializedName("Team_Away")
    public String teamAway;
    @SerializedName("Team_Home")
    public String teamHome;
    @SerializedName("Toss_elected_to")
    public String tossElectedTo;
    @SerializedName("Tosswonby")
    public String tosswonby;
    @SerializedName("Venue")
    public Venue venue;
    @SerializedName("Weather")
    public String weather;
    /**
     * winmargin stays text and is stored separately from result and winningteam; nothing here
     * derives any one of them from the others.
     */
    @SerializedName("Winmargin")
    public String winmargin;
    @SerializedName("Winningteam")
    public String winningteam;

    public String getEquation() {
        return equation;
    }

    public String getIsso() {
        return isso;
    }

    public Match getMatch() {
        return match;
    }

    public Officials getOfficials() {
        return officials;
    }

    public String getPlayerMatch() {
        return playerMatch;
    }

    public String getResult() {
        return result;
    }

    public Series getSeries() {
        return series;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getTeamAway() {
        return teamAway;
    }

    public String getTeamHome() {
        return teamHome;
    }

    public String getTossElectedTo() {
        return tossElectedTo;
    }

    public String getTosswonby() {
        return tosswonby;
    }

    public Venue getVenue() {
        return venue;
    }

    public String getWeather() {
        return weather;
    }

    public String getWinmargin() {
        return winmargin;
    }

    public String getWinningteam() {
        return winningteam;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

    public void setIsso(String isso) {
        this.isso = isso;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setOfficials(Officials officials) {
        this.officials = officials;
    }

    public void setPlayerMatch(String playerMatch) {
        this.playerMatch = playerMatch;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSeries(Series series) {
        this.series = series;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setTeamAway(String teamAway) {
        this.teamAway = teamAway;
    }

    public void setTeamHome(String teamHome) {
        this.teamHome = teamHome;
    }

    public void setTossElectedTo(String tossElectedTo) {
        this.tossElectedTo = tossElectedTo;
    }

    public void setTosswonby(String tosswonby) {
        this.tosswonby = tosswonby;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWinmargin(String winmargin) {
        this.winmargin = winmargin;
    }

    public void setWinningteam(String winningteam) {
        this.winningteam = winningteam;
    }
}
