package com.tortefen.crict20.model.yipeescoremodel;

import c.c.e.b0.b_2;

/**
 * Match identity and schedule. date, time and offset are separate strings that nothing here parses
 * or combines, so building a point in time from them is the caller's job.
 */
public class Match {
    @b_2("Date")
    public String date;
    @b_2("Code")
    public String code;
    @b_2("Daynight")
    public String daynight;
    /**
     * id and code are distinct fields, and nothing here says which one is unique.
     */
    @b_2("Id")
    public String id;
    @b_2("League")
    public String league;
    @b_2("Livecoverage")
    public String livecoverage;
    /**
     * number is text, so "10" sorts before "9" when compared as strings.
     */
    @b_2("Number")
    public String number;
    @b_2("Offset")
    public String offset;
    @b_2("Time")
    public String time;
    @b_2("Type")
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
