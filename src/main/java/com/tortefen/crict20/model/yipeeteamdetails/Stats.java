/*
 * Gson model that maps the "format" JSON array to a list of Format objects, returned by a getter.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Stats {

    @SerializedName("format")
    public List<Format> format;

    public List<Format> getFormat() {
        return format;
    }

}
