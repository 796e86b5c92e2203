/*
 * Acts as the root of the parsed score feed. Gson fills the match detail, innings list, team
 * scorecards, notes, nuggets and super-over object from capitalised keys, recursing into each
 * nested type. Getters return the held references as they are, so edits made through them change
 * this object.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class MatchScoreDetails {

    @SerializedName("Matchdetail")
    public Matchdetail matchdetail;
    /**
     * Notes and Teams are read from JSON objects, so the map keys are those objects' member names.
     * Neither map has an initialiser, so each is null when its key is missing.
     */
    @SerializedName("Notes")
    public Map<String, List<String>> notes;
    @SerializedName("Superover")
    public SuperOver superOver;
    @SerializedName("Teams")
    public Map<String, TeamScorecard> teamsScorecard;
    @SerializedName("Nuggets")
    public List<String> nuggets = null;
    @SerializedName("Innings")
    public List<Inning> innings = null;

    public List<Inning> getInnings() {
        return innings;
    }

    public Matchdetail getMatchdetail() {
        return matchdetail;
    }

    public Map<String, List<String>> getNotes() {
        return notes;
    }

    public List<String> getNuggets() {
        return nuggets;
    }

    public SuperOver getSuperOver() {
        return superOver;
    }

    public Map<String, TeamScorecard> getTeamsScorecard() {
        return teamsScorecard;
    }

    public void setInnings(List<Inning> innings) {
        this.innings = innings;
    }

    public void setMatchdetail(Matchdetail matchdetail) {
        this.matchdetail = matchdetail;
    }

    public void setNotes(Map<String, List<String>> notes) {
        this.notes = notes;
    }

    public void setNuggets(List<String> nuggets) {
        this.nuggets = nuggets;
    }

    public void setSuperOver(SuperOver superOver) {
        this.superOver = superOver;
    }

    public void setTeamsScorecard(Map<String, TeamScorecard> teamsScorecard) {
        this.teamsScorecard = teamsScorecard;
    }
}
