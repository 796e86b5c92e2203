/*
 * Describes one row of a player ranking table as Gson parses it. Every value is kept as a String,
 * including the position, the points and the date.
 */
package com.tortefen.crict20.model.playerrankingmodel;

import com.google.gson.annotations.SerializedName;

public class PlayerRank {

    /**
     * The position arrives as text, so sorting on it compares characters: "10" sorts before "9"
     * unless the caller parses it to a number.
     */
    @SerializedName("no")
    public String no;
    /**
     * Gson matches keys case-sensitively, so these keys must match the payload exactly. They mix a
     * hyphen ("Player-name"), capitals ("Country", "Points") and underscores ("Player_id",
     * "team_id").
     */
    @SerializedName("Player-name")
    public String playerName;
    @SerializedName("Country")
    public String country;
    /**
     * The points come as text, and any arithmetic or comparison needs a parse that copes with null
     * or non-numeric input.
     */
    @SerializedName("Points")
    public String points;
    @SerializedName("careerbest")
    public String careerbest;
    /**
     * Note the lowercase "id" here, while Bio reads its player id from "Player_Id". The two keys
     * are not interchangeable.
     */
    @SerializedName("Player_id")
    public String playerId;
    @SerializedName("team_name")
    public String teamName;
    @SerializedName("team_id")
    public String teamId;
    @SerializedName("rankdate")
    public String rankdate;

    public String getCareerbest() {
        return careerbest;
    }

    public String getCountry() {
        return country;
    }

    public String getNo() {
        return no;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPoints() {
        return points;
    }

    public String getRankdate() {
        return rankdate;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setCareerbest(String careerbest) {
        this.careerbest = careerbest;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRankdate(String rankdate) {
        this.rankdate = rankdate;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
