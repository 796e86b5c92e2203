package com.tortefen.crict20.model.appmodel;

import c.c.e.b0.b_2;

import java.util.List;

/**
 * Both lists may be null. The setters keep the caller's list reference, so later edits to that
 * list show here.
 */
public class ConfigModel {

    @b_2("ads") public List<AdMainModel> ads;

    @b_2("ids") public List<KVModel> ids;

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
