/*
 * Holds super over data parsed by Gson: an equation, required run rate, result, status, status id,
 * win margin, winning team and a list of Inning objects. Every value except the innings list is
 * kept as the string received, and the getters and setters pass the fields through unchanged.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SuperOver {

@SerializedName("Equation")
public String equation;
/**
 * Left null, not empty, when the JSON carries no "Innings" key.
 */
@SerializedName("Innings")
public List<Inning> innings = null;
@SerializedName("Required_Runrate")
public String requiredRunRate;
@SerializedName("Result")
public String result;
@SerializedName("Status")
public String status;
/**
 * The capitalised field name does not affect parsing, since the annotation fixes the key as
 * "Status_Id".
 */
@SerializedName("Status_Id")
public String StatusId;
@SerializedName("Winmargin")
public String winMargin;
@SerializedName("Winningteam")
public String winningTeam;

public String getEquation() {
return equation;
}

public List<Inning> getInnings() {
return innings;
}

public String getRequiredRunRate() {
return requiredRunRate;
}

public String getResult() {
return result;
}

public String getStatus() {
return status;
}

public String getStatusId() {
return StatusId;
}

public String getWinMargin() {
return winMargin;
}

public String getWinningTeam() {
return winningTeam;
}

public void setEquation(String equation) {
this.equation = equation;
}

public void setInnings(List<Inning> innings) {
this.innings = innings;
}

public void setRequiredRunRate(String requiredRunRate) {
this.requiredRunRate = requiredRunRate;
}

public void setResult(String result) {
this.result = result;
}

public void setStatus(String status) {
this.status = status;
}

public void setStatusId(String statusId) {
StatusId = statusId;
}

public void setWinMargin(String winMargin) {
this.winMargin = winMargin;
}

public void setWinningTeam(String winningTeam) {
this.winningTeam = winningTeam;
}

}
