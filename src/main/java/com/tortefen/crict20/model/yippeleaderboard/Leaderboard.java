/*
 * Holds one row of a statistics leaderboard that Gson reads from JSON. Each field's
 * @SerializedName gives the snake_case key that fills it. Every value is kept as a String, counts
 * and rates included, so any sorting or arithmetic needs the caller to parse it first. Gson writes
 * the public fields directly, and the getters and setters only read and assign those same fields,
 * so both routes see the same state. A key absent from the JSON leaves its field null.
 * LeaderboardRoot carries a list of these rows.
 */
package com.tortefen.crict20.model.yippeleaderboard;

import com.google.gson.annotations.SerializedName;

public class Leaderboard {
    /**
     * Kept as text like every other stat here. Gson's String adapter also accepts a bare JSON
     * number, so 23.5 arrives as the string "23.5" and must be parsed back before rows can be
     * compared numerically.
     */
    @SerializedName("average")
    public String average;
    @SerializedName("balls_faced")
    public String ballsFaced;
    @SerializedName("batting_strike_rate")
    public String battingStrikeRate;
    @SerializedName("best_bowling_average")
    public String bestBowlingAverage;
    /**
     * Whatever text the JSON holds under this key is stored unchanged; no format is checked or
     * split apart in this class.
     */
    @SerializedName("best_bowling_figures")
    public String bestBowlingFigures;
    @SerializedName("bowling_strike_rate")
    public String bowlingStrikeRate;
    @SerializedName("economy")
    public String economy;
    @SerializedName("fifties")
    public String fifties;
    @SerializedName("five_wickets_haul")
    public String fiveWicketsHaul;
    @SerializedName("fours")
    public String fours;
    @SerializedName("highest_score")
    public String highestScore;
    @SerializedName("hundred")
    public String hundred;
    @SerializedName("innings_played")
    public String inningsPlayed;
    /**
     * Stored as the raw string from the JSON; no date parsing or time-zone handling happens here.
     */
    @SerializedName("match_date")
    public String matchDate;
    /**
     * Identifier fields such as matchId, playerId, teamId and vsTeamId are strings too, so
     * matching rows must use equals rather than ==.
     */
    @SerializedName("match_id")
    public String matchId;
    @SerializedName("matches_played")
    public String matchesPlayed;
    @SerializedName("most_maidens")
    public String mostMaidens;
    @SerializedName("not_outs")
    public String notOuts;
    @SerializedName("overs")
    public String overs;
    @SerializedName("player_id")
    public String playerId;
    @SerializedName("player_name")
    public String playerName;
    @SerializedName("runs_given")
    public String runsGiven;
    @SerializedName("runs_scored")
    public String runsScored;
    @SerializedName("sixes")
    public String sixes;
    /**
     * The team_ and vs_team_ fields form two parallel sets of id, name and short name. Gson fills
     * each key on its own, so one set can be present while the other is null.
     */
    @SerializedName("team_id")
    public String teamId;
    @SerializedName("team_name")
    public String teamName;
    @SerializedName("team_score")
    public String teamScore;
    @SerializedName("team_short_name")
    public String teamShortName;
    @SerializedName("three_wickets_haul")
    public String threeWicketsHaul;
    @SerializedName("vs_team_id")
    public String vsTeamId;
    @SerializedName("vs_team_name")
    public String vsTeamName;
    @SerializedName("vs_team_short_name")
    public String vsTeamShortName;
    @SerializedName("wickets")
    public String wickets;
    @SerializedName("zeroes")
    public String zeroes;

    /**
     * Getters return the fields unchanged, so a null from a missing key passes straight through to
     * the caller.
     */
    public String getAverage() {
        return average;
    }

    public String getBallsFaced() {
        return ballsFaced;
    }

    public String getBattingStrikeRate() {
        return battingStrikeRate;
    }

    public String getBestBowlingAverage() {
        return bestBowlingAverage;
    }

    public String getBestBowlingFigures() {
        return bestBowlingFigures;
    }

    public String getBowlingStrikeRate() {
        return bowlingStrikeRate;
    }

    public String getEconomy() {
        return economy;
    }

    public String getFifties() {
        return fifties;
    }

    public String getFiveWicketsHaul() {
        return fiveWicketsHaul;
    }

    public String getFours() {
        return fours;
    }

    public String getHighestScore() {
        return highestScore;
    }

    public String getHundred() {
        return hundred;
    }

    public String getInningsPlayed() {
        return inningsPlayed;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getMatchesPlayed() {
        return matchesPlayed;
    }

    public String getMostMaidens() {
        return mostMaidens;
    }

    public String getNotOuts() {
        return notOuts;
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

    public String getRunsScored() {
        return runsScored;
    }

    public String getSixes() {
        return sixes;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getTeamScore() {
        return teamScore;
    }

    public String getTeamShortName() {
        return teamShortName;
    }

    public String getThreeWicketsHaul() {
        return threeWicketsHaul;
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

    public String getZeroes() {
        return zeroes;
    }

    /**
     * Setters store the argument as given, with no trimming, parsing or null check, so a caller
     * can set a field back to null.
     */
    public void setAverage(String average) {
        this.average = average;
    }

    public void setBallsFaced(String ballsFaced) {
        this.ballsFaced = ballsFaced;
    }

    public void setBattingStrikeRate(String battingStrikeRate) {
        this.battingStrikeRate = battingStrikeRate;
    }

    public void setBestBowlingAverage(String bestBowlingAverage) {
        this.bestBowlingAverage = bestBowlingAverage;
    }

    public void setBestBowlingFigures(String bestBowlingFigures) {
        this.bestBowlingFigures = bestBowlingFigures;
    }

    public void setBowlingStrikeRate(String bowlingStrikeRate) {
        this.bowlingStrikeRate = bowlingStrikeRate;
    }

    public void setEconomy(String economy) {
        this.economy = economy;
    }

    public void setFifties(String fifties) {
        this.fifties = fifties;
    }

    public void setFiveWicketsHaul(String fiveWicketsHaul) {
        this.fiveWicketsHaul = fiveWicketsHaul;
    }

    public void setFours(String fours) {
        this.fours = fours;
    }

    public void setHighestScore(String highestScore) {
        this.highestScore = highestScore;
    }

    public void setHundred(String hundred) {
        this.hundred = hundred;
    }

    public void setInningsPlayed(String inningsPlayed) {
        this.inningsPlayed = inningsPlayed;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setMatchesPlayed(String matchesPlayed) {
        this.matchesPlayed = matchesPlayed;
    }

    public void setMostMaidens(String mostMaidens) {
        this.mostMaidens = mostMaidens;
    }

    public void setNotOuts(String notOuts) {
        this.notOuts = notOuts;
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

    public void setRunsScored(String runsScored) {
        this.runsScored = runsScored;
    }

    public void setSixes(String sixes) {
        this.sixes = sixes;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTeamScore(String teamScore) {
        this.teamScore = teamScore;
    }

    public void setTeamShortName(String teamShortName) {
        this.teamShortName = teamShortName;
    }

    public void setThreeWicketsHaul(String threeWicketsHaul) {
        this.threeWicketsHaul = threeWicketsHaul;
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

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    /**
     * No equals, hashCode or toString is defined, so two rows holding the same values are still
     * distinct objects to collections and comparisons.
     */
    public void setZeroes(String zeroes) {
        this.zeroes = zeroes;
    }
}
