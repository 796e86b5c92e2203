package com.tortefen.crict20.model.yipeecommentary;

import c.c.e.b0.b_2;

import java.util.List;

/**
 * One page of commentary entries for a game and innings.
 */
public class CommentaryRoot {

    @b_2("GameCode")
    public String gameCode;
    /**
     * Starts as null, not an empty list, so check it before iterating.
     */
    @b_2("Commentary")
    public List<Commentary> commentary = null;
    @b_2("Timestamp")
    public String timestamp;
    /**
     * Text, not a number, so Integer.parseInt is needed before assigning it to Commentary.innings.
     */
    @b_2("InningNo")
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
