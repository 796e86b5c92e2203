/*
 * Checks the rules behind the match screens against hand-built data. The rules are which slice of
 * a season the home carousel keeps and which match it centres on, how CricketApi.formatMatchDate
 * turns a start time into an ordinal page-address date, how DateUtils picks refresh intervals from
 * the statuses a list holds, and when a stored entry counts as expired. season() builds matches
 * relative to the real current day, so each case holds whenever it runs.
 */
package app.cricket.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.CricketApi;
import app.data.RemoteData;
import app.storage.KeyValueStore;
import com.google.gson.Gson;
import com.tortefen.crict20.model.yipeesummary.MatchListWithPosition;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The match window of the home carousel, the match date in a page's address and the refresh
 * intervals of the match lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchRulesTest {
    /**
     * This rule wraps every test, so the cache test starts with no KEY_VALUE_TABLE rows left
     * behind by another test.
     */
    @Rule
    public RemoteData remote = new RemoteData();

    /**
     * Starts from an empty Gson-built summary and sets only the id, status, state and start. The
     * start is kept as Joda's ISO text, for example 2024-04-14T19:30:00.000+05:30.
     */
    private static MatchSummary match(int id, String status, String state, DateTime start) {
        MatchSummary match = new Gson().fromJson("{}", MatchSummary.class);
        match.gameId = String.valueOf(id);
        match.eventStatusId = status;
        match.eventState = state;
        match.startDate = start.toString();
        return match;
    }

    /** Matches 0.. with the given statuses, one a day, "today" at index today. */
    private static List<MatchSummary> season(int today, String... statuses) {
        List<MatchSummary> list = new ArrayList<>();
        for (int i = 0; i < statuses.length; i++) {
            // The shorthand "L" becomes status 116 with event state "L"; any other entry is used
            // as the status, with an empty state.
            String state = "L".equals(statuses[i]) ? "L" : "";
            String status = "L".equals(statuses[i]) ? "116" : statuses[i];
            // Match i starts at 19:30, i - today days from now. With today = 5, match 3 is two
            // days ago; with today = -5, match 0 is five days ahead.
            list.add(match(i, status, state, new DateTime().withTime(19, 30, 0, 0).plusDays(i - today)));
        }
        return list;
    }

    /**
     * Reads back the game id at the window's position, which is why match ids equal list indexes.
     */
    private static int shown(MatchListWithPosition window) {
        return Integer.parseInt(window.getMatchSummaryList().get(window.getPosition()).getGameId());
    }

    @Test
    public void theCarouselWindowCentresOnTheMatchThatMatters() {
        // Eight future matches at status 115: the window keeps six and centres on the first.
        MatchListWithPosition beforeSeason = CricketUtils.getMatchListWithPosition(
                season(-5, "115", "115", "115", "115", "115", "115", "115", "115"));
        assertEquals(6, beforeSeason.getMatchSummaryList().size());
        assertEquals(0, shown(beforeSeason));

        // Nine matches at status 114, the latest twelve days past: the window keeps seven and
        // centres on the last, id 8.
        MatchListWithPosition afterSeason = CricketUtils.getMatchListWithPosition(
                season(20, "114", "114", "114", "114", "114", "114", "114", "114", "114"));
        assertEquals(7, afterSeason.getMatchSummaryList().size());
        assertEquals(8, shown(afterSeason));

        // The live match takes the centre even with later matches still ahead.
        MatchListWithPosition live = CricketUtils.getMatchListWithPosition(
                season(6, "114", "114", "114", "114", "114", "114", "L", "115", "115", "115"));
        assertEquals(6, shown(live));

        // The live match stays centred even with only two matches after it.
        MatchListWithPosition liveNearTheEnd = CricketUtils.getMatchListWithPosition(
                season(5, "114", "114", "114", "114", "114", "L", "115", "115"));
        assertEquals(5, shown(liveNearTheEnd));

        // With nothing live, today's 19:30 match, index 5, is centred and twelve matches are cut
        // to eight.
        MatchListWithPosition today = CricketUtils.getMatchListWithPosition(
                season(5, "114", "114", "114", "114", "114", "115", "115", "115", "115", "115", "115", "115"));
        assertEquals(8, today.getMatchSummaryList().size());
        assertEquals(5, shown(today));
    }

    @Test
    public void twoMatchesTodayCentreOnTheOneStillToStart() {
        // Match 5 moves to the start of today with status 114, and match 99 is inserted after it
        // at 23:59:59 today with status 115. Of today's two matches, 99 wins the centre.
        List<MatchSummary> list = season(5, "114", "114", "114", "114", "114", "115", "115", "115", "115", "115", "115");
        list.add(6, match(99, "115", "", new DateTime().withTime(23, 59, 59, 0)));
        list.get(5).startDate = new DateTime().withTimeAtStartOfDay().toString();
        list.get(5).eventStatusId = "114";
        assertEquals(99, shown(CricketUtils.getMatchListWithPosition(list)));
    }

    @Test
    public void aMatchDateInAPageAddressTakesItsOrdinal() {
        // Covers the st, nd and rd endings, and the 4th and 11th to 13th cases that take th, so 21
        // gives 21st-march-2024.
        int[] days = {1, 2, 3, 4, 11, 12, 13, 21, 22, 23, 31};
        String[] ordinals = {"1st", "2nd", "3rd", "4th", "11th", "12th", "13th", "21st", "22nd", "23rd", "31st"};
        for (int i = 0; i < days.length; i++) {
            // Formatted in the default zone with a colon offset, for example
            // 2024-03-21T19:30+05:30, the same form as a summary's start_date.
            String start = new DateTime(2024, 3, days[i], 19, 30).toString("yyyy-MM-dd'T'HH:mmZZ");
            assertEquals(ordinals[i] + "-march-2024", CricketApi.formatMatchDate(start));
        }
    }

    @Test
    public void matchListsRefreshByWhatTheyHold() {
        // Three lists by content: all at 115; one 114, one 116 with state L and one 115; all at
        // 114.
        String upcoming = "{\"matches\":[{\"event_status_id\":\"115\"},{\"event_status_id\":\"115\"}]}";
        String live = "{\"matches\":[{\"event_status_id\":\"114\"},{\"event_status_id\":\"116\",\"event_state\":\"L\"},{\"event_status_id\":\"115\"}]}";
        String finished = "{\"matches\":[{\"event_status_id\":\"114\"},{\"event_status_id\":\"114\"}]}";
        // Intervals are milliseconds and depend on both the list and the tab. 3600000 is an hour,
        // 60000 a minute, 300000 five minutes and 180000 three minutes. The all-114 fixtures list
        // gets about 46 days, and a null list gets five minutes.
        assertEquals(3600000L, DateUtils.getMatchRefreshInterval(upcoming, "FIXTURES"));
        assertEquals(60000L, DateUtils.getMatchRefreshInterval(live, "RESULTS"));
        assertEquals(300000L, DateUtils.getMatchRefreshInterval(live, "FIXTURES"));
        assertEquals(180000L, DateUtils.getMatchRefreshInterval(finished, "RESULTS"));
        assertEquals(4000000000L, DateUtils.getMatchRefreshInterval(finished, "FIXTURES"));
        assertEquals(300000L, DateUtils.getMatchRefreshInterval(null, "FIXTURES"));

        // Summary intervals depend on the list alone: 15 minutes with the 116 match, 30 with only
        // 115 matches, an hour with only 114.
        assertEquals(900000L, DateUtils.getSummaryRefreshInterval(live));
        assertEquals(1800000L, DateUtils.getSummaryRefreshInterval(upcoming));
        assertEquals(3600000L, DateUtils.getSummaryRefreshInterval(finished));
    }

    @Test
    public void aCacheEntryExpiresOnlyOnceItsWindowHasPassed() {
        // A key never stored is not reported expired, and a fresh entry falls inside a 60000 ms
        // window. Once its TIME_STAMP is moved back 120000 ms, twice that window, it is expired.
        KeyValueStore store = new KeyValueStore(RuntimeEnvironment.getApplication());
        assertFalse(DateUtils.isCacheExpired(store, "FIXTURE_BY_SERIES_1", 1000L));
        store.put("FIXTURE_BY_SERIES_1", "{}", 1000L);
        assertFalse(DateUtils.isCacheExpired(store, "FIXTURE_BY_SERIES_1", 60000L));
        store.database.execSQL("UPDATE KEY_VALUE_TABLE SET TIME_STAMP = TIME_STAMP - 120000");
        assertTrue(DateUtils.isCacheExpired(store, "FIXTURE_BY_SERIES_1", 60000L));
    }
}
