/*
 * Gson model that maps the "rank" JSON array to the Rank entries it lists.
 */
package com.tortefen.crict20.model.teamrankingmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatRank {

    @SerializedName("rank")
    public List<Rank> rank;

    public List<Rank> getRank() {
        return rank;
    }

}
