/*
 * Team profile read from JSON by Gson: plain strings for the team and its home venue, plus nested
 * objects for players, role details, social links, stats and trophies. Gson builds each nested
 * object from its matching key, so an object key missing in the JSON leaves that field null, and a
 * caller must check before descending, for example through getTrophyCabinet().getTrophyDetails().
 * An instance is reached through TeamProfileRoot, which wraps it under the key team_profile.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class TeamProfile {

    @SerializedName("home_venue_id")
    public String homeVenueId;
    @SerializedName("home_venue_name")
    public String homeVenueName;
    @SerializedName("home_venue_short_name")
    public String homeVenueShortName;
    @SerializedName("id")
    public String id;
    /**
     * lastUpdated is kept as the raw string from the JSON; no date parsing happens here.
     */
    @SerializedName("last_updated")
    public String lastUpdated;
    @SerializedName("name")
    public String name;
    /**
     * Players, RoleDetails, SocialDetails and Stats have no import, so they resolve within this
     * package.
     */
    @SerializedName("players")
    public Players players;
    @SerializedName("role_details")
    public RoleDetails roleDetails;
    @SerializedName("short_name")
    public String shortName;
    @SerializedName("social_details")
    public SocialDetails socialDetails;
    @SerializedName("stats")
    public Stats stats;
    @SerializedName("trophy_cabinet")
    public TrophyCabinet trophyCabinet;
    /**
     * writeup holds free text exactly as given; nothing here trims or alters it.
     */
    @SerializedName("writeup")
    public String writeup;

    /**
     * Getters and setters pass references straight through without copying the nested objects, so
     * a caller that mutates a returned object changes this profile.
     */
    public String getHomeVenueId() {
        return homeVenueId;
    }

    public String getHomeVenueName() {
        return homeVenueName;
    }

    public String getHomeVenueShortName() {
        return homeVenueShortName;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getName() {
        return name;
    }

    public Players getPlayers() {
        return players;
    }

    public RoleDetails getRoleDetails() {
        return roleDetails;
    }

    public String getShortName() {
        return shortName;
    }

    public SocialDetails getSocialDetails() {
        return socialDetails;
    }

    public Stats getStats() {
        return stats;
    }

    public TrophyCabinet getTrophyCabinet() {
        return trophyCabinet;
    }

    public String getWriteup() {
        return writeup;
    }

    public void setHomeVenueId(String homeVenueId) {
        this.homeVenueId = homeVenueId;
    }

    public void setHomeVenueName(String homeVenueName) {
        this.homeVenueName = homeVenueName;
    }

    public void setHomeVenueShortName(String homeVenueShortName) {
        this.homeVenueShortName = homeVenueShortName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayers(Players players) {
        this.players = players;
    }

    public void setRoleDetails(RoleDetails roleDetails) {
        this.roleDetails = roleDetails;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSocialDetails(SocialDetails socialDetails) {
        this.socialDetails = socialDetails;
    }

    public void setStats(Stats stats) {
        this.stats = stats;
    }

    public void setTrophyCabinet(TrophyCabinet trophyCabinet) {
        this.trophyCabinet = trophyCabinet;
    }

    public void setWriteup(String writeup) {
        this.writeup = writeup;
    }

}
