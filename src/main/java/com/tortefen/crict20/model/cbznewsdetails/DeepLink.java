/*
 * Binds a JSON object with the keys app_url and web_url to two public String fields; Gson leaves
 * either one null when its key is absent, and the setters store whatever they are passed, null
 * included.
 */
package com.tortefen.crict20.model.cbznewsdetails;

import com.google.gson.annotations.SerializedName;

public class DeepLink {

    @SerializedName("app_url")
    public String appUrl;
    @SerializedName("web_url")
    public String webUrl;

    /**
     * 
     * @return
     *     The appUrl
     */
    public String getAppUrl() {
        return appUrl;
    }

    /**
     * 
     * @param appUrl
     *     The app_url
     */
    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    /**
     * 
     * @return
     *     The webUrl
     */
    public String getWebUrl() {
        return webUrl;
    }

    /**
     * 
     * @param webUrl
     *     The web_url
     */
    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

}
