package com.tortefen.crict20.model.yipeeteamdetails;

import c.c.e.b0.b_2;

/**
 * noOfTimesWon and year are Strings that nothing here parses or links to parentId or parentName,
 * so they may hold empty or non-numeric text.
 */
public class TrophyDetail {

    @b_2("no_of_times_won")
    public String noOfTimesWon;
    @b_2("parent_id")
    public String parentId;
    @b_2("parent_name")
    public String parentName;
    @b_2("year")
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
