/*
 * Pairs a list of match summaries with a position; both are set by the constructor and can be
 * replaced through setters. The position is a boxed Integer that may be null, and unboxing a null
 * one to int throws NullPointerException.
 */
package com.tortefen.crict20.model.yipeesummary;

import java.util.List;

public class MatchListWithPosition {

public Integer position;
public  List<MatchSummary> matchSummaryList;

public MatchListWithPosition(Integer position, List<MatchSummary> matchSummaryList) {
this.position = position;
this.matchSummaryList = matchSummaryList;
}

public List<MatchSummary> getMatchSummaryList() {
return matchSummaryList;
}

public Integer getPosition() {
return position;
}

public void setMatchSummaryList(List<MatchSummary> matchSummaryList) {
this.matchSummaryList = matchSummaryList;
}

public void setPosition(Integer position) {
this.position = position;
}

}
