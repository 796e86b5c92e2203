/*
 * Gson target for a commentary response, holding a game code, timestamp and innings number as
 * Strings plus the list of Commentary entries.
 */
package com.tortefen.crict20.model.yipeecommentary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommentaryRoot {

    @SerializedName("GameCode")
    public String gameCode;
    /**
     * Explicitly null until parsed, and left null when the Commentary key is absent, so guard it
     * before iterating.
     */
    @SerializedName("Commentary")
    public List<Commentary> commentary = null;
    @SerializedName("Timestamp")
    public String timestamp;
    /**
     * The innings number arrives as text here, whereas Commentary.innings is an Integer.
     */
    @SerializedName("InningNo")
    public String inningNo;

    public String getGameCode() {
        return gameCode;
    }

    public List<Commentary> getCommentary() {
        return commentary;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getInningNo() {
        return inningNo;
    }

    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    public void setCommentary(List<Commentary> commentary) {
        this.commentary = commentary;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setInningNo(String inningNo) {
        this.inningNo = inningNo;
    }

}
