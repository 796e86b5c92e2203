/*
 * Carries one player's bowling figures as twelve public string fields, with matching getters and
 * setters and no logic. Unlike the other models it has no @SerializedName annotations, so if Gson
 * fills it, the JSON keys must equal the Java field names exactly, including wickets_5 and
 * wickets_3.
 */
package com.tortefen.crict20.model.yipeescoremodel;

public class PlayerBowlingPerformanceModel
{
    /**
     * Figures stay as text, so any sorting or arithmetic needs parsing by the caller, which must
     * also cope with null or non-numeric values.
     */
    public String overs;

    public String strikeRate;

    public String avg;

    public String wickets;

    public String runs;

    public String best;

    /**
     * Renaming this field or wickets_3 changes the JSON key a reflective mapper such as Gson
     * expects, since no annotation pins it.
     */
    public String wickets_5;

    public String maiden;

    public String desc;

    public String econRate;

    public String innings;

    public String wickets_3;

    public String getOvers ()
    {
        return overs;
    }

    public void setOvers (String overs)
    {
        this.overs = overs;
    }

    public String getStrikeRate ()
    {
        return strikeRate;
    }

    public void setStrikeRate (String strikeRate)
    {
        this.strikeRate = strikeRate;
    }

    public String getAvg ()
    {
        return avg;
    }

    public void setAvg (String avg)
    {
        this.avg = avg;
    }

    public String getWickets ()
    {
        return wickets;
    }

    public void setWickets (String wickets)
    {
        this.wickets = wickets;
    }

    public String getRuns ()
    {
        return runs;
    }

    public void setRuns (String runs)
    {
        this.runs = runs;
    }

    public String getBest ()
    {
        return best;
    }

    public void setBest (String best)
    {
        this.best = best;
    }

    public String getWickets_5 ()
    {
        return wickets_5;
    }

    public void setWickets_5 (String wickets_5)
    {
        this.wickets_5 = wickets_5;
    }

    public String getMaiden ()
    {
        return maiden;
    }

    public void setMaiden (String maiden)
    {
        this.maiden = maiden;
    }

    public String getDesc ()
    {
        return desc;
    }

    public void setDesc (String desc)
    {
        this.desc = desc;
    }

    public String getEconRate ()
    {
        return econRate;
    }

    public void setEconRate (String econRate)
    {
        this.econRate = econRate;
    }

    public String getInnings ()
    {
        return innings;
    }

    public void setInnings (String innings)
    {
        this.innings = innings;
    }

    public String getWickets_3 ()
    {
        return wickets_3;
    }

    public void setWickets_3 (String wickets_3)
    {
        this.wickets_3 = wickets_3;
    }

}
