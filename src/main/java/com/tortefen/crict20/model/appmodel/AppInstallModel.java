/*
 * Holds six install-related strings, each with a plain getter and a setter that overwrites the
 * field, null included; there is no validation, and because the fields are public, callers can
 * also write them directly.
 */
package com.tortefen.crict20.model.appmodel;

/**
 * Unlike the other appmodel classes, no field here carries a @SerializedName key, and every field is a String
 * that starts as null.
 */
public class AppInstallModel {

    /**
     * Init has its own installMessageHeading and installMessage under the keys "imh" and "im";
     * here, under Gson's default naming, the JSON key would be the field name itself.
     */
    public String installMessageHeading;

    public String installMessage;

    public String newPackageName;

    public String imageLogoUrl;

    public String imageBodyUrl;

    public String appDesc;

    public String getAppDesc() {
        return appDesc;
    }

    public String getImageBodyUrl() {
        return imageBodyUrl;
    }

    public String getImageLogoUrl() {
        return imageLogoUrl;
    }

    public String getInstallMessage() {
        return installMessage;
    }

    public String getInstallMessageHeading() {
        return installMessageHeading;
    }

    public String getNewPackageName() {
        return newPackageName;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public void setImageBodyUrl(String imageBodyUrl) {
        this.imageBodyUrl = imageBodyUrl;
    }

    public void setImageLogoUrl(String imageLogoUrl) {
        this.imageLogoUrl = imageLogoUrl;
    }

    public void setInstallMessage(String installMessage) {
        this.installMessage = installMessage;
    }

    public void setInstallMessageHeading(String installMessageHeading) {
        this.installMessageHeading = installMessageHeading;
    }

    public void setNewPackageName(String newPackageName) {
        this.newPackageName = newPackageName;
    }
}
