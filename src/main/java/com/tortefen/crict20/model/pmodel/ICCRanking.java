/*
 * Maps each of the six format keys to a Tournament. The Tournament holds that format's batting,
 * bowling and all-rounder entries and their progress values. Accessor casing follows Career
 * (getcL, getiPL, getoDI), not CareerSpan.
 */
package com.tortefen.crict20.model.pmodel;

import com.google.gson.annotations.SerializedName;

public class ICCRanking {

    /**
     * A null value means the payload had no entry for that format. Callers must check it before
     * reading any Tournament field.
     */
    @SerializedName("ODI")
    public Tournament oDI;
    @SerializedName("World Cup")
    public Tournament worldCup;
    @SerializedName("IPL")
    public Tournament iPL;
    @SerializedName("T20I")
    public Tournament t20I;
    @SerializedName("Test")
    public Tournament test;
    @SerializedName("CL")
    public Tournament cL;

    public Tournament getT20I() {
        return t20I;
    }

    public Tournament getTest() {
        return test;
    }

    public Tournament getWorldCup() {
        return worldCup;
    }

    public Tournament getcL() {
        return cL;
    }

    public Tournament getiPL() {
        return iPL;
    }

    public Tournament getoDI() {
        return oDI;
    }

    public void setT20I(Tournament t20I) {
        this.t20I = t20I;
    }

    public void setTest(Tournament test) {
        this.test = test;
    }

    public void setWorldCup(Tournament worldCup) {
        this.worldCup = worldCup;
    }

    public void setcL(Tournament cL) {
        this.cL = cL;
    }

    public void setiPL(Tournament iPL) {
        this.iPL = iPL;
    }

    public void setoDI(Tournament oDI) {
        this.oDI = oDI;
    }
}
