/*
 * Groups three nested objects read by Gson from the odi, t20 and test keys. Odi, T20 and Test have
 * no import, so they resolve in this package, and each field is null when its key is missing.
 */
package com.tortefen.crict20.model.yipeeteams;

import com.google.gson.annotations.SerializedName;

public class CaptainDetails {

    @SerializedName("odi")
    public Odi odi;
    @SerializedName("t20")
    public T20 t20;
    @SerializedName("test")
    public Test test;

    public Odi getOdi() {
        return odi;
    }

    public void setOdi(Odi odi) {
        this.odi = odi;
    }

    public T20 getT20() {
        return t20;
    }

    public void setT20(T20 t20) {
        this.t20 = t20;
    }

    public Test getTest() {
        return test;
    }

    public void setTest(Test test) {
        this.test = test;
    }

}
