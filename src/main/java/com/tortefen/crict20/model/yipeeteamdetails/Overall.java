/*
 * Maps the overall key of a competition block via Gson: whole-span tallies and win percentage as
 * strings, plus nested blocks for home, away and last-twelve-months results, captains, opponents,
 * years, venues and top performers. Callers reach the per-venue and per-period figures by going
 * through its getters into each sub-block. The neutral_records key is kept as a raw Gson tree
 * rather than bound to a class, so its contents must be read by hand.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class Overall {

	/**
	 * Each nested block is null when its key is missing, so every chained read such as
	 * getAwayRecords().getMatchesWon() needs a null guard.
	 */
	@SerializedName("away_records")
	public AwayRecords awayRecords;
	@SerializedName("higest_individual_performer")
	public HigestIndividualPerformer higestIndividualPerformer;
	@SerializedName("home_records")
	public HomeRecords homeRecords;
	@SerializedName("last_twelve_months")
	public LastTwelveMonths lastTwelveMonths;
	/**
	 * Nested object for the list_of_captains key; Gson leaves it null when that key is absent.
	 */
	@SerializedName("list_of_captains")
	public ListOfCaptains listOfCaptains;
	/**
	 * Tallies are strings; Gson's string adapter reads both "12" and 12 as "12", and callers parse
	 * with Integer.parseInt before arithmetic.
	 */
	@SerializedName("matches_lost")
	public String matchesLost;
	@SerializedName("matches_played")
	public String matchesPlayed;
	@SerializedName("matches_tied")
	public String matchesTied;
	@SerializedName("matches_won")
	public String matchesWon;
	/**
	 * Typed as JsonElement, so Gson stores whatever value sits under neutral_records, object,
	 * array, primitive or JSON null, without binding it. Callers must test it with isJsonObject or
	 * isJsonArray before calling getAsJsonObject or getAsJsonArray, which throw
	 * IllegalStateException on the wrong shape; for example an empty array here makes
	 * getAsJsonObject fail.
	 */
	@SerializedName("neutral_records")
	public JsonElement neutralRecords;
	@SerializedName("no_result")
	public String noResult;
	@SerializedName("performance_against")
	public PerformanceAgainst performanceAgainst;
	/**
	 * Nested object for the split_by_year key; null when absent.
	 */
	@SerializedName("split_by_year")
	public SplitByYear splitByYear;
	@SerializedName("top_performer")
	public TopPerformer topPerformer;
	/**
	 * Nested object for the venues_based_performance key; null when absent.
	 */
	@SerializedName("venues_based_performance")
	public VenuesBasedPerformance venuesBasedPerformance;
	@SerializedName("win_percentage")
	public String winPercentage;

	public AwayRecords getAwayRecords() {
		return awayRecords;
	}

	public void setAwayRecords(AwayRecords awayRecords) {
		this.awayRecords = awayRecords;
	}

	public HigestIndividualPerformer getHigestIndividualPerformer() {
		return higestIndividualPerformer;
	}

	public void setHigestIndividualPerformer(HigestIndividualPerformer higestIndividualPerformer) {
		this.higestIndividualPerformer = higestIndividualPerformer;
	}

	public HomeRecords getHomeRecords() {
		return homeRecords;
	}

	public void setHomeRecords(HomeRecords homeRecords) {
		this.homeRecords = homeRecords;
	}

	public LastTwelveMonths getLastTwelveMonths() {
		return lastTwelveMonths;
	}

	public void setLastTwelveMonths(LastTwelveMonths lastTwelveMonths) {
		this.lastTwelveMonths = lastTwelveMonths;
	}

	public ListOfCaptains getListOfCaptains() {
		return listOfCaptains;
	}

	public void setListOfCaptains(ListOfCaptains listOfCaptains) {
		this.listOfCaptains = listOfCaptains;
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

	public JsonElement getNeutralRecords() {
		return neutralRecords;
	}

	public void setNeutralRecords(JsonElement neutralRecords) {
		this.neutralRecords = neutralRecords;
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

	public SplitByYear getSplitByYear() {
		return splitByYear;
	}

	public void setSplitByYear(SplitByYear splitByYear) {
		this.splitByYear = splitByYear;
	}

	public TopPerformer getTopPerformer() {
		return topPerformer;
	}

	public void setTopPerformer(TopPerformer topPerformer) {
		this.topPerformer = topPerformer;
	}

	public VenuesBasedPerformance getVenuesBasedPerformance() {
		return venuesBasedPerformance;
	}

	public void setVenuesBasedPerformance(VenuesBasedPerformance venuesBasedPerformance) {
		this.venuesBasedPerformance = venuesBasedPerformance;
	}

	public String getWinPercentage() {
		return winPercentage;
	}

	public void setWinPercentage(String winPercentage) {
		this.winPercentage = winPercentage;
	}

}
