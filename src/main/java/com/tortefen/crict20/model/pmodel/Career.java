/*
 * Maps each format key to a CareerByTournament record holding first and last appearance details.
 * The keys are ODI, World Cup, IPL, T20I, Test and CL. Getter and setter names copy the field
 * names' casing, as in getoDI and getiPL.
 */
package com.tortefen.crict20.model.pmodel;

import com.google.gson.annotations.SerializedName;

public class Career {

    @SerializedName("ODI")
    public CareerByTournament oDI;
    /**
     * The space in "World Cup" is why every field here needs an explicit key binding.
     */
    @SerializedName("World Cup")
    public CareerByTournament worldCup;
    @SerializedName("IPL")
    public CareerByTournament iPL;
    @SerializedName("T20I")
    public CareerByTournament t20I;
    @SerializedName("Test")
    public CareerByTournament test;
    /**
     * CL appears here, in CareerSpan, ICCRanking and ManOfTheMatch, but not in Against or
     * BatBowlBestPerformance. Code looping over formats must not assume the same set everywhere.
     */
    @SerializedName("CL")
    public CareerByTournament cL;

    public CareerByTournament getT20I() {
        return t20I;
    }

    public CareerByTournament getTest() {
        return test;
    }

    public CareerByTournament getWorldCup() {
        return worldCup;
    }

    public CareerByTournament getcL() {
        return cL;
    }

    public CareerByTournament getiPL() {
        return iPL;
    }

    public CareerByTournament getoDI() {
        return oDI;
    }

    public void setT20I(CareerByTournament t20I) {
        this.t20I = t20I;
    }

    public void setTest(CareerByTournament test) {
        this.test = test;
    }

    public void setWorldCup(CareerByTournament worldCup) {
        this.worldCup = worldCup;
    }

    public void setcL(CareerByTournament cL) {
        this.cL = cL;
    }

    public void setiPL(CareerByTournament iPL) {
        this.iPL = iPL;
    }

    public void setoDI(CareerByTournament oDI) {
        this.oDI = oDI;
    }
}
