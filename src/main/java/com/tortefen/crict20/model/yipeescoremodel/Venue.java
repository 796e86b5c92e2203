/*
 * Gson model that maps the venue's "Name" JSON key onto name.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class Venue {

    @SerializedName("Name")
    public String name;

    public String getName() {
        return name;
    }

}
