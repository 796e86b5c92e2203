/*
 * Binds the JSON keys "ads" and "ids" to lists of AdMainModel and KVModel; either list stays null
 * when its key is absent, and each getter returns the stored list itself.
 */
package com.tortefen.crict20.model.appmodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigModel {

    @SerializedName("ads") public List<AdMainModel> ads;

    @SerializedName("ids") public List<KVModel> ids;

    public List<AdMainModel> getAds() {
        return ads;
    }

    public List<KVModel> getIds() {
        return ids;
    }

    public void setAds(List<AdMainModel> ads) {
        this.ads = ads;
    }

    public void setIds(List<KVModel> ids) {
        this.ids = ids;
    }
}
