package com.tortefen.crict20.model.yipeescoremodel;

import c.c.e.b0.b_2;

/**
 * Each official field is a single string. umpires is not split into separate names here.
 */
public class Officials {

    @b_2("Referee")
    public String referee;
    @b_2("Umpires")
    public String umpires;

    public String getReferee() {
        return referee;
    }

    public String getUmpires() {
        return umpires;
    }

    public void setReferee(String referee) {
        this.referee = referee;
    }

    public void setUmpires(String umpires) {
        this.umpires = umpires;
    }
}
