/*
 * Holds one block of team results that Gson fills from JSON, matching each field to the key named
 * in its SerializedName annotation. Match tallies and the win percentage stay as text, while the
 * higest_individual_performer and top_performer keys become nested objects. Fields are public and
 * also have getters and setters, so both routes read and write the same storage.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class AwayRecords {

	/**
	 * Stays null when the key is absent from the JSON, so check it before reaching into its record
	 * list.
	 */
	@SerializedName("higest_individual_performer")
	public HigestIndividualPerformer higestIndividualPerformer;
	/**
	 * Counts are kept as strings; Gson's string adapter also accepts bare JSON numbers, so
	 * "matches_lost": 3 arrives as "3" and needs Integer.parseInt before any arithmetic.
	 */
	@SerializedName("matches_lost")
	public String matchesLost;
	@SerializedName("matches_played")
	public String matchesPlayed;
	@SerializedName("matches_tied")
	public String matchesTied;
	@SerializedName("matches_won")
	public String matchesWon;
	@SerializedName("no_result")
	public String noResult;
	@SerializedName("top_performer")
	public TopPerformer topPerformer;
	@SerializedName("win_percentage")
	public String winPercentage;

	public HigestIndividualPerformer getHigestIndividualPerformer() {
		return higestIndividualPerformer;
	}

	public void setHigestIndividualPerformer(HigestIndividualPerformer higestIndividualPerformer) {
		this.higestIndividualPerformer = higestIndividualPerformer;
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

	public String getNoResult() {
		return noResult;
	}

	public void setNoResult(String noResult) {
		this.noResult = noResult;
	}

	public TopPerformer getTopPerformer() {
		return topPerformer;
	}

	public void setTopPerformer(TopPerformer topPerformer) {
		this.topPerformer = topPerformer;
	}

	public String getWinPercentage() {
		return winPercentage;
	}

	public void setWinPercentage(String winPercentage) {
		this.winPercentage = winPercentage;
	}

}
