/*
 * Binds the "Batsman", "Overs" and "Score" keys of one fall-of-wicket entry to String fields via
 * Gson. Inning holds a list of these entries, and all values stay as text.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class FallofWicket {
    @SerializedName("Batsman")
    public String batsman;

    @SerializedName("Overs")
    public String overs;

    @SerializedName("Score")
    public String score;

    public String getBatsman() {
        return batsman;
    }

    public String getOvers() {
        return overs;
    }

    public String getScore() {
        return score;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
