/*
 * Plain holder with no Gson annotations that groups match score details, a parsed CommentaryRoot
 * and an innings value so they can be passed together.
 */
package com.tortefen.crict20.model.yipeecommentary;

import com.tortefen.crict20.model.yipeescoremodel.MatchScoreDetails;

public class CommentaryModel {

    public MatchScoreDetails matchScoreDetails;
    public CommentaryRoot commentaryRoot;
    /**
     * Stored as a String, while Commentary keeps innings as an Integer, so moving the value
     * between them needs a conversion.
     */
    public String innings;

    public MatchScoreDetails getMatchScoreDetails() {
        return matchScoreDetails;
    }

    public CommentaryRoot getCommentaryRoot() {
        return commentaryRoot;
    }

    public String getInnings() {
        return innings;
    }

    public void setMatchScoreDetails(MatchScoreDetails matchScoreDetails) {
        this.matchScoreDetails = matchScoreDetails;
    }

    public void setCommentaryRoot(CommentaryRoot commentaryRoot) {
        this.commentaryRoot = commentaryRoot;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

}
