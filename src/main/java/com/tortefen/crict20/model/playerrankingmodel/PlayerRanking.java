package com.tortefen.crict20.model.playerrankingmodel;

import c.c.e.b0.b_2;

public class PlayerRanking {

    /**
     * Null until set, so check it before calling getRank on the result.
     */
    @b_2("bat-rank")
    public BatRank batRank;

    public BatRank getBatRank() {
        return batRank;
    }

    public void setBatRank(BatRank batRank) {
        this.batRank = batRank;
    }

}
