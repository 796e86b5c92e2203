package com.tortefen.crict20.model.yipeescoremodel;

import c.c.e.b0.b_2;

/**
 * Records the batter out with the score and overs at that point, all as text. Nothing here links
 * batsman to a Batsman entry.
 */
public class FallofWicket {
    @b_2("Batsman")
    public String batsman;

    @b_2("Overs")
    public String overs;

    @b_2("Score")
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
