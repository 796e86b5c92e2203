/*
 * Holds the home block of team results, filled by Gson from the keys named in each SerializedName
 * annotation. Tallies and win percentage stay as strings, and the higest_individual_performer and
 * top_performer keys become nested objects. Public fields and the accessor pairs share the same
 * storage, so a value set one way is seen the other way.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class HomeRecords {

	/**
	 * Null when the JSON lacks this key; callers must guard before calling getRecord on it.
	 */
	@SerializedName("higest_individual_performer")
	public HigestIndividualPerformer higestIndividualPerformer;
	/**
	 * Gson reads either "4" or 4 into this String field; convert with Integer.parseInt before
	 * adding or comparing counts numerically.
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
