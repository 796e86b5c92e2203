/*
 * Gson data holder pairing a type string with the list of Entity rows read from the "entity" key.
 */
package com.tortefen.crict20.model.pointmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Entities {

    @SerializedName("type")
    public String type;
    /**
     * Stays null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("entity")
    public List<Entity> entity = null;

    public List<Entity> getEntity() {
        return entity;
    }

    public String getType() {
        return type;
    }

    public void setEntity(List<Entity> entity) {
        this.entity = entity;
    }

    public void setType(String type) {
        this.type = type;
    }
}
