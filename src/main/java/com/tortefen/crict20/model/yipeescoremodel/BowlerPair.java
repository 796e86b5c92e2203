/*
 * Bundles two Bowler references built in code; its fields carry no JSON bindings.
 */
package com.tortefen.crict20.model.yipeescoremodel;

public class BowlerPair {

    public Bowler firstBowler;
    public Bowler secondBowler;

    /**
     * Keeps both references as passed with no check, so either may be null.
     */
    public BowlerPair(Bowler firstBowler, Bowler secondBowler) {
        this.firstBowler = firstBowler;
        this.secondBowler = secondBowler;
    }

    public Bowler getFirstBowler() {
        return firstBowler;
    }

    public Bowler getSecondBowler() {
        return secondBowler;
    }

    public void setFirstBowler(Bowler firstBowler) {
        this.firstBowler = firstBowler;
    }

    public void setSecondBowler(Bowler secondBowler) {
        this.secondBowler = secondBowler;
    }
}
