package com.tortefen.crict20.model.cbznewsdetails;

import com.google.gson.annotations.SerializedName;

/**
 * LargeImg has the same four keys and types as Img but is a distinct type, so a List<Img> cannot
 * stand in for a List<LargeImg>.
 */
public class LargeImg {

    @SerializedName("caption")
    public String caption;
    @SerializedName("ipath")
    public String ipath;
    @SerializedName("iht")
    public String iht;
    @SerializedName("iwth")
    public String iwth;

    /**
     * 
     * @return
     *     The caption
     */
    public String getCaption() {
        return caption;
    }

    /**
     * 
     * @param caption
     *     The caption
     */
    public void setCaption(String caption) {
        this.caption = caption;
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
