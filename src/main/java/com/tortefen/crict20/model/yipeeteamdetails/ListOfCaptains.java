/*
 * Gson wrapper whose "captain" JSON array becomes a list of Captain entries.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListOfCaptains {

    @SerializedName("captain")
    public List<Captain> captain;

    public List<Captain> getCaptain() {
        return captain;
    }

}
