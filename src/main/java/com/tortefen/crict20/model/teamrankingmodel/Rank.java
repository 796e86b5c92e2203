/*
 * Gson data holder for one team's ranking entry. Every value is kept as a String mapped from its
 * JSON key, and the getters and setters only read and write those fields.
 */
package com.tortefen.crict20.model.teamrankingmodel;

import com.google.gson.annotations.SerializedName;

public class Rank {

    /**
     * Key matching is case-sensitive, and this class mixes capitalised keys (Rating, Points,
     * Matches, Country) with lower-case ones, so a key sent in other casing leaves its field null.
     */
    @SerializedName("Rating")
    public String rating;
    @SerializedName("Points")
    public String points;
    /**
     * Stored as raw text with no date parsing, so its format is whatever the JSON holds.
     */
    @SerializedName("rankdate")
    public String rankdate;
    @SerializedName("Matches")
    public String matches;
    @SerializedName("shortname")
    public String shortname;
    @SerializedName("no")
    public String no;
    @SerializedName("team_id")
    public String teamId;
    @SerializedName("Country")
    public String country;

    public String getRating() {
        return rating;
    }

    public String getPoints() {
        return points;
    }

    public String getRankdate() {
        return rankdate;
    }

    public String getMatches() {
        return matches;
    }

    public String getShortname() {
        return shortname;
    }

    public String getNo() {
        return no;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getCountry() {
        return country;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRankdate(String rankdate) {
        this.rankdate = rankdate;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setCountry(String country) {
        this.country = country;
    }

}
