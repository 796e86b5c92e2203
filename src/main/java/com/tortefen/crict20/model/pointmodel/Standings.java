package com.tortefen.crict20.model.pointmodel;

import c.c.e.b0.b_2;

public class Standings {

    /**
     * The only field here. Callers reach stages through it and must check it for null first.
     */
    @b_2("stages")
    public Stages stages;

    public Stages getStages() {
        return stages;
    }

    public void setStages(Stages stages) {
        this.stages = stages;
    }

}
