package com.tortefen.crict20.model.pmodel;

import c.c.e.b0.b_2;

/**
 * Every value is kept as the String it was set with, including dates and Skill_Id. Nothing here
 * parses or checks them.
 */
public class Bio {

    /**
     * The annotation strings use capitalised words joined by underscores. New fields should follow
     * the same spelling.
     */
    @b_2("Player_Id")
    public String playerId;
    @b_2("Player_Name")
    public String playerName;
    @b_2("Player_Name_Full")
    public String playerNameFull;
    @b_2("Date_of_Birth")
    public String dateOfBirth;
    @b_2("Date_of_Death")
    public String dateOfDeath;
    /**
     * skillId and skill are set independently, and nothing here keeps them consistent with each
     * other.
     */
    @b_2("Skill_Id")
    public String skillId;
    @b_2("Skill")
    public String skill;
    @b_2("Place_of_Birth")
    public String placeOfBirth;
    @b_2("Nationality")
    public String nationality;
    @b_2("Batting_Style")
    public String battingStyle;
    @b_2("Bowling_Style")
    public String bowlingStyle;
    /**
     * A single String rather than a list, and this class does no splitting of it.
     */
    @b_2("Teams_Played")
    public String teamsPlayed;
    @b_2("Writeup")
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
