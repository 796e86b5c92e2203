package com.tortefen.crict20.model.cbznews;

import com.google.gson.annotations.SerializedName;

/**
 * Ximg mirrors Img field for field, but the two are separate types, so a change to one is not
 * reflected in the other.
 */
public class Ximg {

    /**
     * As in Img, iht and iwth are Strings and need parsing before numeric use.
     */
    @SerializedName("iht")
    public String iht;
    @SerializedName("ipath")
    public String ipath;
    @SerializedName("iwth")
    public String iwth;

    /**
     * 
     * @return
     *     The iht
     */
    public String getIht() {
        return iht;
    }

    /**
     * 
     * @param iht
     *     The iht
     */
    public void setIht(String iht) {
        this.iht = iht;
    }

    /**
     * 
     * @return
     *     The ipath
     */
    public String getIpath() {
        return ipath;
    }

    /**
     * 
     * @param ipath
     *     The ipath
     */
    public void setIpath(String ipath) {
        this.ipath = ipath;
    }

    /**
     * 
     * @return
     *     The iwth
     */
    public String getIwth() {
        return iwth;
    }

    /**
     * 
     * @param iwth
     *     The iwth
     */
    public void setIwth(String iwth) {
        this.iwth = iwth;
    }

}
