/*
 * Maps one competition block for a team via Gson: competition type and league identifiers, a
 * ranking, and nested captain, first_match and overall objects. Overall holds the bulk of the
 * statistics, so reading a team's numbers goes from this class into Overall and then into its
 * sub-blocks.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class Format {

	@SerializedName("captain")
	public Captain captain;
	@SerializedName("comp_type")
	public String compType;
	@SerializedName("comp_type_id")
	public String compTypeId;
	@SerializedName("first_match")
	public FirstMatch firstMatch;
	@SerializedName("league_id")
	public String leagueId;
	@SerializedName("league_name")
	public String leagueName;
	/**
	 * Every nested object here is null when its key is missing, so chained calls such as
	 * getOverall().getHomeRecords() need a null check at each step.
	 */
	@SerializedName("overall")
	public Overall overall;
	@SerializedName("ranking")
	public String ranking;

	public Captain getCaptain() {
		return captain;
	}

	public void setCaptain(Captain captain) {
		this.captain = captain;
	}

	public String getCompType() {
		return compType;
	}

	public void setCompType(String compType) {
		this.compType = compType;
	}

	public String getCompTypeId() {
		return compTypeId;
	}

	public void setCompTypeId(String compTypeId) {
		this.compTypeId = compTypeId;
	}

	public FirstMatch getFirstMatch() {
		return firstMatch;
	}

	public void setFirstMatch(FirstMatch firstMatch) {
		this.firstMatch = firstMatch;
	}

	public String getLeagueId() {
		return leagueId;
	}

	public void setLeagueId(String leagueId) {
		this.leagueId = leagueId;
	}

	public String getLeagueName() {
		return leagueName;
	}

	public void setLeagueName(String leagueName) {
		this.leagueName = leagueName;
	}

	public Overall getOverall() {
		return overall;
	}

	public void setOverall(Overall overall) {
		this.overall = overall;
	}

	public String getRanking() {
		return ranking;
	}

	public void setRanking(String ranking) {
		this.ranking = ranking;
	}

}
