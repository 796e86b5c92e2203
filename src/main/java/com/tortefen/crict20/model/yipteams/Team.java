/*
 * Gson model of a team: its "id" and "name", both kept as strings and returned by getters.
 */
package com.tortefen.crict20.model.yipteams;

import com.google.gson.annotations.SerializedName;

public class Team {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
