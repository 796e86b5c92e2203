/*
 * Serves as the top-level player profile. It gathers man-of-the-match values, career span, ICC
 * ranking, career record and biography, each under its own JSON key. Each part is a separate model
 * class and is null when its key is absent. It implements Parcelable through CREATOR, a
 * constructor that takes a Parcel, and writeToParcel, so a Profile can be passed between Android
 * components.
 */
package com.tortefen.crict20.model.pmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Profile implements Parcelable {

    /**
     * Each nested object is null when its key is missing. Chained calls such as
     * getBio().getPlayerName() need a null check at every step.
     */
    @SerializedName("Man_of_the_Match")
    public ManOfTheMatch manOfTheMatch;
    @SerializedName("Career_Span")
    public CareerSpan careerSpan;
    @SerializedName("ICC_Ranking")
    public ICCRanking iCCRanking;
    @SerializedName("Career")
    public Career career;
    @SerializedName("Bio")
    public Bio bio;

    /**
     * Android locates this by name during unparceling, so it must stay public static final and
     * named CREATOR.
     */
    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            // Returns an array of nulls sized as requested.
            return new Profile[size];
        }
    };

    public Bio getBio() {
        return bio;
    }

    public Career getCareer() {
        return career;
    }

    public CareerSpan getCareerSpan() {
        return careerSpan;
    }

    public ICCRanking getICCRanking() {
        return iCCRanking;
    }

    public ManOfTheMatch getManOfTheMatch() {
        return manOfTheMatch;
    }

    public void setBio(Bio bio) {
        this.bio = bio;
    }

    public void setCareer(Career career) {
        this.career = career;
    }

    public void setCareerSpan(CareerSpan careerSpan) {
        this.careerSpan = careerSpan;
    }

    public void setICCRanking(ICCRanking iCCRanking) {
        this.iCCRanking = iCCRanking;
    }

    public void setManOfTheMatch(ManOfTheMatch manOfTheMatch) {
        this.manOfTheMatch = manOfTheMatch;
    }

    /**
     * This is the constructor CREATOR invokes when it rebuilds a Profile from a Parcel.
     */
    public Profile(Parcel in) {
    }

    /**
     * Returning 0 flags the parcel as holding no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
