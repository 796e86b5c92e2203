/*
 * Holds the title object nested in LeaderboardRoot, which Gson reads from the JSON keys named in
 * each @SerializedName. Its keys are a subset of Leaderboard's: it shares the names for bowling
 * figures, strike rate, economy, overs, wickets, and the match, player and team fields. It lacks
 * others such as runs_scored, balls_faced or matches_played. As in Leaderboard, every value is
 * stored as a String, and a key missing from the JSON leaves its field null. The public fields and
 * the getter and setter pairs act on the same storage.
 */
package com.tortefen.crict20.model.yippeleaderboard;

import com.google.gson.annotations.SerializedName;

public class Title {
    /**
     * This uses the same key as Leaderboard.bestBowlingFigures, but the two classes are unrelated
     * types. A value has to be copied field by field to move between them.
     */
    @SerializedName("best_bowling_figures")
    public String bestBowlingFigures;
    @SerializedName("bowling_strike_rate")
    public String bowlingStrikeRate;
    @SerializedName("economy")
    public String economy;
    /**
     * matchDate and matchId are plain strings here as well; no date parsing happens.
     */
    @SerializedName("match_date")
    public String matchDate;
    @SerializedName("match_id")
    public String matchId;
    @SerializedName("most_maidens")
    public String mostMaidens;
    @SerializedName("overs")
    public String overs;
    /**
     * Compared as text, like the team ids below, so equals is needed when matching it against a
     * Leaderboard row's playerId.
     */
    @SerializedName("player_id")
    public String playerId;
    @SerializedName("player_name")
    public String playerName;
    @SerializedName("runs_given")
    public String runsGiven;
    @SerializedName("team_id")
    public String teamId;
    @SerializedName("team_name")
    public String teamName;
    @SerializedName("team_short_name")
    public String teamShortName;
    @SerializedName("vs_team_id")
    public String vsTeamId;
    @SerializedName("vs_team_name")
    public String vsTeamName;
    @SerializedName("vs_team_short_name")
    public String vsTeamShortName;
    @SerializedName("wickets")
    public String wickets;

    /**
     * Getters return the fields unchanged, nulls included.
     */
    public String getBestBowlingFigures() {
        return bestBowlingFigures;
    }

    public String getBowlingStrikeRate() {
        return bowlingStrikeRate;
    }

    public String getEconomy() {
        return economy;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMostMaidens() {
        return mostMaidens;
    }

    public String getOvers() {
        return overs;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getRunsGiven() {
        return runsGiven;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public String getVsTeamId() {
        return vsTeamId;
    }

    public String getVsTeamName() {
        return vsTeamName;
    }

    public String getVsTeamShortName() {
        return vsTeamShortName;
    }

    public String getWickets() {
        return wickets;
    }

    /**
     * Setters assign without any check, so null or arbitrary text is accepted.
     */
    public void setBestBowlingFigures(String bestBowlingFigures) {
        this.bestBowlingFigures = bestBowlingFigures;
    }

    public void setBowlingStrikeRate(String bowlingStrikeRate) {
        this.bowlingStrikeRate = bowlingStrikeRate;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMostMaidens(String mostMaidens) {
        this.mostMaidens = mostMaidens;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setRunsGiven(String runsGiven) {
        this.runsGiven = runsGiven;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public void setVsTeamId(String vsTeamId) {
        this.vsTeamId = vsTeamId;
    }

    public void setVsTeamName(String vsTeamName) {
        this.vsTeamName = vsTeamName;
    }

    public void setVsTeamShortName(String vsTeamShortName) {
        this.vsTeamShortName = vsTeamShortName;
    }

    /**
     * No equals, hashCode or toString is defined, so two Title objects with equal values still
     * compare as different.
     */
    public void setWickets(String wickets) {
        this.wickets = wickets;
    }
}
