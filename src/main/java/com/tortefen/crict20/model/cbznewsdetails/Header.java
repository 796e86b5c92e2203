package com.tortefen.crict20.model.cbznewsdetails;

import com.google.gson.annotations.SerializedName;

/**
 * This is not the cbznews Header. It keeps five of that class's keys (topic_name, author_name,
 * date, location, src) and drops the rest.
 */
public class Header {

    @SerializedName("topic_name")
    public String topicName;
    @SerializedName("author_name")
    public String authorName;
    @SerializedName("date")
    public String date;
    @SerializedName("location")
    public String location;
    @SerializedName("src")
    public String src;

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

}
