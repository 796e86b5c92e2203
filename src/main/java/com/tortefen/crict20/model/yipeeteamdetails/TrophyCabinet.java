package com.tortefen.crict20.model.yipeeteamdetails;

import c.c.e.b0.b_2;

import java.util.List;

public class TrophyCabinet {

    /**
     * Starts null, not empty, and the getter returns this same list, not a copy.
     */
    @b_2("trophy_details")
    public List<TrophyDetail> trophyDetails = null;

    public List<TrophyDetail> getTrophyDetails() {
        return trophyDetails;
    }

    public void setTrophyDetails(List<TrophyDetail> trophyDetails) {
        this.trophyDetails = trophyDetails;
    }

}
