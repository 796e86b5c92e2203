/*
 * Holds a player's biographical details as Gson reads them from title-case, underscore-separated
 * keys. Every value, dates and ids included, is kept as raw text. No formatting or validation
 * happens here, so display code must handle nulls and whatever text format the payload uses.
 */
package com.tortefen.crict20.model.pmodel;

import com.google.gson.annotations.SerializedName;

public class Bio {

    /**
     * The key uses a capital "I" in "Player_Id". PlayerRank reads "Player_id", so one shared field
     * name would not fit both payloads.
     */
    @SerializedName("Player_Id")
    public String playerId;
    /**
     * The short name and the full name arrive separately; nothing derives one from the other.
     */
    @SerializedName("Player_Name")
    public String playerName;
    @SerializedName("Player_Name_Full")
    public String playerNameFull;
    /**
     * Kept as an unparsed string, so comparing or formatting it needs an explicit date parse that
     * tolerates null.
     */
    @SerializedName("Date_of_Birth")
    public String dateOfBirth;
    /**
     * Null whenever the payload omits the key. Treat null as "no value given" rather than as a
     * parse error.
     */
    @SerializedName("Date_of_Death")
    public String dateOfDeath;
    /**
     * The id and its text label arrive as two separate keys, and nothing here checks that they
     * agree.
     */
    @SerializedName("Skill_Id")
    public String skillId;
    @SerializedName("Skill")
    public String skill;
    @SerializedName("Place_of_Birth")
    public String placeOfBirth;
    @SerializedName("Nationality")
    public String nationality;
    @SerializedName("Batting_Style")
    public String battingStyle;
    @SerializedName("Bowling_Style")
    public String bowlingStyle;
    /**
     * This is one String, not a list. Any splitting into separate teams is left to the caller.
     */
    @SerializedName("Teams_Played")
    public String teamsPlayed;
    /**
     * Free text that may be long, and it may be null when the key is absent.
     */
    @SerializedName("Writeup")
    public String writeup;

    public String getBattingStyle() {
        return battingStyle;
    }

    public String getBowlingStyle() {
        return bowlingStyle;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfDeath() {
        return dateOfDeath;
    }

    public String getNationality() {
        return nationality;
    }

    public String getPlaceOfBirth() {
        return placeOfBirth;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPlayerNameFull() {
        return playerNameFull;
    }

    public String getSkill() {
        return skill;
    }

    public String getSkillId() {
        return skillId;
    }

    public String getTeamsPlayed() {
        return teamsPlayed;
    }

    public String getWriteup() {
        return writeup;
    }

    public void setBattingStyle(String battingStyle) {
        this.battingStyle = battingStyle;
    }

    public void setBowlingStyle(String bowlingStyle) {
        this.bowlingStyle = bowlingStyle;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfDeath(String dateOfDeath) {
        this.dateOfDeath = dateOfDeath;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setPlaceOfBirth(String placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerNameFull(String playerNameFull) {
        this.playerNameFull = playerNameFull;
    }

    public void setSkill(String skill) {
        this.skill = skill;
    }

    public void setSkillId(String skillId) {
        this.skillId = skillId;
    }

    public void setTeamsPlayed(String teamsPlayed) {
        this.teamsPlayed = teamsPlayed;
    }

    public void setWriteup(String writeup) {
        this.writeup = writeup;
    }
}
