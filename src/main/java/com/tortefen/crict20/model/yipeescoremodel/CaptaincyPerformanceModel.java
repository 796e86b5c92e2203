/*
 * Holds a captain's record for one row as eight public String fields, each with a getter and
 * setter. No field is annotated, so values arrive through the setters or by field-name binding.
 */
package com.tortefen.crict20.model.yipeescoremodel;

public class CaptaincyPerformanceModel {
    public String desc;
    public String lose;
    /**
     * The percentages are stored separately from the counts rather than derived from them, and
     * nothing here keeps the two in step. With match "10" and win "6", winPerc holds whatever was
     * set, not a computed "60".
     */
    public String lossPerc;
    public String match;
    public String noResult;
    public String tied;
    public String win;
    public String winPerc;

    public String getDesc() {
        return desc;
    }

    public String getLose() {
        return lose;
    }

    public String getLossPerc() {
        return lossPerc;
    }

    public String getMatch() {
        return match;
    }

    public String getNoResult() {
        return noResult;
    }

    public String getTied() {
        return tied;
    }

    public String getWin() {
        return win;
    }

    public String getWinPerc() {
        return winPerc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public void setLossPerc(String lossPerc) {
        this.lossPerc = lossPerc;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setNoResult(String noResult) {
        this.noResult = noResult;
    }

    public void setTied(String tied) {
        this.tied = tied;
    }

    public void setWin(String win) {
        this.win = win;
    }

    public void setWinPerc(String winPerc) {
        this.winPerc = winPerc;
    }
}
