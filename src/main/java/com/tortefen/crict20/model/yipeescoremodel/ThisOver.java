/*
 * Holds the "B" and "T" JSON strings, which Gson maps into fields b and t, with plain getters and
 * setters.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class ThisOver {

@SerializedName("B")
public String b;
@SerializedName("T")
public String t;

public String getB() {
return b;
}

public String getT() {
return t;
}

public void setB(String b) {
this.b = b;
}

public void setT(String t) {
this.t = t;
}

}
