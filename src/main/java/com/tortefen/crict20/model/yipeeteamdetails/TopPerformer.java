/*
 * Gson model that maps the "record" JSON array to a list of Record objects, returned by a getter.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopPerformer {

    @SerializedName("record")
    public List<Record> record;

    public List<Record> getRecord() {
        return record;
    }

}
