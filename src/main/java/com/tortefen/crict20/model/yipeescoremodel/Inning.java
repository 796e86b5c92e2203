package com.tortefen.crict20.model.yipeescoremodel;

import c.c.e.b0.b_2;

import java.util.List;

/**
 * One innings. Totals, extras and overs are text and stored independently, so total is never
 * recomputed from byes, legbyes, noballs, wides and penalty.
 */
public class Inning {
    @b_2("AllottedOvers")
    public String allottedOvers;
    @b_2("Battingteam")
    public String battingteam;
    @b_2("Byes")
    public String byes;
    @b_2("Legbyes")
    public String legbyes;
    @b_2("Noballs")
    public String noballs;
    @b_2("Number")
    public String number;
    @b_2("Overs")
    public String overs;
    /**
     * Nested objects start null when not set. Check partnershipCurrent and powerPlay before use.
     */
    @b_2("Partnership_Current")
    public PartnershipCurrent partnershipCurrent;
    @b_2("Penalty")
    public String penalty;
    @b_2("PowerPlay")
    public PowerPlay powerPlay;
    @b_2("Runrate")
    public String runrate;
    /**
     * target is plain text, and nothing here relates it to total or to the other innings.
     */
    @b_2("Target")
    public String target;
    @b_2("Total")
    public String total;
    @b_2("Wickets")
    public String wickets;
    @b_2("Wides")
    public String wides;
    /**
     * The three lists start null rather than empty, so null-check each one before iterating. They
     * keep the order they were stored in, and nothing here sorts them.
     */
    @b_2("Batsmen")
    public List<Batsman> batsmen = null;
    @b_2("Bowlers")
    public List<Bowler> bowlers = null;
    @b_2("FallofWickets")
    public List<FallofWicket> fallofWickets = null;

    public String getAllottedOvers() {
        return allottedOvers;
    }

    /**
     * The getters return the stored lists themselves, so changes made by callers alter this
     * Inning.
     */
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
