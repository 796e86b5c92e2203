/*
 * Holds the list under trophy_details; the field stays null unless the JSON has that key, so
 * callers must check before iterating.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TrophyCabinet {

    @SerializedName("trophy_details")
    public List<TrophyDetail> trophyDetails = null;

    public List<TrophyDetail> getTrophyDetails() {
        return trophyDetails;
    }

    public void setTrophyDetails(List<TrophyDetail> trophyDetails) {
        this.trophyDetails = trophyDetails;
    }

}
