/*
 * Root object Gson builds for the all-teams JSON: the international and ipl keys each give a named
 * group of teams, key_details gives a list of strings, and keys_language_translation maps to an
 * object whose class declares no fields.
 */
package com.tortefen.crict20.model.yipeeteams;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AllTeamsModel {

    @SerializedName("international")
    public International international;
    @SerializedName("ipl")
    public Ipl ipl;
    /**
     * keyDetails starts null and stays null if the JSON lacks key_details, so callers should not
     * assume an empty list.
     */
    @SerializedName("key_details")
    public List<String> keyDetails = null;
    @SerializedName("keys_language_translation")
    public KeysLanguageTranslation keysLanguageTranslation;

    public International getInternational() {
        return international;
    }

    public void setInternational(International international) {
        this.international = international;
    }

    public Ipl getIpl() {
        return ipl;
    }

    public void setIpl(Ipl ipl) {
        this.ipl = ipl;
    }

    public List<String> getKeyDetails() {
        return keyDetails;
    }

    public void setKeyDetails(List<String> keyDetails) {
        this.keyDetails = keyDetails;
    }

    public KeysLanguageTranslation getKeysLanguageTranslation() {
        return keysLanguageTranslation;
    }

    public void setKeysLanguageTranslation(KeysLanguageTranslation keysLanguageTranslation) {
        this.keysLanguageTranslation = keysLanguageTranslation;
    }

}
