/*
 * Holds the results block for the last_twelve_months key, filled by Gson from the names in each
 * SerializedName annotation. It has the same keys as the home, away and neutral blocks plus
 * performance_against, so it is the only one of those four that carries that nested object. Counts
 * stay strings and nested keys become objects, each left null when missing.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class LastTwelveMonths {

	@SerializedName("higest_individual_performer")
	public HigestIndividualPerformer higestIndividualPerformer;
	/**
	 * Stored as text exactly as parsed; a missing key leaves null, so a parse such as
	 * Integer.parseInt(getMatchesLost()) must guard against both null and non-numeric text.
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
	/**
	 * Nested object for the performance_against key; Gson leaves it null when the key is absent,
	 * so check before reading it.
	 */
	@SerializedName("performance_against")
	public PerformanceAgainst performanceAgainst;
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

	public PerformanceAgainst getPerformanceAgainst() {
		return performanceAgainst;
	}

	public void setPerformanceAgainst(PerformanceAgainst performanceAgainst) {
		this.performanceAgainst = performanceAgainst;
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
