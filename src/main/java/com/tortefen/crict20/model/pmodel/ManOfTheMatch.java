/*
 * Holds one text value per format under the six keys shared with CareerSpan, using the same
 * all-caps accessor style. No value is parsed, so any numeric use requires conversion and a null
 * check.
 */
package com.tortefen.crict20.model.pmodel;

import com.google.gson.annotations.SerializedName;

public class ManOfTheMatch {

    /**
     * Stored as a String even when the value looks numeric, so summing across formats needs an
     * explicit parse.
     */
    @SerializedName("ODI")
    public String oDI;
    @SerializedName("World Cup")
    public String worldCup;
    @SerializedName("IPL")
    public String iPL;
    @SerializedName("T20I")
    public String t20I;
    @SerializedName("Test")
    public String test;
    @SerializedName("CL")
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
