/*
 * Binds the "Referee" and "Umpires" JSON keys to two String fields via Gson. umpires is a single
 * string, not a list, so separating names is left to the caller.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class Officials {

    @SerializedName("Referee")
    public String referee;
    @SerializedName("Umpires")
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
