/*
 * Gson data holder for one commentary entry. The annotated fields are read from capitalised JSON
 * keys, a nested Summary carries the batting and bowling lines, and three primitive flags mark the
 * kind of entry. The two fields matchScoreDetails and innings have no @SerializedName, so Gson
 * matches them by their Java names, and their setters let code fill them in after parsing.
 */
package com.tortefen.crict20.model.yipeecommentary;

import com.google.gson.annotations.SerializedName;

import com.tortefen.crict20.model.yipeescoremodel.MatchScoreDetails;

public class Commentary {

    @SerializedName("Id")
    public String id;
    /**
     * Null when the JSON has no Summary object, so check it before reading batsmen or bowlers.
     */
    @SerializedName("Summary")
    public Summary summary;
    @SerializedName("Commentary")
    public String commentary;
    @SerializedName("Over")
    public String over;
    @SerializedName("Runs")
    public String runs;
    /**
     * Missing flag keys leave these primitive booleans false, so an absent flag cannot be told
     * apart from false.
     */
    @SerializedName("Isball")
    public boolean ball;
    /**
     * Mapped from the "ZAD" key; its getter and setter keep the lower-case z, as getzAD and
     * setzAD.
     */
    @SerializedName("ZAD")
    public String zAD;
    @SerializedName("Detail")
    public String detail;
    @SerializedName("Isboundary")
    public boolean boundary;
    @SerializedName("Iswicket")
    public boolean wicket;
    /**
     * Bowler and batsman here are plain Strings, unlike the Bowler and Batsman objects inside
     * Summary.
     */
    @SerializedName("Bowler")
    public String bowler;
    @SerializedName("Batsman")
    public String batsman;
    @SerializedName("Dismissed")
    public String dismissed;

    /**
     * Held as text; no time parsing happens in this class.
     */
    @SerializedName("Timestamp")
    public String timestamp;

    public MatchScoreDetails matchScoreDetails;
    /**
     * A boxed Integer, so it can stay null until set; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer innings;

    public String getId() {
        return id;
    }

    public Summary getSummary() {
        return summary;
    }

    public String getCommentary() {
        return commentary;
    }

    public String getOver() {
        return over;
    }

    public String getRuns() {
        return runs;
    }

    public boolean isBall() {
        return ball;
    }

    public String getzAD() {
        return zAD;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isBoundary() {
        return boundary;
    }

    public boolean isWicket() {
        return wicket;
    }

    public String getBowler() {
        return bowler;
    }

    public String getBatsman() {
        return batsman;
    }

    public String getDismissed() {
        return dismissed;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public MatchScoreDetails getMatchScoreDetails() {
        return matchScoreDetails;
    }

    public Integer getInnings() {
        return innings;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public void setCommentary(String commentary) {
        this.commentary = commentary;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setBall(boolean ball) {
        this.ball = ball;
    }

    public void setzAD(String zAD) {
        this.zAD = zAD;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setBoundary(boolean boundary) {
        this.boundary = boundary;
    }

    public void setWicket(boolean wicket) {
        this.wicket = wicket;
    }

    public void setBowler(String bowler) {
        this.bowler = bowler;
    }

    public void setBatsman(String batsman) {
        this.batsman = batsman;
    }

    public void setDismissed(String dismissed) {
        this.dismissed = dismissed;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setMatchScoreDetails(MatchScoreDetails matchScoreDetails) {
        this.matchScoreDetails = matchScoreDetails;
    }

    public void setInnings(Integer innings) {
        this.innings = innings;
    }

}
