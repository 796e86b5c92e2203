/*
 * Represents one innings from the parsed feed: text totals and extras, nested PartnershipCurrent
 * and PowerPlay objects, and lists of Batsman, Bowler and FallofWicket entries. Gson fills each
 * field from the capitalised key in its @SerializedName annotation, recursing into the nested
 * types under the same rules. Accessors hand back the stored references directly, so a caller that
 * edits a returned list edits this innings.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Inning {
    /**
     * allottedOvers and overs come from separate keys and are not compared or linked here. Any
     * remaining-overs figure must be computed by the caller after parsing both.
     */
    @SerializedName("AllottedOvers")
    public String allottedOvers;
    @SerializedName("Battingteam")
    public String battingteam;
    @SerializedName("Byes")
    public String byes;
    @SerializedName("Legbyes")
    public String legbyes;
    @SerializedName("Noballs")
    public String noballs;
    /**
     * Number is text, so ordering innings by it requires parsing; as strings, "10" sorts before
     * "2".
     */
    @SerializedName("Number")
    public String number;
    @SerializedName("Overs")
    public String overs;
    /**
     * The JSON key uses an underscore, "Partnership_Current", while the field is camelCase; only
     * the annotation links the two.
     */
    @SerializedName("Partnership_Current")
    public PartnershipCurrent partnershipCurrent;
    @SerializedName("Penalty")
    public String penalty;
    @SerializedName("PowerPlay")
    public PowerPlay powerPlay;
    @SerializedName("Runrate")
    public String runrate;
    /**
     * target stays null when the JSON omits "Target", so callers must check it before parsing.
     */
    @SerializedName("Target")
    public String target;
    @SerializedName("Total")
    public String total;
    @SerializedName("Wickets")
    public String wickets;
    @SerializedName("Wides")
    public String wides;
    /**
     * Each list starts null and stays null when its key is missing, so callers must null-check
     * batsmen, bowlers and fallofWickets before iterating. An empty JSON array yields an empty
     * list instead.
     */
    @SerializedName("Batsmen")
    public List<Batsman> batsmen = null;
    @SerializedName("Bowlers")
    public List<Bowler> bowlers = null;
    @SerializedName("FallofWickets")
    public List<FallofWicket> fallofWickets = null;

    public String getAllottedOvers() {
        return allottedOvers;
    }

    public List<Batsman> getBatsmen() {
        return batsmen;
    }

    public String getBattingteam() {
        return battingteam;
    }

    public List<Bowler> getBowlers() {
        return bowlers;
    }

    public String getByes() {
        return byes;
    }

    public List<FallofWicket> getFallofWickets() {
        return fallofWickets;
    }

    public String getLegbyes() {
        return legbyes;
    }

    public String getNoballs() {
        return noballs;
    }

    public String getNumber() {
        return number;
    }

    public String getOvers() {
        return overs;
    }

    public PartnershipCurrent getPartnershipCurrent() {
        return partnershipCurrent;
    }

    public String getPenalty() {
        return penalty;
    }

    public PowerPlay getPowerPlay() {
        return powerPlay;
    }

    public String getRunrate() {
        return runrate;
    }

    public String getTarget() {
        return target;
    }

    public String getTotal() {
        return total;
    }

    public String getWickets() {
        return wickets;
    }

    public String getWides() {
        return wides;
    }

    public void setAllottedOvers(String allottedOvers) {
        this.allottedOvers = allottedOvers;
    }

    public void setBatsmen(List<Batsman> batsmen) {
        this.batsmen = batsmen;
    }

    public void setBattingteam(String battingteam) {
        this.battingteam = battingteam;
    }

    public void setBowlers(List<Bowler> bowlers) {
        this.bowlers = bowlers;
    }

    public void setByes(String byes) {
        this.byes = byes;
    }

    public void setFallofWickets(List<FallofWicket> fallofWickets) {
        this.fallofWickets = fallofWickets;
    }

    public void setLegbyes(String legbyes) {
        this.legbyes = legbyes;
    }

    public void setNoballs(String noballs) {
        this.noballs = noballs;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOvers(String overs) {
        this.overs = overs;
    }

    public void setPartnershipCurrent(PartnershipCurrent partnershipCurrent) {
        this.partnershipCurrent = partnershipCurrent;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setPowerPlay(PowerPlay powerPlay) {
        this.powerPlay = powerPlay;
    }

    public void setRunrate(String runrate) {
        this.runrate = runrate;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWickets(String wickets) {
        this.wickets = wickets;
    }

    public void setWides(String wides) {
        this.wides = wides;
    }
}
