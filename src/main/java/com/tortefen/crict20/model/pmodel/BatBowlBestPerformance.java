/*
 * Holds a player's best performances for each format. Each format key (World Cup, ODI, Test, T20I,
 * IPL) maps to a String-keyed map of PlayerBestPerformance records. The inner map keys are stored
 * exactly as the payload gives them. It also implements Parcelable through the same CREATOR,
 * Parcel constructor and writeToParcel pattern used by Against and Profile.
 */
package com.tortefen.crict20.model.pmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class BatBowlBestPerformance implements Parcelable {

    /**
     * A format absent from the JSON leaves its map null, not empty. Check for null before calling
     * get or iterating entries.
     */
    @SerializedName("World Cup")
    public Map<String,PlayerBestPerformance> worldCup;
    @SerializedName("ODI")
    public Map<String,PlayerBestPerformance> odi;
    @SerializedName("Test")
    public Map<String,PlayerBestPerformance> test;
    /**
     * Named t20i, with getter getT20i, but bound to the key "T20I". Code moving between this class
     * and Against must use the matching getter name for each.
     */
    @SerializedName("T20I")
    public Map<String,PlayerBestPerformance> t20i;
    @SerializedName("IPL")
    public Map<String,PlayerBestPerformance> ipl;

    /**
     * Android invokes this constructor through CREATOR when an instance is rebuilt from a Parcel.
     */
    public BatBowlBestPerformance(Parcel in) {
    }

    /**
     * Android reflects on this field by its exact name during unparceling, so it must not be
     * renamed or made non-static.
     */
    public static final Creator<BatBowlBestPerformance> CREATOR = new Creator<BatBowlBestPerformance>() {
        @Override
        public BatBowlBestPerformance createFromParcel(Parcel in) {
            return new BatBowlBestPerformance(in);
        }

        @Override
        public BatBowlBestPerformance[] newArray(int size) {
            // Returns a typed array whose slots are all null until filled.
            return new BatBowlBestPerformance[size];
        }
    };

    public Map<String, PlayerBestPerformance> getIpl() {
        return ipl;
    }

    public Map<String, PlayerBestPerformance> getOdi() {
        return odi;
    }

    public Map<String, PlayerBestPerformance> getT20i() {
        return t20i;
    }

    public Map<String, PlayerBestPerformance> getTest() {
        return test;
    }

    public Map<String, PlayerBestPerformance> getWorldCup() {
        return worldCup;
    }

    public void setIpl(Map<String, PlayerBestPerformance> ipl) {
        this.ipl = ipl;
    }

    public void setOdi(Map<String, PlayerBestPerformance> odi) {
        this.odi = odi;
    }

    public void setT20i(Map<String, PlayerBestPerformance> t20i) {
        this.t20i = t20i;
    }

    public void setTest(Map<String, PlayerBestPerformance> test) {
        this.test = test;
    }

    public void setWorldCup(Map<String, PlayerBestPerformance> worldCup) {
        this.worldCup = worldCup;
    }

    /**
     * Zero marks the parcel as carrying no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
