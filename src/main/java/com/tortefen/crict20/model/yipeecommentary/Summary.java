/*
 * Gson data holder for a score snapshot inside a commentary entry, holding score, over, wickets
 * and runs as Strings with lists of Batsman and Bowler lines.
 */
package com.tortefen.crict20.model.yipeecommentary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Summary {

    /**
     * Nothing in this class keeps these four text values consistent with each other.
     */
    @SerializedName("Score")
    public String score;
    @SerializedName("Over")
    public String over;
    @SerializedName("Wickets")
    public String wickets;
    @SerializedName("Runs")
    public String runs;
    /**
     * Both lists default to null and stay null when their key is missing, so an absent list
     * differs from an empty JSON array, which Gson reads as an empty list.
     */
    @SerializedName("Batsmen")
    public List<Batsman> batsmen = null;
    @SerializedName("Bowlers")
    public List<Bowler> bowlers = null;

    public String getScore() {
        return score;
    }

    public String getOver() {
        return over;
    }

    public String getWickets() {
        return wickets;
    }

    public String getRuns() {
        return runs;
    }

    public List<Batsman> getBatsmen() {
        return batsmen;
    }

    public List<Bowler> getBowlers() {
        return bowlers;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setBatsmen(List<Batsman> batsmen) {
        this.batsmen = batsmen;
    }

    public void setBowlers(List<Bowler> bowlers) {
        this.bowlers = bowlers;
    }

}
