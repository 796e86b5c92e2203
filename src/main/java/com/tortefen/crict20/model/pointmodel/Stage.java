/*
 * Gson model that maps the "group" JSON array to a list of Group entries.
 */
package com.tortefen.crict20.model.pointmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stage {

    @SerializedName("group")
    public List<Group> group;

    public List<Group> getGroup() {
        return group;
    }

}
