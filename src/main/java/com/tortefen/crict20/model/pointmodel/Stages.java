/*
 * Gson model for the "stage" array; each Stage in turn holds its groups.
 */
package com.tortefen.crict20.model.pointmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stages {

    @SerializedName("stage")
    public List<Stage> stage;

    public List<Stage> getStage() {
        return stage;
    }

}
