package com.tortefen.crict20.model.cbznews;

import com.google.gson.annotations.SerializedName;

/**
 * The nested img, ximg and header fields are null when not set, so a chain such as
 * getImg().getIpath() needs a null check at each step.
 */
public class Story {

    @SerializedName("datapath")
    public String datapath;
    /**
     * img and ximg are distinct types with identical fields. A Story may hold either, both or
     * neither.
     */
    @SerializedName("img")
    public Img img;
    @SerializedName("header")
    public Header header;
    /**
     * id is a String, so comparing stories by id should use equals, not ==.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("hline")
    public String hline;
    @SerializedName("intro")
    public String intro;
    @SerializedName("ximg")
    public Ximg ximg;

    /**
     * 
     * @return
     *     The datapath
     */
    public String getDatapath() {
        return datapath;
    }

    /**
     * 
     * @param datapath
     *     The datapath
     */
    public void setDatapath(String datapath) {
        this.datapath = datapath;
    }

    /**
     * 
     * @return
     *     The img
     */
    public Img getImg() {
        return img;
    }

    /**
     * 
     * @param img
     *     The img
     */
    public void setImg(Img img) {
        this.img = img;
    }

    /**
     * 
     * @return
     *     The header
     */
    public Header getHeader() {
        return header;
    }

    /**
     * 
     * @param header
     *     The header
     */
    public void setHeader(Header header) {
        this.header = header;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The hline
     */
    public String getHline() {
        return hline;
    }

    /**
     * 
     * @param hline
     *     The hline
     */
    public void setHline(String hline) {
        this.hline = hline;
    }

    /**
     * 
     * @return
     *     The intro
     */
    public String getIntro() {
        return intro;
    }

    /**
     * 
     * @param intro
     *     The intro
     */
    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * 
     * @return
     *     The ximg
     */
    public Ximg getXimg() {
        return ximg;
    }

    /**
     * 
     * @param ximg
     *     The ximg
     */
    public void setXimg(Ximg ximg) {
        this.ximg = ximg;
    }

}
