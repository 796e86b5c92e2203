/*
 * Gson model that maps the "venue" JSON array to a list of Venue objects, returned by a getter.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VenuesBasedPerformance {

    @SerializedName("venue")
    public List<Venue> venue;

    public List<Venue> getVenue() {
        return venue;
    }

}
