package com.tortefen.crict20.model.teamrankingmodel;

import c.c.e.b0.b_2;

/**
 * One team's ranking entry. The annotation strings mix capitals ("Rating", "Points") with lower
 * case ("rankdate", "no"). Keep each exactly as written when renaming fields.
 */
public class Rank {

    @b_2("Rating")
    public String rating;
    @b_2("Points")
    public String points;
    @b_2("rankdate")
    public String rankdate;
    @b_2("Matches")
    public String matches;
    @b_2("shortname")
    public String shortname;
    /**
     * Held as a String, so sorting by it as text puts "10" before "2". Parse it to an int first.
     */
    @b_2("no")
    public String no;
    @b_2("team_id")
    public String teamId;
    @b_2("Country")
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
