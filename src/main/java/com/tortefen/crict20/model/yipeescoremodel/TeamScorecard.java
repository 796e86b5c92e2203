/*
 * Represents one team on a scorecard, with full and short names and a map of player details that
 * Gson fills from "Players". It implements Parcelable, but writeToParcel writes only the two names
 * and the Parcel constructor reads only those two, so a copy rebuilt from a parcel has a null
 * player map.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class TeamScorecard implements Parcelable {

@SerializedName("Name_Full")
public String nameFull;
@SerializedName("Name_Short")
public String nameShort;
@SerializedName("Players")
public Map<String, PlayerDetailsScorecard> playerDetailsScorecard;


/**
 * Reads nameFull then nameShort, the order writeToParcel uses; changing one side alone swaps the
 * two names.
 */
public TeamScorecard(Parcel in) {
this.nameFull = in.readString();
this.nameShort = in.readString();
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeString(nameFull);
dest.writeString(nameShort);
}

public static final Parcelable.Creator<TeamScorecard> CREATOR = new Parcelable.Creator<TeamScorecard>() {
@Override
public TeamScorecard createFromParcel(
Parcel source) {
return new TeamScorecard(source);
}

@Override
public TeamScorecard[] newArray(int size) {
return new TeamScorecard[size];
}
};

public String getNameFull() {
return nameFull;
}

public String getNameShort() {
return nameShort;
}

public Map<String, PlayerDetailsScorecard> getPlayerDetailsScorecard() {
return playerDetailsScorecard;
}

public void setNameFull(String nameFull) {
this.nameFull = nameFull;
}

public void setNameShort(String nameShort) {
this.nameShort = nameShort;
}

public void setPlayerDetailsScorecard(Map<String, PlayerDetailsScorecard> playerDetailsScorecard) {
this.playerDetailsScorecard = playerDetailsScorecard;
}

}
