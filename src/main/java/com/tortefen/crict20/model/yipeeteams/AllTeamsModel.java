package com.tortefen.crict20.model.yipeeteams;

import c.c.e.b0.b_2;

import java.util.List;

/**
 * international and ipl are separate nested objects, and either may be null while the other is
 * set.
 */
public class AllTeamsModel {

    @b_2("international")
    public International international;
    @b_2("ipl")
    public Ipl ipl;
    /**
     * Starts null rather than empty, and getKeyDetails returns this same list. Check for null
     * before iterating; changes to the list change the model.
     */
    @b_2("key_details")
    public List<String> keyDetails = null;
    @b_2("keys_language_translation")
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
