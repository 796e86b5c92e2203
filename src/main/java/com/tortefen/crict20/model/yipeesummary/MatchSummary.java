/*
 * Holds one match entry that Gson parses from snake_case JSON keys into string fields plus a list
 * of Participant objects, and lets Android pass it between components as a Parcelable. Parcelling
 * is positional: writeToParcel emits the 31 strings and the participant list in one fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. The getters and setters do no conversion, so dates, offsets, codes and flags stay as
 * the text received.
 */
package com.tortefen.crict20.model.yipeesummary;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MatchSummary implements Parcelable {

/**
 * Every scalar field is a String, including ids, margins and flags, so callers compare or parse
 * the text themselves.
 */
@SerializedName("game_id")
public String gameId;
@SerializedName("result_code")
public String resultCode;
@SerializedName("result_sub_code")
public String resultSubCode;
@SerializedName("winning_margin")
public String winningMargin;
@SerializedName("tour_name")
public String tourName;
@SerializedName("event_status_id")
public String eventStatusId;
@SerializedName("event_state")
public String eventState;
@SerializedName("event_status")
public String eventStatus;
@SerializedName("event_day")
public String eventDay;
@SerializedName("event_livecoverage")
public String eventLivecoverage;
@SerializedName("event_name")
public String eventName;
@SerializedName("venue_name")
public String venueName;
@SerializedName("event_session")
public String eventSession;
@SerializedName("event_format")
public String eventFormat;
@SerializedName("venue_id")
public String venueId;
@SerializedName("event_islinkable")
public String eventIslinkable;
@SerializedName("series_id")
public String seriesId;
@SerializedName("event_stage")
public String eventStage;
@SerializedName("tour_id")
public String tourId;
@SerializedName("event_duration_left")
public String eventDurationLeft;
@SerializedName("sport")
public String sport;
@SerializedName("event_group")
public String eventGroup;
@SerializedName("event_is_daynight")
public String eventIsDaynight;
@SerializedName("event_priority")
public String eventPriority;
@SerializedName("event_thisover")
public String eventThisover;
/**
 * Starts null and stays null when the JSON has no "participants" key; the parcel code carries that
 * null through.
 */
@SerializedName("participants")
public List<Participant> participants = null;
@SerializedName("venue_gmt_offset")
public String venueGmtOffset;
/**
 * Dates and the venue offset are kept as received; nothing here parses them or applies the offset.
 */
@SerializedName("start_date")
public String startDate;
@SerializedName("series_name")
public String seriesName;
@SerializedName("event_sub_status")
public String eventSubStatus;
@SerializedName("league_code")
public String leagueCode;
@SerializedName("end_date")
public String endDate;


/**
 * Each read must sit at the same position as the matching write in writeToParcel, because a Parcel
 * carries no field names. Moving one line, for example reading tourId before eventStatus, would
 * shift every later string into the wrong field without any error.
 */
public MatchSummary(Parcel in) {
this.eventStatusId = in.readString();
this.eventState = in.readString();
this.eventStatus = in.readString();
this.tourId = in.readString();
this.eventDurationLeft = in.readString();
this.resultCode = in.readString();
this.sport = in.readString();
// Reads the list written by writeTypedList and builds each element with Participant.CREATOR. A
// null list, written as a negative count, comes back as null rather than empty.
this.participants = in.createTypedArrayList(Participant.CREATOR);
this.eventIsDaynight = in.readString();
this.eventName = in.readString();
this.eventGroup = in.readString();
this.gameId = in.readString();
this.seriesName = in.readString();
this.eventPriority = in.readString();
this.eventThisover = in.readString();
this.eventStage = in.readString();
this.venueGmtOffset = in.readString();
this.eventDay = in.readString();
this.leagueCode = in.readString();
this.eventSubStatus = in.readString();
this.startDate = in.readString();
this.venueId = in.readString();
this.resultSubCode = in.readString();
this.tourName = in.readString();
this.eventSession = in.readString();
this.eventLivecoverage = in.readString();
this.endDate = in.readString();
this.winningMargin = in.readString();
this.venueName = in.readString();
this.eventIslinkable = in.readString();
this.eventFormat = in.readString();
// seriesId is the last value read, matching the last write; any new field must be added at the
// same point on both sides.
this.seriesId = in.readString();
}


/**
 * Zero means the parcel holds no file descriptors, which matches the code, since only strings and
 * nested Parcelables are written.
 */
@Override
public int describeContents() {
return 0;
}

/**
 * flags is not used, so the same sequence is written whatever context the parcel is for.
 */
@Override
public void writeToParcel(Parcel dest, int flags) {
dest.writeString(eventStatusId);
dest.writeString(eventState);
dest.writeString(eventStatus);
dest.writeString(tourId);
dest.writeString(eventDurationLeft);
dest.writeString(resultCode);
dest.writeString(sport);
// Writes the count, then each Participant through its own writeToParcel, in the eighth position,
// which the constructor reads with createTypedArrayList.
dest.writeTypedList(participants);
dest.writeString(eventIsDaynight);
dest.writeString(eventName);
dest.writeString(eventGroup);
dest.writeString(gameId);
dest.writeString(seriesName);
dest.writeString(eventPriority);
dest.writeString(eventThisover);
dest.writeString(eventStage);
dest.writeString(venueGmtOffset);
dest.writeString(eventDay);
dest.writeString(leagueCode);
dest.writeString(eventSubStatus);
dest.writeString(startDate);
dest.writeString(venueId);
dest.writeString(resultSubCode);
dest.writeString(tourName);
dest.writeString(eventSession);
dest.writeString(eventLivecoverage);
dest.writeString(endDate);
dest.writeString(winningMargin);
dest.writeString(venueName);
dest.writeString(eventIslinkable);
dest.writeString(eventFormat);
dest.writeString(seriesId);
}

/**
 * Android needs this public static field to rebuild MatchSummary objects from a Parcel, for
 * example when one travels in an Intent or Bundle.
 */
public static final Parcelable.Creator<MatchSummary> CREATOR = new Parcelable.Creator<MatchSummary>() {
@Override
public MatchSummary createFromParcel(
Parcel source) {
// Delegates to the Parcel constructor, which reads the fields in write order.
return new MatchSummary(source);
}

@Override
public MatchSummary[] newArray(int size) {
// Returns an array of nulls of the requested size, which the framework fills when it unparcels
// arrays.
return new MatchSummary[size];
}
};

public String getEndDate() {
return endDate;
}

public String getEventDay() {
return eventDay;
}

public String getEventDurationLeft() {
return eventDurationLeft;
}

public String getEventFormat() {
return eventFormat;
}

public String getEventGroup() {
return eventGroup;
}

public String getEventIsDaynight() {
return eventIsDaynight;
}

public String getEventIslinkable() {
return eventIslinkable;
}

public String getEventLivecoverage() {
return eventLivecoverage;
}

public String getEventName() {
return eventName;
}

public String getEventPriority() {
return eventPriority;
}

public String getEventSession() {
return eventSession;
}

public String getEventStage() {
return eventStage;
}

public String getEventState() {
return eventState;
}

public String getEventStatus() {
return eventStatus;
}

public String getEventStatusId() {
return eventStatusId;
}

public String getEventSubStatus() {
return eventSubStatus;
}

public String getEventThisover() {
return eventThisover;
}

public String getGameId() {
return gameId;
}

public String getLeagueCode() {
return leagueCode;
}

/**
 * Returns the stored list itself, so changes made by the caller show up in this object and in what
 * is later parcelled.
 */
public List<Participant> getParticipants() {
return participants;
}

public String getResultCode() {
return resultCode;
}

public String getResultSubCode() {
return resultSubCode;
}

public String getSeriesId() {
return seriesId;
}

public String getSeriesName() {
return seriesName;
}

public String getSport() {
return sport;
}

public String getStartDate() {
return startDate;
}

public String getTourId() {
return tourId;
}

public String getTourName() {
return tourName;
}

public String getVenueGmtOffset() {
return venueGmtOffset;
}

public String getVenueId() {
return venueId;
}

public String getVenueName() {
return venueName;
}

public String getWinningMargin() {
return winningMargin;
}

public void setEndDate(String endDate) {
this.endDate = endDate;
}

public void setEventDay(String eventDay) {
this.eventDay = eventDay;
}

public void setEventDurationLeft(String eventDurationLeft) {
this.eventDurationLeft = eventDurationLeft;
}

public void setEventFormat(String eventFormat) {
this.eventFormat = eventFormat;
}

public void setEventGroup(String eventGroup) {
this.eventGroup = eventGroup;
}

public void setEventIsDaynight(String eventIsDaynight) {
this.eventIsDaynight = eventIsDaynight;
}

public void setEventIslinkable(String eventIslinkable) {
this.eventIslinkable = eventIslinkable;
}

public void setEventLivecoverage(String eventLivecoverage) {
this.eventLivecoverage = eventLivecoverage;
}

public void setEventName(String eventName) {
this.eventName = eventName;
}

public void setEventPriority(String eventPriority) {
this.eventPriority = eventPriority;
}

public void setEventSession(String eventSession) {
this.eventSession = eventSession;
}

public void setEventStage(String eventStage) {
this.eventStage = eventStage;
}

public void setEventState(String eventState) {
this.eventState = eventState;
}

public void setEventStatus(String eventStatus) {
this.eventStatus = eventStatus;
}

public void setEventStatusId(String eventStatusId) {
this.eventStatusId = eventStatusId;
}

public void setEventSubStatus(String eventSubStatus) {
this.eventSubStatus = eventSubStatus;
}

public void setEventThisover(String eventThisover) {
this.eventThisover = eventThisover;
}

public void setGameId(String gameId) {
this.gameId = gameId;
}

public void setLeagueCode(String leagueCode) {
this.leagueCode = leagueCode;
}

/**
 * Stores the given reference without copying; passing null makes writeToParcel write an absent
 * list.
 */
public void setParticipants(List<Participant> participants) {
this.participants = participants;
}

public void setResultCode(String resultCode) {
this.resultCode = resultCode;
}

public void setResultSubCode(String resultSubCode) {
this.resultSubCode = resultSubCode;
}

public void setSeriesId(String seriesId) {
this.seriesId = seriesId;
}

public void setSeriesName(String seriesName) {
this.seriesName = seriesName;
}

public void setSport(String sport) {
this.sport = sport;
}

public void setStartDate(String startDate) {
this.startDate = startDate;
}

public void setTourId(String tourId) {
this.tourId = tourId;
}

public void setTourName(String tourName) {
this.tourName = tourName;
}

public void setVenueGmtOffset(String venueGmtOffset) {
this.venueGmtOffset = venueGmtOffset;
}

public void setVenueId(String venueId) {
this.venueId = venueId;
}

public void setVenueName(String venueName) {
this.venueName = venueName;
}

public void setWinningMargin(String winningMargin) {
this.winningMargin = winningMargin;
}

}
