/*
 * Maps the "PP1" and "PP2" JSON values into two strings, exposed through getters and setters that
 * keep the lowercase-p names.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class PowerPlay {

@SerializedName("PP1")
public String pP1;
@SerializedName("PP2")
public String pP2;

public String getpP1() {
return pP1;
}

public String getpP2() {
return pP2;
}

public void setpP1(String pP1) {
this.pP1 = pP1;
}

public void setpP2(String pP2) {
this.pP2 = pP2;
}

}
