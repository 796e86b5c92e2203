package com.tortefen.crict20.model.appmodel;

import c.c.e.b0.b_2;

/**
 * One entry of the ads list in ConfigModel. The four String fields carry short b_2 keys.
 */
public class AdMainModel {

    @b_2("i") public String appImageUrl;

    @b_2("n") public String appName;

    @b_2("p") public String packageName;

    @b_2("d") public String appDesc;

    /**
     * This field has no b_2 key and is a boxed Boolean, so it stays null until setPackageExists is
     * called.
     */
    public Boolean packageExists;

    public String getAppDesc() {
        return appDesc;
    }

    public String getAppImageUrl() {
        return appImageUrl;
    }

    public String getAppName() {
        return appName;
    }

    /**
     * Returns null when the value was never set, and unboxing it into a boolean then throws
     * NullPointerException.
     */
    public Boolean getPackageExists() {
        return packageExists;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setAppImageUrl(String appImageUrl) {
        this.appImageUrl = appImageUrl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageExists(Boolean packageExists) {
        this.packageExists = packageExists;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
