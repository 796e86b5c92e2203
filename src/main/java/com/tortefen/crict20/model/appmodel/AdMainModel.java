package com.tortefen.crict20.model.appmodel;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the ads list in ConfigModel. The four String fields carry short @SerializedName keys.
 */
public class AdMainModel {

    @SerializedName("i") public String appImageUrl;

    @SerializedName("n") public String appName;

    @SerializedName("p") public String packageName;

    @SerializedName("d") public String appDesc;

    /**
     * This field has no @SerializedName key and is a boxed Boolean, so it stays null until setPackageExists is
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
