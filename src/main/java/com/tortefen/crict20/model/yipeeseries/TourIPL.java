/*
 * Maps a compact JSON record into six string fields through @SerializedName, so each short key
 * such as "s", "t" or "tarc" is tied to its field only by the annotation. Renaming a Java field
 * leaves parsing unchanged, while editing an annotation changes which key is read; the year also
 * stays a string.
 */
package com.tortefen.crict20.model.yipeeseries;

import com.google.gson.annotations.SerializedName;

public class TourIPL {

@SerializedName("ptjs")
public String pointTableJSD;
@SerializedName("s")
public String seriesId;
@SerializedName("tarc")
public String tourArchived;
@SerializedName("t")
public String tourId;
@SerializedName("tjs")
public String tourJSD;
@SerializedName("y")
public String year;

public String getPointTableJSD() {
return pointTableJSD;
}

public String getSeriesId() {
return seriesId;
}

public String getTourArchived() {
return tourArchived;
}

public String getTourId() {
return tourId;
}

public String getTourJSD() {
return tourJSD;
}

public String getYear() {
return year;
}

public void setPointTableJSD(String pointTableJSD) {
this.pointTableJSD = pointTableJSD;
}

public void setSeriesId(String seriesId) {
this.seriesId = seriesId;
}

public void setTourArchived(String tourArchived) {
this.tourArchived = tourArchived;
}

public void setTourId(String tourId) {
this.tourId = tourId;
}

public void setTourJSD(String tourJSD) {
this.tourJSD = tourJSD;
}

public void setYear(String year) {
this.year = year;
}

}
