/*
 * Holds one match participant's seven JSON strings and makes them Parcelable, so MatchSummary can
 * carry its participant list through a Parcel. writeToParcel and the Parcel constructor handle the
 * fields in the same fixed order, name first and now last, and CREATOR links the two.
 */
package com.tortefen.crict20.model.yipeesummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Participant implements Parcelable {

@SerializedName("name")
public String name;
@SerializedName("short_name")
public String shortName;
@SerializedName("id")
public String id;
@SerializedName("value")
public String value;
@SerializedName("firstup")
public String firstup;
@SerializedName("highlight")
public String highlight;
@SerializedName("now")
public String now;

/**
 * Reads in exactly the order writeToParcel writes; swapping two lines would silently exchange
 * those values, for example id and value.
 */
public Participant(Parcel in) {
this.name = in.readString();
this.shortName = in.readString();
this.id = in.readString();
this.value = in.readString();
this.firstup = in.readString();
this.highlight = in.readString();
this.now = in.readString();
}

@Override
public int describeContents() {
return 0;
}

@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeString(name);
dest.writeString(shortName);
dest.writeString(id);
dest.writeString(value);
dest.writeString(firstup);
dest.writeString(highlight);
dest.writeString(now);
}

/**
 * MatchSummary passes this CREATOR to createTypedArrayList, so each list element is rebuilt
 * through the constructor above.
 */
public static final Parcelable.Creator<Participant> CREATOR = new Parcelable.Creator<Participant>() {
@Override
public Participant createFromParcel(
Parcel source) {
return new Participant(source);
}

@Override
public Participant[] newArray(int size) {
// Returns an array of nulls of the requested size.
return new Participant[size];
}
};

public String getFirstup() {
return firstup;
}

public String getHighlight() {
return highlight;
}

public String getId() {
return id;
}

public String getName() {
return name;
}

public String getNow() {
return now;
}

public String getShortName() {
return shortName;
}

public String getValue() {
return value;
}

public void setFirstup(String firstup) {
this.firstup = firstup;
}

public void setHighlight(String highlight) {
this.highlight = highlight;
}

public void setId(String id) {
this.id = id;
}

public void setName(String name) {
this.name = name;
}

public void setNow(String now) {
this.now = now;
}

public void setShortName(String shortName) {
this.shortName = shortName;
}

public void setValue(String value) {
this.value = value;
}

}
