/*
 * Holds a tag's numeric id and name with getters and setters; tagId is a boxed Long, so it is null
 * until set.
 */
package com.tortefen.crict20.model.appmodel;

/**
 * The release tag that names the remote config files, read from the latest release or from tag.min.js.
 */
public class TagModel {

    public Long tagId;
    public String tagName;

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

}
