/*
 * Holds a player's batting-and-fielding and bowling tables for one format. Each table is a map
 * from a String key to a list of text values. Against holds one of these per format. It implements
 * Parcelable through CREATOR, a constructor that takes a Parcel, and writeToParcel.
 */
package com.tortefen.crict20.model.pmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class PlayerStatsDetails implements Parcelable {

    /**
     * The key contains a space and an ampersand, so it can only be bound through the annotation.
     * Each map value is a list of raw strings that may differ in length between keys.
     */
    @SerializedName("Batting & Fielding")
    public Map<String,List<String>> battingAndFielding;
    @SerializedName("Bowling")
    public Map<String,List<String>> bowling;

    /**
     * Android finds this factory by its exact name when unparceling, so its name and static
     * modifier must stay as they are.
     */
    public static final Creator<PlayerStatsDetails> CREATOR = new Creator<PlayerStatsDetails>() {
        @Override
        public PlayerStatsDetails createFromParcel(Parcel in) {
            return new PlayerStatsDetails(in);
        }

        @Override
        public PlayerStatsDetails[] newArray(int size) {
            return new PlayerStatsDetails[size];
        }
    };

    public Map<String, List<String>> getBattingAndFielding() {
        return battingAndFielding;
    }

    public Map<String, List<String>> getBowling() {
        return bowling;
    }

    public void setBattingAndFielding(Map<String, List<String>> battingAndFielding) {
        this.battingAndFielding = battingAndFielding;
    }

    public void setBowling(Map<String, List<String>> bowling) {
        this.bowling = bowling;
    }

    /**
     * Android calls this constructor through CREATOR when it rebuilds an instance from a Parcel.
     */
    public PlayerStatsDetails(Parcel in) {
    }

    /**
     * Zero reports no file descriptors or other special objects in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
