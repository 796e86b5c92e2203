/*
 * Gson model for a series, mapping the capitalised JSON keys "Name" and "Tour_Name" onto name and
 * tourName.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class Series {

    @SerializedName("Name")
    public String name;
    @SerializedName("Tour_Name")
    public String tourName;

    public String getName() {
        return name;
    }

    public String getTourName() {
        return tourName;
    }

}
