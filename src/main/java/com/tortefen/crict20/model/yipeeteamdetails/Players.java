/*
 * Gson wrapper whose singular "player" JSON array is read into the field playerList.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Players {

    @SerializedName("player")
    public List<Player> playerList;

    public List<Player> getPlayerList() {
        return playerList;
    }

}
