/*
 * Gson data holder for one group of the points table: its id and name, plus the Entities wrapper
 * that holds the group's rows.
 */
package com.tortefen.crict20.model.pointmodel;

import com.google.gson.annotations.SerializedName;

public class Group {

    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    /**
     * Null when the key is missing; rows are reached through getEntities().getEntity().
     */
    @SerializedName("entities")
    public Entities entities;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Entities getEntities() {
        return entities;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEntities(Entities entities) {
        this.entities = entities;
    }

}
