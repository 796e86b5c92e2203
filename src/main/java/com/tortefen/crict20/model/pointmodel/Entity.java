/*
 * Gson data holder for one standings row. Each JSON key maps through @SerializedName to a public
 * field, and the per-team figures sit in a nested SportSpecificKeys object; the getters and
 * setters only read and write those fields.
 */
package com.tortefen.crict20.model.pointmodel;

import com.google.gson.annotations.SerializedName;

public class Entity {

    /**
     * Position arrives as text, so sorting rows with String comparison puts "10" before "9"; parse
     * it first.
     */
    @SerializedName("position")
    public String position;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("short_name")
    public String shortName;
    @SerializedName("sport_specific_keys")
    public SportSpecificKeys sportSpecificKeys;
    /**
     * Kept as a String rather than a boolean, so it holds whatever text the JSON carries, or null
     * when the key is absent.
     */
    @SerializedName("is_qualified")
    public String isQualified;

    public String getPosition() {
        return position;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public SportSpecificKeys getSportSpecificKeys() {
        return sportSpecificKeys;
    }

    public String getIsQualified() {
        return isQualified;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSportSpecificKeys(SportSpecificKeys sportSpecificKeys) {
        this.sportSpecificKeys = sportSpecificKeys;
    }

    public void setIsQualified(String isQualified) {
        this.isQualified = isQualified;
    }
}
