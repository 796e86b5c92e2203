/*
 * Groups two already-built Batsman objects into one value. It carries no JSON annotations, so it
 * is assembled in code rather than parsed.
 */
package com.tortefen.crict20.model.yipeescoremodel;

public class BatsmenPair {

    public Batsman firstBatsman;
    public Batsman secondBatsman;

    /**
     * Stores both references as given and checks neither, so either slot can be null.
     */
    public BatsmenPair(Batsman firstBatsman, Batsman secondBatsman) {
        this.firstBatsman = firstBatsman;
        this.secondBatsman = secondBatsman;
    }

    public Batsman getFirstBatsman() {
        return firstBatsman;
    }

    public Batsman getSecondBatsman() {
        return secondBatsman;
    }

    public void setFirstBatsman(Batsman firstBatsman) {
        this.firstBatsman = firstBatsman;
    }

    public void setSecondBatsman(Batsman secondBatsman) {
        this.secondBatsman = secondBatsman;
    }
}
