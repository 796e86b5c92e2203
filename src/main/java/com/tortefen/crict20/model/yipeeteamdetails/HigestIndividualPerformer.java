/*
 * Wraps the JSON record array as a list of HigestIndividualPerformerRecord that Gson fills, or
 * leaves null when the key is absent.
 */
package com.tortefen.crict20.model.yipeeteamdetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HigestIndividualPerformer {

	@SerializedName("record")
	public List<HigestIndividualPerformerRecord> record = null;

	public List<HigestIndividualPerformerRecord> getRecord() {
		return record;
	}

	public void setRecord(List<HigestIndividualPerformerRecord> record) {
		this.record = record;
	}

}
