/*
 * Groups one player's statistics by format. The JSON keys ODI, World Cup, IPL, T20I and Test each
 * map to a PlayerStatsDetails. It implements Parcelable through a CREATOR factory, a constructor
 * that takes a Parcel, and writeToParcel, so instances can be passed between Android components.
 */
package com.tortefen.crict20.model.pmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Against implements Parcelable {

    @SerializedName("ODI")
    public PlayerStatsDetails odi;
    /**
     * The key contains a space, which no Java identifier can hold, so the annotation is the only
     * way to bind it.
     */
    @SerializedName("World Cup")
    public PlayerStatsDetails worldCup;
    @SerializedName("IPL")
    public PlayerStatsDetails ipl;
    /**
     * The field is named t20, and its getter is getT20, but it reads the key "T20I".
     * BatBowlBestPerformance uses t20i for the same key.
     */
    @SerializedName("T20I")
    public PlayerStatsDetails t20;
    @SerializedName("Test")
    public PlayerStatsDetails test;

    /**
     * Android calls this through CREATOR when it rebuilds an instance from a Parcel.
     */
    public Against(Parcel in) {
    }

    /**
     * Android looks up this static field by name when it unparcels the class, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator<Against> CREATOR = new Creator<Against>() {
        @Override
        public Against createFromParcel(Parcel in) {
            return new Against(in);
        }

        @Override
        public Against[] newArray(int size) {
            // Returns an array of the requested size that holds only nulls.
            return new Against[size];
        }
    };

    public PlayerStatsDetails getIpl() {
        return ipl;
    }

    public PlayerStatsDetails getOdi() {
        return odi;
    }

    public PlayerStatsDetails getT20() {
        return t20;
    }

    public PlayerStatsDetails getTest() {
        return test;
    }

    public PlayerStatsDetails getWorldCup() {
        return worldCup;
    }

    public void setIpl(PlayerStatsDetails ipl) {
        this.ipl = ipl;
    }

    public void setOdi(PlayerStatsDetails odi) {
        this.odi = odi;
    }

    public void setT20(PlayerStatsDetails t20) {
        this.t20 = t20;
    }

    public void setTest(PlayerStatsDetails test) {
        this.test = test;
    }

    public void setWorldCup(PlayerStatsDetails worldCup) {
        this.worldCup = worldCup;
    }

    /**
     * Returning 0 flags no special contents, such as file descriptors, in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
