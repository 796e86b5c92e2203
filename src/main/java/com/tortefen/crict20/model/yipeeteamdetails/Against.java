/*
 * Gson model that maps the opponent's "name" JSON key onto name.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class Against {

    @SerializedName("name")
    public String name;

    public String getName() {
        return name;
    }

}
