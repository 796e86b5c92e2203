package com.tortefen.crict20.model.cbznews;

import com.google.gson.annotations.SerializedName;

/**
 * Img has the same three keys and String types as Ximg but is a separate type, so one cannot be
 * passed where the other is expected.
 */
public class Img {

    /**
     * iht and iwth are Strings, so any numeric use must parse them and handle null.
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
