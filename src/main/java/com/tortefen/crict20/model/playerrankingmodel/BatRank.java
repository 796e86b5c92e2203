/*
 * Wraps the list of ranked players found under the JSON key "rank".
 */
package com.tortefen.crict20.model.playerrankingmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatRank {

    /**
     * Stays null when the payload has no "rank" key, so check for null before iterating.
     */
    @SerializedName("rank")
    public List<PlayerRank> rank = null;

    public List<PlayerRank> getRank() {
        return rank;
    }

    public void setRank(List<PlayerRank> rank) {
        this.rank = rank;
    }

}
