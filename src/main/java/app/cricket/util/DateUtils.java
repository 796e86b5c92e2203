/*
 * Time helpers for match data: they choose refresh intervals from match summary JSON parsed with
 * Gson, format and reformat date strings with Joda-Time, split matches into upcoming and past
 * lists, and test cache age against KeyValueStore timestamps. Throughout, event status id "115" is
 * treated as upcoming and event state "L" as live. The device's default time zone is read once at
 * class load into static fields, which formatDateTime uses.
 */
package app.cricket.util;

import com.google.gson.Gson;

import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import com.tortefen.crict20.model.yipeesummary.MatchSummaryObj;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import app.storage.KeyValueStore;

public class DateUtils {

    /**
     * This is captured once when the class loads, so a later change of the device zone is not
     * reflected.
     */
    public static TimeZone defaultTimeZone = null;
    public static DateTimeZone dateTimeZone;
    public static DateTimeFormatter displayFormatter;

    static {
        defaultTimeZone = TimeZone.getDefault();
        dateTimeZone = DateTimeZone.forTimeZone(defaultTimeZone);
    }

    static {
        // The pattern gives day, short month name, year, short weekday, and 12-hour time with
        // AM/PM.
        displayFormatter = DateTimeFormat.forPattern("d MMM yyyy, EEE h:mm a");
    }

    /**
     * The checks run in order. An upcoming first match gives 1 hour, even for RESULTS. Otherwise,
     * RESULTS gives 1 minute if any match is live, else 3 minutes. For any other dataType, a last
     * match that is not upcoming gives 4000000000 ms; if it is upcoming, the result is 5 minutes.
     * An empty list makes get(0) throw, which is caught, so the result is 5 minutes.
     */
    public static long getMatchRefreshInterval(String jsonData, String dataType) {
        try {
            MatchSummaryObj summaryObj = new Gson().fromJson(jsonData, MatchSummaryObj.class);

            // If first one has a future status, show it every hour.
            if ("115".equals(summaryObj.getMatches().get(0).getEventStatusId()))
                return 60 * 60 * 1000;

            // if any is live... set to one min if results are in focus
            for (MatchSummary obj : summaryObj.getMatches()) {
                if ("L".equalsIgnoreCase(obj.getEventState()) && "RESULTS".equalsIgnoreCase(dataType)) {
                    return 60 * 1000;
                }
            }

            if ("RESULTS".equalsIgnoreCase(dataType)) {
                return 3 * 60 * 1000;
            }

            // if the last match is not upcoming, use a very long interval
            if (!"115".equals(summaryObj.getMatches().get(summaryObj.getMatches().size() - 1).getEventStatusId())) {
                return 4000000000L;
            }

        } catch (Exception e) {
        }
        return 5 * 60 * 1000;
    }

    /**
     * Returns 15 minutes if any match is live, 30 minutes if any match is upcoming, and 1 hour
     * otherwise or on any error. The start-date parse result is discarded, and both of its paths
     * return 30 minutes.
     */
    public static long getSummaryRefreshInterval(String jsonData) {
        try {
            MatchSummaryObj summaryObj = new Gson().fromJson(jsonData, MatchSummaryObj.class);

            Iterator<MatchSummary> iterator = summaryObj.getMatches().iterator();
            while (iterator.hasNext()) {
                MatchSummary matchSummary = iterator.next();
                if ("L".equalsIgnoreCase(matchSummary.getEventState())) {
                    return 15 * 60 * 1000;
                }
            }

            Iterator<MatchSummary> iterator1 = summaryObj.getMatches().iterator();
            while (iterator1.hasNext()) {
                MatchSummary upcomingMatch = iterator1.next();
                if ("115".equals(upcomingMatch.getEventStatusId())) {
                    try {
                        DateTimeFormatter fmt = ISODateTimeFormat.dateTimeParser();
                        fmt.parseDateTime(upcomingMatch.getStartDate());
                        return 30 * 60 * 1000;
                    } catch (Exception e) {
                    }
                    return 30 * 60 * 1000;
                }
            }
        } catch (Exception e) {
        }
        return 60 * 60 * 1000;
    }

