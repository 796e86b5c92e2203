/*
 * Checks the fixtures and results screens and FixtureActivity against served season lists. Init's
 * tr array names the seasons, S24 holds the 2024 list and S23_tour_fixtures.json the archived 2023
 * list, and setUp launches MainActivity on them before each test. Tests reach a season's list
 * through the pager, page and rows helpers, which walk the view tree for match-name texts, and
 * trophies reads the first team's trophy for each row. Some tests change the data after launch,
 * either by rewriting files or by writing Init straight into KeyValueStore, before opening the
 * screen that reads it.
 */
package com.tortefen.crict20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.host.AppDriver;
import app.storage.KeyValueStore;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Fixtures and results by season, their rows, and FixtureActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MatchesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppDriver app;

    private void serve(String name, String json) throws Exception {
        Files.write(new File(folder.getRoot(), name).toPath(), json.getBytes("UTF-8"));
    }

    private static String init(String year, String results) {
        // tr lists 2024 with tarc N, whose list is the file named by t, and 2023 and 2021 with
        // tarc Y, whose lists are t followed by _tour_fixtures.json. There is no 2022 entry; year
        // and res_ava vary per test.
        return "{\"year\":\"" + year + "\",\"res_ava\":\"" + results + "\",\"tr\":["
                + "{\"y\":\"2024\",\"t\":\"S24\",\"tarc\":\"N\"},{\"y\":\"2023\",\"t\":\"S23\",\"tarc\":\"Y\"},"
                + "{\"y\":\"2021\",\"t\":\"S21\",\"tarc\":\"Y\"}]}";
    }

    /** A match row: id, name, status id ("114" done, "116" live, "115" upcoming), linkable. */
    private static String match(String id, String name, String status, String link) {
        // event_state is L only for the live status 116; the start date, venue and teams are the
        // same for every row.
        return "{\"game_id\":\"" + id + "\",\"event_name\":\"" + name + "\",\"event_status_id\":\"" + status
                + "\",\"event_state\":\"" + ("116".equals(status) ? "L" : "R") + "\",\"event_islinkable\":\"" + link
                + "\",\"start_date\":\"2024-04-14T19:30+05:30\",\"venue_name\":\"Wankhede\",\"participants\":"
                + "[{\"id\":\"1108\",\"name\":\"Chennai\"},{\"id\":\"1111\",\"name\":\"Mumbai\"}]}";
    }

    @Before
    public void setUp() throws Exception {
        serve("init.min.js", init("2024", "Y"));
        // S24 holds one finished, one live and one upcoming match; only Match 13 is not linkable.
        serve("S24", "{\"matches\":[" + match("90010", "Match 11", "114", "true") + ","
                + match("90011", "Match 12", "116", "true") + "," + match("90012", "Match 13", "115", "false") + "]}");
        // The archived 2023 list, in which Match 2 is not linkable.
        serve("S23_tour_fixtures.json", "[" + match("80010", "Match 1", "114", "true") + ","
                + match("80011", "Match 2", "114", "false") + "]");
        // The files are written before the driver is created and MainActivity launched, so the
        // first start already finds Init.
        app = new AppDriver(folder.getRoot());
        app.launch(MainActivity.class);
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private ViewPager pager() {
        return (ViewPager) app.find("viewpager");
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        // Collects the page titles in adapter order.
        for (int i = 0; i < pager().getAdapter().getCount(); i++) {
            titles.add(pager().getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    private View page(int position) {
        // Reads the view of the fragment at this position; tests select a later page, as with
        // viewpager:2, before reading it.
        return ((FragmentPagerAdapter) pager().getAdapter()).getItem(position).getView();
    }

    /** The texts of the views with this id under root, in screen order. */
    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        // Only a shown TextView with the id counts, so hidden views with the same id are skipped.
        if (root.getId() == id && root instanceof TextView && root.isShown()) {
            texts.add(((TextView) root).getText().toString());
        }
        // Children are visited depth first in index order, which gives the order in which rows
        // appear.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return texts;
    }

    private static List<String> rows(View root) {
        return texts(root, R.id.matchNoId);
    }

    @Test
    public void fixturesTileShowsEachSeasonAndARowOpensItsMatch() {
        app.click("teams_auction_layout");
        assertTrue(app.current() instanceof FixturesHomeActivity);
        assertTrue(app.texts().contains("Fixtures"));
        // 2022 has no tour, so 2021 gets no page.
        assertEquals(Arrays.asList("Fixtures", "T20 League 2023"), titles());
        assertEquals(Arrays.asList("Match 11", "Match 12", "Match 13"), rows(page(0)));
        assertEquals(Arrays.asList("Match 1", "Match 2"), rows(page(1)));

        // Row 2 is Match 13, which is not linkable, so only a toast appears and the screen stays.
        app.click("fixture_recycle_view:2");
        assertTrue(app.texts().contains("toast: Score details not yet available."));
        assertTrue(app.current() instanceof FixturesHomeActivity);

        // Row 1 is the live Match 12, which is linkable.
        app.click("fixture_recycle_view:1");
        assertTrue(app.current() instanceof ScoreDetailsHomeActivity);
        MatchSummary match = app.current().getIntent().getParcelableExtra("matchSummaryKey");
        assertEquals("90011", match.getGameId());
    }

    /** Whether each row of the list shows its first team's trophy. */
    private static List<Boolean> trophies(View page) {
        List<Boolean> shown = new ArrayList<>();
        ViewGroup list = page.findViewById(R.id.fixture_recycle_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            // One entry per laid-out child of the list, so only rows the tall screen lays out are
            // covered.
            shown.add(list.getChildAt(i).findViewById(R.id.trophyFirst).isShown());
        }
        return shown;
    }

    @Test
    public void resultsAreNewestFirstWithoutUpcomingAndAPullReloads() throws Exception {
        // Gives Chennai highlight 1 in Match 11; the rewritten S24 drops the upcoming match.
        String won = match("90010", "Match 11", "114", "true").replace("Chennai\"", "Chennai\",\"highlight\":\"1\"");
        serve("S24", "{\"matches\":[" + won + "," + match("90011", "Match 12", "116", "true") + "]}");
        app.click("allresults");
        assertEquals(Arrays.asList("Results", "T20 League 2023"), titles());
        // Newest first, and the archived 2023 list is reversed in the same way.
        assertEquals(Arrays.asList("Match 12", "Match 11"), rows(page(0)));
        assertEquals(Arrays.asList("Match 2", "Match 1"), rows(page(1)));
        assertTrue(app.texts().contains("Pull the list down to load the latest scores."));
        // Only Match 11, with its highlight, shows the trophy; the live Match 12 does not.
        assertEquals(Arrays.asList(false, true), trophies(page(0)));

        // Match 12 ends with no winner and takes the row that showed Match 11's trophy.
        serve("S24", "{\"matches\":[" + won + ","
                + match("90011", "Match 12", "114", "true") + "," + match("90012", "Match 13", "114", "true") + "]}");
        // A minute on, the cached list with a live match is stale.
        new KeyValueStore(RuntimeEnvironment.getApplication()).database
                .execSQL("UPDATE KEY_VALUE_TABLE SET TIME_STAMP = TIME_STAMP - 120000");
        // The refresh listener is a private field, so reflection reaches it to run the same reload
        // that a pull would.
        SwipeRefreshLayout swipe = page(0).findViewById(R.id.swipe_container);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        app.settle();
        assertEquals(Arrays.asList("Match 13", "Match 12", "Match 11"), rows(page(0)));
        // Match 13 and Match 12 have no highlight, so rows reused from the earlier list must hide
        // their trophy.
        assertEquals(Arrays.asList(false, false, true), trophies(page(0)));
    }

    @Test
    public void aSeasonWithNothingGetsAMessagePage() throws Exception {
        // A season with no tour yet, and an archived season with an empty list.
        new KeyValueStore(RuntimeEnvironment.getApplication()).updateValue("INIT_KEY", init("2025", "Y"));
        // An empty archived list gives a page with no rows rather than a message.
        serve("S23_tour_fixtures.json", "[]");
        app.click("teams_auction_layout");
        // Year 2025 has no tr entry, so its first page is the message page, and 2024 now gets a
        // titled page of its own.
        assertEquals(Arrays.asList("Fixtures", "T20 League 2024", "T20 League 2023"), titles());
        assertEquals(Arrays.asList("No schedule available yet."), texts(page(0), R.id.fragment_msg));
        assertEquals(Arrays.asList("Match 11", "Match 12", "Match 13"), rows(page(1)));
        // Selecting page 2 builds it before its rows are read.
        app.click("viewpager:2");
        assertEquals(Arrays.asList(), rows(page(2)));
        app.click("back");

        // Results withheld by Init's flag.
        new KeyValueStore(RuntimeEnvironment.getApplication()).updateValue("INIT_KEY", init("2024", "N"));
        // With res_ava N, the current season's results page shows a message, while 2023 keeps its
        // page.
        app.click("allresults");
        assertEquals(Arrays.asList("Results", "T20 League 2023"), titles());
        assertEquals(Arrays.asList("No results available yet."), texts(page(0), R.id.fragment_msg));
    }

    @Test
    public void aSeasonWhoseListFailsToLoadStopsItsSpinners() {
        // Removing the archived file makes the 2023 load fail.
        new File(folder.getRoot(), "S23_tour_fixtures.json").delete();
        app.click("teams_auction_layout");
        app.click("viewpager:1");
        assertEquals(Arrays.asList(), rows(page(1)));
        // No spinner may keep running after the failure.
        assertFalse(app.spinning());
    }

    @Test
    public void fixtureActivityShowsTheSeriesFromItsExtras() {
        // The extras pick the archived S23 list and ask for its results.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), FixtureActivity.class)
                .putExtra("SERIES_ID", "S23").putExtra("TEAM_NAME", "T20 League, 2023")
                .putExtra("FIXTURE_TYPE", "RESULTS").putExtra("ARCHIVED", "Y"));
        assertTrue(app.texts().contains("Results"));
        View list = app.find("fixture_recycle_view");
        // The results order reverses the file, so row 0 is the unlinkable Match 2.
        assertEquals(Arrays.asList("Match 2", "Match 1"), rows(list));

        app.click("fixture_recycle_view:0");
        assertTrue(app.texts().contains("toast: Score details not yet available."));
        app.click("fixture_recycle_view:1");
        assertTrue(app.current() instanceof ScoreDetailsHomeActivity);
        MatchSummary match = app.current().getIntent().getParcelableExtra("matchSummaryKey");
        assertEquals("80010", match.getGameId());

        // No file exists for S19, so this load fails, and its spinner must still stop.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), FixtureActivity.class)
                .putExtra("SERIES_ID", "S19").putExtra("TEAM_NAME", "T20 League, 2019")
                .putExtra("FIXTURE_TYPE", "RESULTS").putExtra("ARCHIVED", "Y"));
        assertFalse(app.spinning());
    }
}
