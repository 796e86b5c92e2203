/*
 * Holds one row of career batting and fielding figures as fourteen public String fields, each with
 * a plain getter and setter. Unlike the feed models beside it, no field carries @SerializedName.
 * The object is therefore filled either through its setters or by field-name binding under
 * whatever naming policy the parser uses.
 */
package com.tortefen.crict20.model.yipeescoremodel;

public class BattingAndFieldingModel {
    /**
     * desc is the row's text; every other field is a figure that also sits in a String. Sorting or
     * comparing those figures as text orders "9" after "10".
     */
    public String desc;
    public String avg;
    public String catchTaken;
    public String fifty;
    public String four;
    public String highScore;
    public String hundred;
    public String innings;
    public String notOuts;
    public String match;
    public String runs;
    public String six;
    /**
     * avg and strikeRate can hold decimals in text. Integer.parseInt would throw on a value like
     * "132.5", so these need a decimal parser such as Double.parseDouble.
     */
    public String strikeRate;
    public String stumps;

    public String getAvg() {
        return avg;
    }

    public String getCatchTaken() {
        return catchTaken;
    }

    public String getDesc() {
        return desc;
    }

    public String getFifty() {
        return fifty;
    }

    public String getFour() {
        return four;
    }

    public String getHighScore() {
        return highScore;
    }

    public String getHundred() {
        return hundred;
    }

    public String getInnings() {
        return innings;
    }

    public String getMatch() {
        return match;
    }

    public String getNotOuts() {
        return notOuts;
    }

    public String getRuns() {
        return runs;
    }

    public String getSix() {
        return six;
    }

    public String getStrikeRate() {
        return strikeRate;
    }

    public String getStumps() {
        return stumps;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public void setCatchTaken(String catchTaken) {
        this.catchTaken = catchTaken;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFifty(String fifty) {
        this.fifty = fifty;
    }

    public void setFour(String four) {
        this.four = four;
    }

    public void setHighScore(String highScore) {
        this.highScore = highScore;
    }

    public void setHundred(String hundred) {
        this.hundred = hundred;
    }

    public void setInnings(String innings) {
        this.innings = innings;
    }

    public void setMatch(String match) {
        this.match = match;
    }

    public void setNotOuts(String notOuts) {
        this.notOuts = notOuts;
    }

    public void setRuns(String runs) {
        this.runs = runs;
    }

    public void setSix(String six) {
        this.six = six;
    }

    public void setStrikeRate(String strikeRate) {
        this.strikeRate = strikeRate;
    }

    public void setStumps(String stumps) {
        this.stumps = stumps;
    }
}
