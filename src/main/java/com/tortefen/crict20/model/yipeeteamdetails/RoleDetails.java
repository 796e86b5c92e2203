/*
 * Gson wrapper that maps the "role" JSON array to a list of Role entries.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RoleDetails {

    @SerializedName("role")
    public List<Role> role;

    public List<Role> getRole() {
        return role;
    }

}
