/*
 * Maps one captain entry from JSON through Gson, pairing each field with the key in its
 * SerializedName annotation. It carries an identifier, full and short names, and that captain's
 * match tallies, all as strings that callers must parse themselves.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class Captain {

	/**
	 * The id is text, so compare it with equals rather than ==, because separate parses can
	 * produce distinct String instances with the same content.
	 */
	@SerializedName("id")
	public String id;
	@SerializedName("matches_lost")
	public String matchesLost;
	@SerializedName("matches_played")
	public String matchesPlayed;
	@SerializedName("matches_tied")
	public String matchesTied;
	@SerializedName("matches_won")
	public String matchesWon;
	@SerializedName("name")
	public String name;
	@SerializedName("no_result")
	public String noResult;
	@SerializedName("short_name")
	public String shortName;
	/**
	 * A missing key leaves this null; a value such as "66.67" needs Double.parseDouble, which
	 * throws NumberFormatException on text that is not a number.
	 */
	@SerializedName("win_percentage")
	public String winPercentage;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMatchesLost() {
		return matchesLost;
	}

	public void setMatchesLost(String matchesLost) {
		this.matchesLost = matchesLost;
	}

	public String getMatchesPlayed() {
		return matchesPlayed;
	}

	public void setMatchesPlayed(String matchesPlayed) {
		this.matchesPlayed = matchesPlayed;
	}

	public String getMatchesTied() {
		return matchesTied;
	}

	public void setMatchesTied(String matchesTied) {
		this.matchesTied = matchesTied;
	}

	public String getMatchesWon() {
		return matchesWon;
	}

	public void setMatchesWon(String matchesWon) {
		this.matchesWon = matchesWon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNoResult() {
		return noResult;
	}

	public void setNoResult(String noResult) {
		this.noResult = noResult;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getWinPercentage() {
		return winPercentage;
	}

	public void setWinPercentage(String winPercentage) {
		this.winPercentage = winPercentage;
	}

}
