/*
 * One trophy entry read by Gson from the trophy_details list in TrophyCabinet, with a win count, a
 * year, and a parent id and name, all kept as raw strings.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class TrophyDetail {

    /**
     * noOfTimesWon is a String, so summing or comparing counts needs parsing first, and a missing
     * key leaves it null.
     */
    @SerializedName("no_of_times_won")
    public String noOfTimesWon;
    @SerializedName("parent_id")
    public String parentId;
    @SerializedName("parent_name")
    public String parentName;
    @SerializedName("year")
    public String year;

    public String getNoOfTimesWon() {
        return noOfTimesWon;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getYear() {
        return year;
    }

    public void setNoOfTimesWon(String noOfTimesWon) {
        this.noOfTimesWon = noOfTimesWon;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setYear(String year) {
        this.year = year;
    }

}
