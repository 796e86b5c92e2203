/*
 * Serves as the top-level object for ranking JSON. The hyphenated key "bat-rank" leads to a
 * BatRank, whose list holds the PlayerRank rows.
 */
package com.tortefen.crict20.model.playerrankingmodel;

import com.google.gson.annotations.SerializedName;

public class PlayerRanking {

    @SerializedName("bat-rank")
    public BatRank batRank;

    public BatRank getBatRank() {
        return batRank;
    }

    public void setBatRank(BatRank batRank) {
        this.batRank = batRank;
    }

}
