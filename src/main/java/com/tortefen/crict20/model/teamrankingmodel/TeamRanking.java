package com.tortefen.crict20.model.teamrankingmodel;

import c.c.e.b0.b_2;

public class TeamRanking {

    /**
     * "bat-rank" contains a hyphen, which no Java field name can hold, so the field is called
     * batRank.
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
