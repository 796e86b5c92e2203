package com.tortefen.crict20.model.jsd;

import c.c.e.b0.b_2;

/**
 * Holder for one auction entry. Every field is public and mutable, so the getters and setters are
 * a convenience and do not guard access.
 */
public class TeamPlayerAuction {

    @b_2("b")
    public Integer basePrice;
    @b_2("t")
    public String iplTeam;
    @b_2("c")
    public String playerCountry;
    @b_2("p")
    public String playerName;
    @b_2("s")
    public Integer playerSalary;

    /**
     * Integer rather than int, so this returns null until a value is set. Unboxing that null into
     * an int throws NullPointerException.
     */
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
