/*
 * Maps one entry of a record array via Gson: the player's id and name, the kind of figure and its
 * value and display text, plus the match id, date, outcome, opponent and venue. Every scalar,
 * including the not-out flag, stays a string.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class HigestIndividualPerformerRecord {

	@SerializedName("against")
	public Against against;
	@SerializedName("display_text")
	public String displayText;
	@SerializedName("id")
	public String id;
	/**
	 * A string, not a boolean; Gson's string adapter turns a JSON true into "true", so callers
	 * compare text, and which values appear depends on the source.
	 */
	@SerializedName("is_not_out")
	public String isNotOut;
	@SerializedName("match_date")
	public String matchDate;
	@SerializedName("match_id")
	public String matchId;
	@SerializedName("name")
	public String name;
	@SerializedName("outcome")
	public String outcome;
	@SerializedName("type")
	public String type;
	/**
	 * value and display_text are separate keys, so the raw figure and its shown form can be read
	 * independently of each other.
	 */
	@SerializedName("value")
	public String value;
	@SerializedName("venue")
	public Venue venue;

	public Against getAgainst() {
		return against;
	}

	public void setAgainst(Against against) {
		this.against = against;
	}

	public String getDisplayText() {
		return displayText;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIsNotOut() {
		return isNotOut;
	}

	public void setIsNotOut(String isNotOut) {
		this.isNotOut = isNotOut;
	}

	public String getMatchDate() {
		return matchDate;
	}

	public void setMatchDate(String matchDate) {
		this.matchDate = matchDate;
	}

	public String getMatchId() {
		return matchId;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOutcome() {
		return outcome;
	}

	public void setOutcome(String outcome) {
		this.outcome = outcome;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Venue getVenue() {
		return venue;
	}

	public void setVenue(Venue venue) {
		this.venue = venue;
	}

}
