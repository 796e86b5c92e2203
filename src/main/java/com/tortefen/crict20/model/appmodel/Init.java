/*
 * Maps a JSON settings object onto Init through Gson, using the short key on each field; most
 * values arrive as Strings, so callers compare or parse them themselves. Absent keys leave the
 * Strings and lists null, appVersion 0 and forcedInstall false. Getters return the stored
 * references, and setters replace them without any checks.
 */
package com.tortefen.crict20.model.appmodel;

import com.google.gson.annotations.SerializedName;

import com.tortefen.crict20.model.yipeeseries.TourIPL;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;

import java.util.List;

public class Init {

    /**
     * Gson accepts a quoted number such as "12" as 12, but a value like "abc" or 1.5 makes the
     * parse fail.
     */
    @SerializedName("v") public int appVersion;

    /**
     * The same-named fields in AppInstallModel carry no keys, while these two are read from "im"
     * and "imh".
     */
    @SerializedName("im") public String installMessage;
    @SerializedName("imh") public String installMessageHeading;

    @SerializedName("tr") public List<TourIPL> tournaments;
    /**
     * This is the only field without a @SerializedName key, so it stays null until setCurrentMatchList is
     * called.
     */
    public List<MatchSummary> currentMatchList;

    @SerializedName("ap") public String adProvider;
    /**
     * Being a String, this takes a JSON number such as 30 as the text "30", so any timing use must
     * parse it first.
     */
    @SerializedName("ad_reload") public String adReloadTime;

    /**
     * These three flags are Strings: a JSON true is stored as "true", so checks must compare text
     * rather than test a boolean.
     */
    @SerializedName("res_ava") public String resultAvailable;
    @SerializedName("fix_ava") public String fixturesAvailable;
    @SerializedName("playoff_ava") public String playOffAvailable;

    @SerializedName("ended") public String iplEnded;
    /**
     * The JSON key is "stated", not the field name, so the payload must use that exact spelling to
     * fill iplStarted.
     */
    @SerializedName("stated") public String iplStarted;

    @SerializedName("yas") public String yASource;

    /**
     * Like the other flags, the three show_fs keys hold text, and a missing one leaves its getter
     * returning null.
     */
    @SerializedName("show_fs_home") public String showFSAdHome;
    @SerializedName("show_fs_team") public String showFSAdTeams;
    @SerializedName("show_fs_score") public String showFSAdScore;

    @SerializedName("ttctag") public String timeToCheckTag;

    /**
     * Because this is a primitive, an absent key gives false; Gson also reads the string "true" as
     * true, while any other string, such as "yes", gives false.
     */
    @SerializedName("fi") public boolean forcedInstall;

    /**
     * Unlike most fields here, the key is the same as the field name.
     */
    @SerializedName("tagName") public String tagName;

    @SerializedName("lb_id") public String leaderBoardId;

    @SerializedName("year") public String year;

    public String getAdProvider() {
        return adProvider;
    }

    public String getAdReloadTime() {
        return adReloadTime;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public List<MatchSummary> getCurrentMatchList() {
        return currentMatchList;
    }

    public String getFixturesAvailable() {
        return fixturesAvailable;
    }

    public String getInstallMessage() {
        return installMessage;
    }

    public String getInstallMessageHeading() {
        return installMessageHeading;
    }

    public String getIplEnded() {
        return iplEnded;
    }

    public String getIplStarted() {
        return iplStarted;
    }

    public String getLeaderBoardId() {
        return leaderBoardId;
    }

    public String getPlayOffAvailable() {
        return playOffAvailable;
    }

    public String getResultAvailable() {
        return resultAvailable;
    }

    public String getShowFSAdHome() {
        return showFSAdHome;
    }

    public String getShowFSAdScore() {
        return showFSAdScore;
    }

    public String getShowFSAdTeams() {
        return showFSAdTeams;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTimeToCheckTag() {
        return timeToCheckTag;
    }

    public List<TourIPL> getTournaments() {
        return tournaments;
    }

    public String getYear() {
        return year;
    }

    /**
     * The accessor names keep the field's lowercase y, so they read getyASource and setyASource.
     */
    public String getyASource() {
        return yASource;
    }

    public boolean isForcedInstall() {
        return forcedInstall;
    }

    public void setAdProvider(String adProvider) {
        this.adProvider = adProvider;
    }

    public void setAdReloadTime(String adReloadTime) {
        this.adReloadTime = adReloadTime;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getCurrentMatchList.
     */
    public void setCurrentMatchList(List<MatchSummary> currentMatchList) {
        this.currentMatchList = currentMatchList;
    }

    public void setFixturesAvailable(String fixturesAvailable) {
        this.fixturesAvailable = fixturesAvailable;
    }

    public void setForcedInstall(boolean forcedInstall) {
        this.forcedInstall = forcedInstall;
    }

    public void setInstallMessage(String installMessage) {
        this.installMessage = installMessage;
    }

    public void setInstallMessageHeading(String installMessageHeading) {
        this.installMessageHeading = installMessageHeading;
    }

    public void setIplEnded(String iplEnded) {
        this.iplEnded = iplEnded;
    }

    public void setIplStarted(String iplStarted) {
        this.iplStarted = iplStarted;
    }

    public void setLeaderBoardId(String leaderBoardId) {
        this.leaderBoardId = leaderBoardId;
    }

    public void setPlayOffAvailable(String playOffAvailable) {
        this.playOffAvailable = playOffAvailable;
    }

    public void setResultAvailable(String resultAvailable) {
        this.resultAvailable = resultAvailable;
    }

    public void setShowFSAdHome(String showFSAdHome) {
        this.showFSAdHome = showFSAdHome;
    }

    public void setShowFSAdScore(String showFSAdScore) {
        this.showFSAdScore = showFSAdScore;
    }

    public void setShowFSAdTeams(String showFSAdTeams) {
        this.showFSAdTeams = showFSAdTeams;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTimeToCheckTag(String timeToCheckTag) {
        this.timeToCheckTag = timeToCheckTag;
    }

    /**
     * Replaces the list Gson read from "tr"; passing null clears it.
     */
    public void setTournaments(List<TourIPL> tournaments) {
        this.tournaments = tournaments;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setyASource(String yASource) {
        this.yASource = yASource;
    }
}
