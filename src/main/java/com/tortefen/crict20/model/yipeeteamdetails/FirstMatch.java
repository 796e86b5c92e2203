/*
 * Maps a first_match JSON object via Gson into a match identifier, date and outcome text, plus
 * nested opponent and venue objects.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class FirstMatch {

	@SerializedName("against")
	public Against against;
	/**
	 * The date is kept exactly as the JSON sends it and no format is enforced here, so parsing it
	 * needs a pattern that matches the source.
	 */
	@SerializedName("date")
	public String date;
	@SerializedName("match_id")
	public String matchId;
	@SerializedName("outcome")
	public String outcome;
	@SerializedName("venue")
	public Venue venue;

	public Against getAgainst() {
		return against;
	}

	public void setAgainst(Against against) {
		this.against = against;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getMatchId() {
		return matchId;
	}

	public void setMatchId(String matchId) {
		this.matchId = matchId;
	}

	public String getOutcome() {
		return outcome;
	}

	public void setOutcome(String outcome) {
		this.outcome = outcome;
	}

	public Venue getVenue() {
		return venue;
	}

	public void setVenue(Venue venue) {
		this.venue = venue;
	}

}
