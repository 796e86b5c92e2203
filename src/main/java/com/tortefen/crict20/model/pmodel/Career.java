package com.tortefen.crict20.model.pmodel;

import c.c.e.b0.b_2;

/**
 * Holds one CareerByTournament for each of six formats including CL, and any of them may be null.
 */
public class Career {

    @b_2("ODI")
    public CareerByTournament oDI;
    @b_2("World Cup")
    public CareerByTournament worldCup;
    @b_2("IPL")
    public CareerByTournament iPL;
    @b_2("T20I")
    public CareerByTournament t20I;
    @b_2("Test")
    public CareerByTournament test;
    @b_2("CL")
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

    /**
     * Getter names keep the field's lower-case first letter (getcL, getiPL, getoDI), unlike
     * CareerSpan's getCL.
     */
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