    /**
     * Returns the local offset digits with the sign removed, so +0530 gives "0530" and -0400 gives
     * "0400". If formatting throws, it returns "0000".
     */
    public static String getTimezoneOffset() {
        try {
            DateTime dateTime = new DateTime();
            DateTimeFormatter fmt = DateTimeFormat.forPattern("Z");
            String offset = fmt.print(dateTime);
            return offset.replace("+", "").replace("-", "");
        } catch (Exception e) {
            //ignore
        }
        return "0000";
    }

    /**
     * "TBC" passes through unchanged. ISO timestamps are converted to the device zone and printed
     * with displayFormatter. Anything that cannot be parsed gives "".
     */
    public static String formatDateTime(String dateTime) {
        try {
            if ("TBC".equalsIgnoreCase(dateTime)) {
                // to be confirmed.
                return dateTime;
            }
            DateTimeFormatter fmt = ISODateTimeFormat.dateTimeParser();
            return fmt.parseDateTime(dateTime).withZone(dateTimeZone).toString(displayFormatter);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns "" when either pattern is invalid or when dateTime does not match fromPattern.
     */
    public static String reformatDate(String dateTime, String fromPattern, String toPattern) {
        try {
            DateTimeFormatter fmt = DateTimeFormat.forPattern(fromPattern);
            DateTime parsedDate = fmt.parseDateTime(dateTime);
            DateTimeFormatter fmt2 = DateTimeFormat.forPattern(toPattern);
            return fmt2.print(parsedDate);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * FUTURE keeps upcoming matches in input order. PAST keeps all other matches in reversed
     * order. Any other tab gives an empty list, and null data is caught and also gives an empty
     * list.
     */
    public static List<MatchSummary> filterMatches(List<MatchSummary> data, String tab) {
        List<MatchSummary> newList = new ArrayList<>();
        try {
            if ("FUTURE".equals(tab)) {
                for (MatchSummary obj : data) {
                    if ("115".equals(obj.getEventStatusId())) {
                        newList.add(obj);
                    }
                }
            }
            else if ("PAST".equals(tab)) {
                for (MatchSummary obj : data) {
                    if (!"115".equals(obj.getEventStatusId())) {
                        newList.add(obj);
                    }
                }
                Collections.reverse(newList);
            }
        } catch (Exception e) {

        }
        return newList;
    }

    /**
     * A timestamp of -1 counts as not expired. For example, an entry cached at 1000000 with a
     * 300000 ms window becomes expired once the current time passes 1300000.
     */
    public static boolean isCacheExpired(KeyValueStore keyValueStore, String key, long milliseconds) {

        long cachedTime = keyValueStore.getTimestamp(key);
        if ( cachedTime == -1 )
            return false;
        long currentTime = (Calendar.getInstance().getTimeInMillis());
        if ( (cachedTime + milliseconds) < currentTime ) {
            // our cache is no longer valid.
            return true;
        }
        return false;
    }

    /**
     * Keeps only the parsed year, month and day, building midnight in the default zone. Parse
     * failures are not caught here and propagate to the caller.
     */
    public static DateTime parseTime(String timestamp) {
        DateTimeFormatter fmt = ISODateTimeFormat.dateTimeParser();
        DateTime startDate = fmt.parseDateTime(timestamp);
        return new DateTime(startDate.getYear(), startDate.getMonthOfYear(), startDate.getDayOfMonth(), 0, 0, 0);
    }

    /**
     * Truncates now to midnight in the same way as parseTime, so the two results can be compared
     * day by day.
     */
    public static DateTime getToday() {
        DateTime now = new DateTime();
        return new DateTime(now.getYear(), now.getMonthOfYear(), now.getDayOfMonth(), 0, 0, 0);
    }
}
