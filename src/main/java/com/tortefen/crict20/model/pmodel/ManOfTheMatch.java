package com.tortefen.crict20.model.pmodel;

import c.c.e.b0.b_2;

/**
 * Per-format values are Strings even where they look like counts. Parse them before adding or
 * comparing, since as text "10" sorts before "9".
 */
public class ManOfTheMatch {

    @b_2("ODI")
    public String oDI;
    @b_2("World Cup")
    public String worldCup;
    @b_2("IPL")
    public String iPL;
    @b_2("T20I")
    public String t20I;
    @b_2("Test")
    public String test;
    @b_2("CL")
    public String cL;

    public String getCL() {
        return cL;
    }

    public String getIPL() {
        return iPL;
    }

    public String getODI() {
        return oDI;
    }

    public String getT20I() {
        return t20I;
    }

    public String getTest() {
        return test;
    }

    public String getWorldCup() {
        return worldCup;
    }

    public void setCL(String cL) {
        this.cL = cL;
    }

    public void setIPL(String iPL) {
        this.iPL = iPL;
    }

    public void setODI(String oDI) {
        this.oDI = oDI;
    }

    public void setT20I(String t20I) {
        this.t20I = t20I;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public void setWorldCup(String worldCup) {
        this.worldCup = worldCup;
    }
}
