package com.tortefen.crict20.model.cbznewsdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The explicit null initialisers match Java's default, so an absent list is null rather than
 * empty. Check for null before iterating.
 */
public class NewsDetails {

    @SerializedName("header")
    public Header header;
    @SerializedName("hline")
    public String hline;
    @SerializedName("img")
    public List<Img> img = null;
    /**
     * story holds plain Strings with no further structure, and nothing here orders or joins them.
     */
    @SerializedName("story")
    public List<String> story = null;
    @SerializedName("deep_link")
    public DeepLink deepLink;
    @SerializedName("largeImg")
    public List<LargeImg> largeImg = null;
    /**
     * The element type is Object, so callers must check each entry's runtime type before casting
     * it.
     */
    @SerializedName("RLinks")
    public List<Object> rLinks = null;
    @SerializedName("id")
    public String id;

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
     *     The img
     */
    public List<Img> getImg() {
        return img;
    }

    /**
     * 
     * @param img
     *     The img
     */
    public void setImg(List<Img> img) {
        this.img = img;
    }

    /**
     * 
     * @return
     *     The story
     */
    public List<String> getStory() {
        return story;
    }

    /**
     * 
     * @param story
     *     The story
     */
    public void setStory(List<String> story) {
        this.story = story;
    }

    /**
     * 
     * @return
     *     The deepLink
     */
    public DeepLink getDeepLink() {
        return deepLink;
    }

    /**
     * 
     * @param deepLink
     *     The deep_link
     */
    public void setDeepLink(DeepLink deepLink) {
        this.deepLink = deepLink;
    }

    /**
     * 
     * @return
     *     The largeImg
     */
    public List<LargeImg> getLargeImg() {
        return largeImg;
    }

    /**
     * 
     * @param largeImg
     *     The largeImg
     */
    public void setLargeImg(List<LargeImg> largeImg) {
        this.largeImg = largeImg;
    }

    /**
     * 
     * @return
     *     The rLinks
     */
    public List<Object> getRLinks() {
        // The accessors use an upper-case R (getRLinks, setRLinks), while the field itself is
        // rLinks.
        return rLinks;
    }

    /**
     * 
     * @param rLinks
     *     The RLinks
     */
    public void setRLinks(List<Object> rLinks) {
        this.rLinks = rLinks;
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

}
