/*
 * Maps one player entry via Gson: id, full and short names, skill id and skill name, and captain
 * and keeper flags. Every field is a string, and the public fields share storage with the getters
 * and setters.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

public class Player {

	@SerializedName("id")
	public String id;
	/**
	 * The captain and keeper flags are strings, not booleans, so test them by comparing text;
	 * which values appear depends on the source, and a missing key leaves null.
	 */
	@SerializedName("is_captain")
	public String isCaptain;
	@SerializedName("is_keeper")
	public String isKeeper;
	@SerializedName("name")
	public String name;
	@SerializedName("short_name")
	public String shortName;
	@SerializedName("skill_id")
	public String skillId;
	@SerializedName("skill_name")
	public String skillName;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getIsCaptain() {
		return isCaptain;
	}

	public void setIsCaptain(String isCaptain) {
		this.isCaptain = isCaptain;
	}

	public String getIsKeeper() {
		return isKeeper;
	}

	public void setIsKeeper(String isKeeper) {
		this.isKeeper = isKeeper;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getSkillId() {
		return skillId;
	}

	public void setSkillId(String skillId) {
		this.skillId = skillId;
	}

	public String getSkillName() {
		return skillName;
	}

	public void setSkillName(String skillName) {
		this.skillName = skillName;
	}

}
