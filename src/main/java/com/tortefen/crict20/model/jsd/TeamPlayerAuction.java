/*
 * Holds one player's auction entry as Gson parses it from compact JSON: base price, team, country,
 * name and salary. Each value goes in and out through plain getters and setters, with no checks or
 * conversion.
 */
package com.tortefen.crict20.model.jsd;

import com.google.gson.annotations.SerializedName;

public class TeamPlayerAuction {

    /**
     * The payload uses one-letter keys, and each annotation binds one of them to a descriptive
     * field. Renaming a Java field is harmless, but changing an annotation string stops that value
     * from being read.
     */
    @SerializedName("b")
    public Integer basePrice;
    @SerializedName("t")
    public String iplTeam;
    @SerializedName("c")
    public String playerCountry;
    @SerializedName("p")
    public String playerName;
    @SerializedName("s")
    public Integer playerSalary;

    public Integer getBasePrice() {
        return basePrice;
    }

    public String getIplTeam() {
        return iplTeam;
    }

    public String getPlayerCountry() {
        return playerCountry;
    }

    public String getPlayerName() {
        return playerName;
    }

    public Integer getPlayerSalary() {
        return playerSalary;
    }

    public void setBasePrice(Integer basePrice) {
        this.basePrice = basePrice;
    }

    public void setIplTeam(String iplTeam) {
        this.iplTeam = iplTeam;
    }

    public void setPlayerCountry(String playerCountry) {
        this.playerCountry = playerCountry;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public void setPlayerSalary(Integer playerSalary) {
        this.playerSalary = playerSalary;
    }

}
