package com.tortefen.crict20.model.cbznews;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, including relatedStoriesCount and isE, so a count or flag must be
 * parsed or compared as text. The class shares its simple name with cbznewsdetails.Header, so
 * imports decide which one a file uses.
 */
public class Header {

    @SerializedName("topic_name")
    public String topicName;
    @SerializedName("date")
    public String date;
    @SerializedName("src")
    public String src;
    @SerializedName("author_name")
    public String authorName;
    /**
     * This is a String, not a number. "3" must go through Integer.parseInt, which throws on null
     * or non-digit text.
     */
    @SerializedName("relatedStoriesCount")
    public String relatedStoriesCount;
    @SerializedName("isE")
    public String isE;
    @SerializedName("storyType")
    public String storyType;
    @SerializedName("location")
    public String location;

    /**
     * 
     * @return
     *     The topicName
     */
    public String getTopicName() {
        return topicName;
    }

    /**
     * 
     * @param topicName
     *     The topic_name
     */
    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    /**
     * 
     * @return
     *     The date
     */
    public String getDate() {
        return date;
    }

    /**
     * 
     * @param date
     *     The date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 
     * @return
     *     The src
     */
    public String getSrc() {
        return src;
    }

    /**
     * 
     * @param src
     *     The src
     */
    public void setSrc(String src) {
        this.src = src;
    }

    /**
     * 
     * @return
     *     The authorName
     */
    public String getAuthorName() {
        return authorName;
    }

    /**
     * 
     * @param authorName
     *     The author_name
     */
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    /**
     * 
     * @return
     *     The relatedStoriesCount
     */
    public String getRelatedStoriesCount() {
        return relatedStoriesCount;
    }

    /**
     * 
     * @param relatedStoriesCount
     *     The relatedStoriesCount
     */
    public void setRelatedStoriesCount(String relatedStoriesCount) {
        this.relatedStoriesCount = relatedStoriesCount;
    }

    /**
     * 
     * @return
     *     The isE
     */
    public String getIsE() {
        return isE;
    }

    /**
     * 
     * @param isE
     *     The isE
     */
    public void setIsE(String isE) {
        this.isE = isE;
    }

    /**
     * 
     * @return
     *     The storyType
     */
    public String getStoryType() {
        return storyType;
    }

    /**
     * 
     * @param storyType
     *     The storyType
     */
    public void setStoryType(String storyType) {
        this.storyType = storyType;
    }

    /**
     * 
     * @return
     *     The location
     */
    public String getLocation() {
        return location;
    }

    /**
     * 
     * @param location
     *     The location
     */
    public void setLocation(String location) {
        this.location = location;
    }

}
