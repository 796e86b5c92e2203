/*
 * Carries ten text fields that identify and schedule a match, each bound by Gson to a capitalised
 * JSON key. Nothing here parses or combines date, time and offset, so building a point in time
 * from them is left to callers.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class Match {
    @SerializedName("Date")
    public String date;
    @SerializedName("Code")
    public String code;
    @SerializedName("Daynight")
    public String daynight;
    /**
     * id is a String, so two ids must be compared with equals rather than ==. "Id" and "Number"
     * are separate keys and are not tied together here.
     */
    @SerializedName("Id")
    public String id;
    @SerializedName("League")
    public String league;
    @SerializedName("Livecoverage")
    public String livecoverage;
    @SerializedName("Number")
    public String number;
    /**
     * offset is kept as raw text with no sign or unit enforced. A caller combining it with date
     * and time must parse it into whatever form the feed uses.
     */
    @SerializedName("Offset")
    public String offset;
    @SerializedName("Time")
    public String time;
    @SerializedName("Type")
    public String type;

    public String getCode() {
        return code;
    }

    public String getDate() {
        return date;
    }

    public String getDaynight() {
        return daynight;
    }

    public String getId() {
        return id;
    }

    public String getLeague() {
        return league;
    }

    public String getLivecoverage() {
        return livecoverage;
    }

    public String getNumber() {
        return number;
    }

    public String getOffset() {
        return offset;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDaynight(String daynight) {
        this.daynight = daynight;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public void setLivecoverage(String livecoverage) {
        this.livecoverage = livecoverage;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
