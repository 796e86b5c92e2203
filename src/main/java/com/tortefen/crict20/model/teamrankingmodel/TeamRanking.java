/*
 * Gson wrapper whose single field is read from the hyphenated "bat-rank" key, which no Java
 * identifier could match by name.
 */
package com.tortefen.crict20.model.teamrankingmodel;

import com.google.gson.annotations.SerializedName;

public class TeamRanking {

    @SerializedName("bat-rank")
    public BatRank batRank;

    public BatRank getBatRank() {
        return batRank;
    }

    public void setBatRank(BatRank batRank) {
        this.batRank = batRank;
    }

}
