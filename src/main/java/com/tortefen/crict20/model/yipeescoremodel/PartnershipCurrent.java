/*
 * Holds the current partnership as Gson maps it from the JSON keys "Balls", "Batsmen" and "Runs".
 * Ball and run counts stay as the strings received, and the batsmen list is left null when the key
 * is absent.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartnershipCurrent {

@SerializedName("Balls")
public String balls;
@SerializedName("Batsmen")
public List<BatsmanPartnership> batsmanPartnerships = null;
@SerializedName("Runs")
public String runs;

public String getBalls() {
return balls;
}

public List<BatsmanPartnership> getBatsmanPartnerships() {
return batsmanPartnerships;
}

public String getRuns() {
return runs;
}

public void setBalls(String balls) {
this.balls = balls;
}

public void setBatsmanPartnerships(List<BatsmanPartnership> batsmanPartnerships) {
this.batsmanPartnerships = batsmanPartnerships;
}

public void setRuns(String runs) {
this.runs = runs;
}

}
