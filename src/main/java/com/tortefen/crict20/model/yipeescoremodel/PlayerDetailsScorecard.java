/*
 * Describes one player on a team scorecard. Gson maps "Name_Full", "Position", two role flags and
 * nested Batting and Bowling objects onto these public fields, which the getters and setters read
 * and write directly.
 */
package com.tortefen.crict20.model.yipeescoremodel;

import com.google.gson.annotations.SerializedName;

public class PlayerDetailsScorecard {

/**
 * Primitive booleans default to false, so a missing "Iscaptain" or "Iskeeper" key reads as not
 * captain or not keeper, never as null.
 */
@SerializedName("Iscaptain")
public boolean isCaptain;
@SerializedName("Iskeeper")
public boolean iskeeper;
@SerializedName("Name_Full")
public String nameFull;
@SerializedName("Position")
public String position;
@SerializedName("Batting")
public Batting batting;
@SerializedName("Bowling")
public Bowling bowling;

public Batting getBatting() {
return batting;
}

public Bowling getBowling() {
return bowling;
}

public String getNameFull() {
return nameFull;
}

public String getPosition() {
return position;
}

public boolean isCaptain() {
return isCaptain;
}

public boolean isIskeeper() {
return iskeeper;
}

public void setBatting(Batting batting) {
this.batting = batting;
}

public void setBowling(Bowling bowling) {
this.bowling = bowling;
}

public void setCaptain(boolean captain) {
isCaptain = captain;
}

public void setIskeeper(boolean iskeeper) {
this.iskeeper = iskeeper;
}

public void setNameFull(String nameFull) {
this.nameFull = nameFull;
}

public void setPosition(String position) {
this.position = position;
}

}
