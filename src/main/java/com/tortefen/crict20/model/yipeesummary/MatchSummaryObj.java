/*
 * Gson wrapper whose "matches" array becomes the list of MatchSummary objects, left null when the
 * key is absent.
 */
package com.tortefen.crict20.model.yipeesummary;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchSummaryObj {

    @SerializedName("matches")
    public List<MatchSummary> matches;

    public List<MatchSummary> getMatches() {
        return matches;
    }

}
