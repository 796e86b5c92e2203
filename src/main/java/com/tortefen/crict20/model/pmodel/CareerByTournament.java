/*
 * Holds one format's career record: the first and last appearances plus two extra text fields.
 */
package com.tortefen.crict20.model.pmodel;

import com.google.gson.annotations.SerializedName;

public class CareerByTournament {

    @SerializedName("First")
    public String first;
    @SerializedName("Last")
    public String last;
    /**
     * With no annotation, Gson uses the field name itself as the JSON key. Renaming span or
     * tournamanetType therefore changes which key is read.
     */
    public String span;
    public String tournamanetType;

    public String getFirst() {
        return first;
    }

    public String getLast() {
        return last;
    }

    public String getSpan() {
        return span;
    }

    public String getTournamanetType() {
        return tournamanetType;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setSpan(String span) {
        this.span = span;
    }

    public void setTournamanetType(String tournamanetType) {
        this.tournamanetType = tournamanetType;
    }
}
