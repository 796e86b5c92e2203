package com.tortefen.crict20.model.cbznewsdetails;

import com.google.gson.annotations.SerializedName;

/**
 * Img adds a caption to the three image keys. iht and iwth remain Strings that must be parsed for
 * any numeric use.
 */
public class Img {

    @SerializedName("iht")
    public String iht;
    @SerializedName("iwth")
    public String iwth;
    @SerializedName("ipath")
    public String ipath;
    @SerializedName("caption")
    public String caption;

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

}
