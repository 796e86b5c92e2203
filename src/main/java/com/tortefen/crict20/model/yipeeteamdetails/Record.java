/*
 * Maps one statistic entry via Gson: player id and name, the kind of figure, its value and display
 * text, and the average, economy and matches played. All values stay strings, and Gson leaves any
 * key that is missing from the JSON as null.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class Record {

	/**
	 * average and economy are strings that may be null when absent; Double.parseDouble turns
	 * "24.50" into 24.5 and throws NumberFormatException on non-numeric text.
	 */
	@SerializedName("average")
	public String average;
	@SerializedName("display_text")
	public String displayText;
	@SerializedName("economy")
	public String economy;
	@SerializedName("id")
	public String id;
	@SerializedName("matches_played")
	public String matchesPlayed;
	@SerializedName("name")
	public String name;
	@SerializedName("type")
	public String type;
	@SerializedName("value")
	public String value;

	public String getAverage() {
		return average;
	}

	public void setAverage(String average) {
		this.average = average;
	}

	public String getDisplayText() {
		return displayText;
	}

	public void setDisplayText(String displayText) {
		this.displayText = displayText;
	}

	public String getEconomy() {
		return economy;
	}

	public void setEconomy(String economy) {
		this.economy = economy;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMatchesPlayed() {
		return matchesPlayed;
	}

	public void setMatchesPlayed(String matchesPlayed) {
		this.matchesPlayed = matchesPlayed;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

}
