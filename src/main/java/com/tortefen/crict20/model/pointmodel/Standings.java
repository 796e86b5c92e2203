/*
 * Gson data holder linking the "standings" key to its nested Stages object; it is null when that
 * key is absent.
 */
package com.tortefen.crict20.model.pointmodel;

import com.google.gson.annotations.SerializedName;

public class Standings {

    @SerializedName("stages")
    public Stages stages;

    public Stages getStages() {
        return stages;
    }

    public void setStages(Stages stages) {
        this.stages = stages;
    }

}
