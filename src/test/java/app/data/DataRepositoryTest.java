/*
 * Drives DataRepository against files served by the RemoteData rule and a fresh KeyValueStore. For
 * each kind of data it checks when a fetch happens, when the stored copy is served instead, and
 * what a failed fetch returns. Time is simulated by moving a row's TIME_STAMP back with age()
 * instead of waiting. Each test is therefore a sequence: serve a file, call, change or remove the
 * file, age the row, call again. Expectations depend on that order, because each successful fetch
 * overwrites the stored entry.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.storage.KeyValueStore;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.appmodel.TagModel;
import com.tortefen.crict20.model.pointmodel.PointsTableModel;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataRepositoryTest {
    /**
     * The rule's before() runs ahead of setUp(), so the store is opened after the shared helper
     * instance has been reset.
     */
    @Rule
    public RemoteData remote = new RemoteData();
    private KeyValueStore store;

    @Before
    public void setUp() {
        store = new KeyValueStore(RuntimeEnvironment.getApplication());
    }

    /**
     * Moves one key's timestamp back by minutes * 60000 ms; age(key, 59) subtracts 3540000.
     * Repeated calls add up.
     */
    private void age(String key, long minutes) {
        store.database.execSQL("UPDATE KEY_VALUE_TABLE SET TIME_STAMP = TIME_STAMP - ? WHERE KEY_COLUMN = ?",
                new Object[]{minutes * 60000L, key});
    }

    /**
     * The tag passed to getInit: id 9, name 1.0.9.
     */
    private static TagModel tag() {
        TagModel tag = new TagModel();
        tag.setTagId(9L);
        tag.setTagName("1.0.9");
        return tag;
    }

    /**
     * Builds a JSON array of bare game ids, adding a comma before every element but the first.
     * matches("1", "2") gives [{"game_id":"1"},{"game_id":"2"}].
     */
    private static String matches(String... ids) {
        StringBuilder list = new StringBuilder();
        for (String id : ids) {
            list.append(list.length() == 0 ? "" : ",").append("{\"game_id\":\"").append(id).append("\"}");
        }
        return "[" + list + "]";
    }

    private static List<String> ids(List<MatchSummary> matches) {
        List<String> ids = new java.util.ArrayList<>();
        for (MatchSummary match : matches) {
            ids.add(match.getGameId());
        }
        return ids;
    }

    @Test
    public void initIsFetchedThenServedFromTheStoreUntilAnHourOld() throws Exception {
        // The first fetch returns the year and also stores ad_reload on its own under
        // INTERSTITIAL_AD_RELOAD.
        remote.serve("init.min.js", "{\"year\":\"2024\",\"ad_reload\":\"30\"}");
        assertEquals("2024", DataRepository.getInit(store, tag()).getYear());
        assertEquals("30", store.getValue("INTERSTITIAL_AD_RELOAD"));

        remote.serve("init.min.js", "{\"year\":\"2025\"}");
        // At 59 minutes the stored 2024 is still served although the file now says 2025. Two more
        // minutes pass the hour, so the next call fetches 2025.
        age("INIT_KEY", 59);
        assertEquals("2024", DataRepository.getInit(store, tag()).getYear());
        age("INIT_KEY", 2);
        assertEquals("2025", DataRepository.getInit(store, tag()).getYear());
        assertEquals("2025", DataRepository.getCachedInit(store).getYear());

        // With the file gone and the entry over an hour old, the failed fetch falls back to the
        // stored 2025. Compare aFailedFetchGivesNull, where nothing was stored.
        remote.remove("init.min.js");
        age("INIT_KEY", 61);
        assertEquals("2025", DataRepository.getInit(store, tag()).getYear());
        assertEquals("2025", DataRepository.getCachedInit(store).getYear());
    }

    @Test
    public void currentMatchesAreRefetchedAfterThreeMinutesAndKeptWhenTheRefetchFails() throws Exception {
        Init init = new Init();
        // Init carries the current-matches address reversed and base64-encoded; the rule serves a
        // file of the same name.
        init.yASource = RemoteData.reverseBase64("http://example.invalid/live/current_matches.json");
        remote.serve("current_matches.json", "{\"matches\":" + matches("1", "2") + "}");
        assertEquals(List.of("1", "2"), ids(DataRepository.getCurrentMatches(store, init)));

        remote.serve("current_matches.json", "{\"matches\":" + matches("3") + "}");
        // Within three minutes the stored ids 1 and 2 are returned although the file now holds 3.
        // Aged four minutes, the list is fetched again.
        assertEquals(List.of("1", "2"), ids(DataRepository.getCurrentMatches(store, init)));
        age("CURRENT_MATCH_LIST", 4);
        assertEquals(List.of("3"), ids(DataRepository.getCurrentMatches(store, init)));

        // A failed refetch gives the caller null but leaves the stored list, holding 3, in place.
        remote.remove("current_matches.json");
        age("CURRENT_MATCH_LIST", 4);
        assertNull(DataRepository.getCurrentMatches(store, init));
        assertTrue(store.getValue("CURRENT_MATCH_LIST").contains("\"3\""));
    }

    @Test
    public void fixturesBySeriesReadTheTourListAndTheSeriesObject() throws Exception {
        // With the flag true, a bare array is read from <id>_tour_fixtures.json. With false, the
        // file named by the series id is read as an object with a matches array. Series 99 has no
        // file, so the result is null.
        remote.serve("77_tour_fixtures.json", matches("10", "11"));
        remote.serve("88", "{\"matches\":" + matches("20") + "}");
        assertEquals(List.of("10", "11"),
                ids(DataRepository.getFixturesBySeries(store, "77", "slug", true, "RESULTS")));
        assertEquals(List.of("20"),
                ids(DataRepository.getFixturesBySeries(store, "88", "slug", false, "FIXTURES")));
        assertNull(DataRepository.getFixturesBySeries(store, "99", "slug", true, "RESULTS"));
    }

    @Test
    public void pointsTableComesFromTheConfigFilesOnlyWhenTheFlagIsY() throws Exception {
        // The standings file comes from the tr entry whose y equals the year: 55 for 2024, giving
        // 55_standings.min.js.
        remote.serve("init.min.js", "{\"year\":\"2024\",\"stated\":\"Y\",\"ended\":\"N\",\"tr\":[{\"y\":\"2024\",\"s\":\"55\"}]}");
        remote.serve("55_standings.min.js", "{\"standings\":{\"stages\":{\"stage\":[{\"group\":[{\"name\":\"League\"}]}]}}}");
        Init init = DataRepository.getInit(store, tag());

        // Flag N gives null, and so does year 2019, which has no tr entry. For 2024 this init
        // refreshes every 300000 ms, five minutes.
        assertNull(DataRepository.getPointsTable(store, init, "2024", "N"));
        PointsTableModel table = DataRepository.getPointsTable(store, init, "2024", "Y");
        assertEquals("League", table.getStandings().getStages().getStage().get(0).getGroup().get(0).getName());
        assertNull(DataRepository.getPointsTable(store, init, "2019", "Y"));
        assertEquals(300000L, DataRepository.getRefreshInterval(init, "2024"));
    }

    @Test
    public void tagIsRefetchedAfterSixHoursAndFallsBackToTheDefaultWhenTheFetchFailsOrIsOlder() throws Exception {
        // With no latest file served, the built-in default 1.0.8 is returned.
        assertEquals("1.0.8", DataRepository.getTag(store).getTagName());

        // Clears whatever the first call stored so the next call fetches. The leading v is
        // stripped from tag_name, and the id is taken from name.
        store.database.delete("KEY_VALUE_TABLE", null, null);
        remote.serve("latest", "{\"tag_name\":\"v1.0.12\",\"name\":\"12\"}");
        TagModel tag = DataRepository.getTag(store);
        assertEquals("1.0.12", tag.getTagName());
        assertEquals(12L, (long) tag.getTagId());
        remote.serve("latest", "{\"tag_name\":\"v1.0.13\",\"name\":\"13\"}");
        // 300 minutes is inside six hours, so 1.0.12 stays. 61 more minutes makes 361, and 1.0.13
        // is fetched.
        age("TAG_REFRESH_TIME_KEY", 300);
        assertEquals("1.0.12", DataRepository.getTag(store).getTagName());
        age("TAG_REFRESH_TIME_KEY", 61);
        assertEquals("1.0.13", DataRepository.getTag(store).getTagName());

        store.database.delete("KEY_VALUE_TABLE", null, null);
        // A fetched tag older than the default, here 1.0.5, gives way to 1.0.8.
        remote.serve("latest", "{\"tag_name\":\"v1.0.5\",\"name\":\"5\"}");
        assertEquals("1.0.8", DataRepository.getTag(store).getTagName());
    }

    @Test
    public void deletingExpiredEntriesKeepsTheConfigIdsAndTheStoreOpen() throws Exception {
        // Each config id entry is stored as its own key-value row, here QUIZ_APP.
        remote.serve("config.min.js", "{\"ads\":[],\"ids\":[{\"key\":\"QUIZ_APP\",\"value\":\"com.example.quiz\"}]}");
        DataRepository.refreshAdsConfig(store);
        // A row put with -1000 is already expired and is dropped. QUIZ_APP survives, and a second
        // KeyValueStore can still read it after the delete.
        store.put("OLD", "x", -1000L);
        store.deleteExpired();
        assertNull(store.getValue("OLD"));
        assertEquals("com.example.quiz", store.getValue("QUIZ_APP"));
        assertEquals("com.example.quiz", new KeyValueStore(RuntimeEnvironment.getApplication()).getValue("QUIZ_APP"));
    }

    @Test
    public void aFailedFetchGivesNull() throws Exception {
        // Nothing is served, so every fetch fails: each call gives null and no auction entry is
        // stored for 2024.
        Init init = new Init();
        init.year = "2024";
        init.tagName = "1.0.9";
        assertNull(DataRepository.getPastWinners(store, "1.0.9"));
        assertNull(DataRepository.getAllPlayersAuction(store, init));
        assertNull(DataRepository.getInit(store, tag()));
        assertNull(store.getValue("ALL_PLAYERS_AUCTION_2024"));
    }
}
