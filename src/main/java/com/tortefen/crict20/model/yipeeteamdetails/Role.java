/*
 * Gson model for one role: "name" and "person_short_name" map onto name and personShortName.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class Role {

    @SerializedName("name")
    public String name;
    @SerializedName("person_short_name")
    public String personShortName;

    public String getName() {
        return name;
    }

    public String getPersonShortName() {
        return personShortName;
    }

}
