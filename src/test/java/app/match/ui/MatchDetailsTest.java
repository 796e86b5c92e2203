/*
 * Drives the match details screen through AppDriver, with files served from a temporary folder. It
 * covers the info page, the scorecard with its innings tabs, and the commentary page with its
 * filter dialog. Each test either reaches the screen as a user would, from the home screen's
 * current-match list, or launches it directly with a summary and altered details JSON built from
 * the match.json resource. Assertions read only views that are actually shown, so expanding,
 * collapsing and filtering appear as visibility changes. Name taps are checked through the intent
 * extras of the profile they open.
 */
package app.match.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.data.RemoteData;
import app.host.AppDriver;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.PlayerDetailsActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.ScoreDetailsHomeActivity;
import com.tortefen.crict20.model.yipeecommentary.CommentaryModel;
import com.tortefen.crict20.model.yipeecommentary.CommentaryRoot;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/** Match details: the info, scorecard and commentary pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class MatchDetailsTest {
    /**
     * One summary with id 90011, the match whose details setUp serves as 90011.json. Participant
     * 1108 is Chennai and 1111 is Mumbai, the ids that fields such as Winningteam refer to.
     * showMatch reuses this summary under other ids by replacing 90011.
     */
    private static final String SUMMARY = "{\"game_id\":\"90011\",\"event_name\":\"Match 12\",\"event_islinkable\":\"true\","
            + "\"event_status_id\":\"116\",\"start_date\":\"2024-04-14T19:30+05:30\",\"venue_name\":\"Wankhede, Mumbai\","
            + "\"participants\":[{\"id\":\"1108\",\"name\":\"Chennai\"},{\"id\":\"1111\",\"name\":\"Mumbai\"}]}";
    /** A four, a wicket, an over's end with its summary, and a wide. */
    private static final String COMMENTARY = "{\"Commentary\":["
            + "{\"Isball\":true,\"Over\":\"14.2\",\"Runs\":\"4\",\"Detail\":\"\",\"Isboundary\":true,\"Bowler\":\"13\",\"Batsman\":\"21\",\"Commentary\":\"FOUR to cover\"},"
            + "{\"Isball\":true,\"Over\":\"14.1\",\"Runs\":\"0\",\"Detail\":\"\",\"Iswicket\":true,\"Bowler\":\"13\",\"Batsman\":\"22\",\"Commentary\":\"OUT bowled\"},"
            + "{\"Isball\":false,\"Commentary\":\"End of over 14\",\"Summary\":{\"Over\":\"14\",\"Runs\":\"9\",\"Wickets\":\"1\",\"Score\":\"112/2\","
            + "\"Batsmen\":[{\"Batsman\":\"21\",\"Runs\":\"50\",\"Balls\":\"36\",\"Isonstrike\":true},{\"Batsman\":\"22\",\"Runs\":\"30\",\"Balls\":\"25\"}],"
            + "\"Bowlers\":[{\"Bowler\":\"13\",\"Overs\":\"3\",\"Maidens\":\"0\",\"Runs\":\"25\",\"Wickets\":\"1\"}]}},"
            + "{\"Isball\":true,\"Over\":\"13.6\",\"Runs\":\"1\",\"Detail\":\"wd\",\"Bowler\":\"13\",\"Batsman\":\"21\",\"Commentary\":\"wide\"}]}";

    /**
     * Holds every served file for AppDriver; JUnit removes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppDriver app;
    /**
     * Full text of match.json, kept so each test can parse it and alter its own copy.
     */
    private String match;

    /**
     * Writes or replaces a file by name in the served folder.
     */
    private void serve(String name, String json) throws Exception {
        Files.write(new File(folder.getRoot(), name).toPath(), json.getBytes("UTF-8"));
    }

    @Before
    public void setUp() throws Exception {
        // The \A delimiter makes next() return the whole stream as one token. It is served under
        // the summary's id before AppDriver starts.
        try (InputStream in = getClass().getResourceAsStream("match.json")) {
            match = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        serve("90011.json", match);
        app = new AppDriver(folder.getRoot());
    }

    @After
    public void tearDown() {
        // Stops the driver so the next test starts it afresh.
        app.stop();
    }

    /** From the home screen's current match, as a user reaches it. */
    private void openFromHome() throws Exception {
        // The yas field holds now.json's address in reversed base64, so the current-match list
        // shows only SUMMARY.
        serve("init.min.js", "{\"year\":\"2024\",\"fix_ava\":\"Y\",\"yas\":\""
                + RemoteData.reverseBase64("http://example.invalid/live/now.json") + "\",\"tr\":[]}");
        serve("now.json", "{\"matches\":[" + SUMMARY + "]}");
        app.launch(MainActivity.class);
        // Taps the list's first row, which must open ScoreDetailsHomeActivity.
        app.click("current_matches_rv:0");
        assertTrue(app.current() instanceof ScoreDetailsHomeActivity);
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Returns the first fragment of the requested type. If none exists it fails with the
        // class, so the test cannot carry on with null.
        for (Fragment fragment : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type);
    }

    private List<String> texts(int id) {
        // Searches from the activity window's decor view, so views in other windows, such as
        // dialogs, are not included.
        return texts(app.current().getWindow().getDecorView(), id);
    }

    /** The texts shown under root, only of views with this id unless id is 0; empty ones left out. */
    private static List<String> texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        // A hidden view prunes its whole subtree, which is how collapsed notes and filtered rows
        // read as missing.
        if (!root.isShown()) {
            return texts;
        }
        // Depth-first, each view before its children; id 0 matches every TextView, and empty texts
        // are skipped.
        if ((id == 0 || root.getId() == id) && root instanceof TextView && ((TextView) root).length() > 0) {
            texts.add(((TextView) root).getText().toString());
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) root).getChildAt(i), id));
        }
        return texts;
    }

    private static List<String> titles(ViewPager pager) {
        List<String> titles = new ArrayList<>();
        // Reads every page title in adapter order, whether or not that page has been created.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            titles.add(pager.getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    /** Taps a name and checks the profile it opens, then comes back. */
    private void opensProfile(String tap, String id, String name) {
        // The tap must open PlayerDetailsActivity with the player's id and name. The final back
        // returns to the page, so the next tap starts from the same place.
        app.click(tap);
        assertTrue(tap, app.current() instanceof PlayerDetailsActivity);
        assertEquals(id, app.current().getIntent().getStringExtra("playerIdKey"));
        assertEquals(name, app.current().getIntent().getStringExtra("playerNameKey"));
        app.click("back");
    }

    @Test
    public void infoPageShowsTheMatchAndItsNotesExpandAndCollapse() throws Exception {
        openFromHome();
        // The header joins the match name and the series with a filled-circle character.
        assertEquals(Arrays.asList("Match 12 \u25CF T20 League"), texts(R.id.matchNoId));
        // subList(0, 1) checks only the first of several shown views that share this id.
        assertEquals(Arrays.asList("MI need 61 runs in 34 balls"), texts(R.id.matchResultId).subList(0, 1));
        assertEquals(Arrays.asList("180/4 (20.0)"), texts(R.id.team1ScoreId).subList(0, 1));
        assertEquals(Arrays.asList("Ravi Kumar"), texts(R.id.mom_value));
        assertEquals(Arrays.asList("T20 League 2024"), texts(R.id.series_value));
        assertEquals(Arrays.asList("04/14/2024 19:30"), texts(R.id.date_time_value));
        assertEquals(Arrays.asList("Mumbai won the toss and elected to field"), texts(R.id.toss_value));
        assertEquals(Arrays.asList("Asha Rao, Ben Hill"), texts(R.id.umpire_value));
        assertEquals(Arrays.asList("Carl Diaz"), texts(R.id.referee_value));
        // Each team's name and score, separated by two spaces.
        assertEquals(Arrays.asList("Chennai  180/4 (20.0)", "Mumbai  120/3 (14.2)"), texts(R.id.notes_team_score));

        // Notes start collapsed and so read as empty; each tap on notes_header toggles them.
        assertEquals(Arrays.asList(), texts(R.id.match_notes));
        app.click("notes_header");
        assertEquals(Arrays.asList("Chennai 50 in 5.2 overs"), texts(R.id.match_notes));
        app.click("notes_header");
        assertEquals(Arrays.asList(), texts(R.id.match_notes));
    }

    @Test
    public void aMatchWithoutInningsStopsTheCommentarySpinner() throws Exception {
        // Details with no Innings. Page 2 is the commentary, whose spinner must stop rather than
        // keep turning.
        JsonObject none = JsonParser.parseString(match).getAsJsonObject();
        none.remove("Innings");
        showMatch("70002", none);
        app.click("viewpager:2");
        assertFalse(app.spinning());
    }

    @Test
    public void scorecardPageHasATabPerInningsAndNamesOpenProfiles() throws Exception {
        openFromHome();
        // viewpager:1 is the scorecard; the names read cover both innings tabs, with captain (c)
        // and keeper (wk) marks.
        app.click("viewpager:1");
        assertEquals(Arrays.asList("Chennai", "Mumbai"), titles(page(ScorecardFragment.class).viewPager));
        assertEquals(Arrays.asList("Chennai Innings", "Mumbai Innings"), texts(R.id.team_header_sc));
        assertEquals(Arrays.asList("Ravi Kumar (c)", "Sam Lee (wk)", "Rohan Das (c)", "Ian Gray"), texts(R.id.batsman_sc));
        assertEquals(Arrays.asList("Om Pal", "Ian Gray", "Dev Shah"), texts(R.id.bowler_sc));
        // Extras add up as 1 + 2 + 0 + 3 = 6, and the run rate is 180 / 20.0 = 9.00.
        assertEquals("6 (b 1, lb 2, nb 0, w 3)", texts(R.id.extra_batsman_sc_value).get(0));
        assertEquals("180 (4 wickets, 20.0 overs) RR 9.00", texts(R.id.total_team_sc_value).get(0));
        assertEquals("1-120 (Ravi Kumar, 14.2ov)", texts(R.id.fall_of_wicket_team_sc_value).get(0));

        // The second batsman row opens player 12, and the first bowler row opens player 23.
        opensProfile("rv_scorecard_batsman:1:batsman_sc", "12", "Sam Lee");
        opensProfile("rv_scorecard_bowler:0:bowler_sc", "23", "Om Pal");
    }

    private void showMatch(String id, JsonObject details) throws Exception {
        // Serves the altered details under the new id and opens the screen straight from an intent
        // carrying the matching summary, skipping the home screen.
        serve(id + ".json", details.toString());
        MatchSummary summary = new Gson().fromJson(SUMMARY.replace("90011", id), MatchSummary.class);
        app.launch(new Intent(RuntimeEnvironment.getApplication(), ScoreDetailsHomeActivity.class)
                .putExtra("matchSummaryKey", summary));
    }

    @Test
    public void scorecardTabsFollowTheInningsSuperOversAndMatchType() throws Exception {
        // The super over gets a copy of both innings while the main list keeps only Chennai's,
        // which gives four tabs.
        JsonObject one = JsonParser.parseString(match).getAsJsonObject();
        JsonArray innings = one.getAsJsonArray("Innings");
        JsonObject superOver = new JsonObject();
        superOver.add("Innings", innings.deepCopy());
        one.add("Superover", superOver);
        one.add("Innings", new JsonArray());
        one.getAsJsonArray("Innings").add(innings.get(0));
        showMatch("70001", one);
        assertEquals(Arrays.asList("Chennai", "Mumbai", "CSK Super Over", "MI Super Over"),
                titles(page(ScorecardFragment.class).viewPager));
        // Mumbai has not batted: its squad instead of an innings.
        assertEquals(Arrays.asList("Rohan Das (c)", "Ian Gray", "Om Pal"), texts(R.id.player_name));
        app.click("back");

        // No innings and a pre-match Status: both teams still get a tab, the status becomes the
        // result line, and both squads fill in, six names.
        JsonObject none = JsonParser.parseString(match).getAsJsonObject();
        none.remove("Innings");
        none.getAsJsonObject("Matchdetail").addProperty("Status", "Starts at 19:30");
        showMatch("70002", none);
        assertEquals(Arrays.asList("Chennai", "Mumbai"), titles(page(ScorecardFragment.class).viewPager));
        assertEquals(Arrays.asList("Starts at 19:30"), texts(R.id.matchResultId).subList(0, 1));
        assertEquals(6, texts(R.id.player_name).size());
        app.click("back");

        // A Test match won by team 1108: Type, Status_Id, Winningteam and Equation are set, and a
        // third innings is copied from the first with Number Third.
        JsonObject test = JsonParser.parseString(match).getAsJsonObject();
        JsonObject detail = test.getAsJsonObject("Matchdetail");
        detail.getAsJsonObject("Match").addProperty("Type", "Test");
        detail.addProperty("Status_Id", "114");
        detail.addProperty("Winningteam", "1108");
        detail.addProperty("Equation", "Chennai won by 40 runs");
        JsonObject third = test.getAsJsonArray("Innings").get(0).deepCopy().getAsJsonObject();
        third.addProperty("Number", "Third");
        test.getAsJsonArray("Innings").add(third);
        showMatch("70003", test);
        // Tabs count each team's innings, so Chennai's copied third innings is its 2nd.
        assertEquals(Arrays.asList("CSK 1st innings", "MI 1st innings", "CSK 2nd innings"),
                titles(page(ScorecardFragment.class).viewPager));
        assertEquals(Arrays.asList("Chennai won by 40 runs"), texts(R.id.matchResultId).subList(0, 1));
        // Both of Chennai's innings, joined with &.
        assertEquals("180/4 (20.0) & 180/4 (20.0)", texts(R.id.team1ScoreId).get(0));
        // The trophy beside the first team, the winner 1108, is shown.
        assertEquals(View.VISIBLE, page(MatchInfoFragment.class).getView().findViewById(R.id.trophyFirst).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, for the strike rate's width
    public void commentaryPageListsFiltersAndOpensPlayers() throws Exception {
        openFromHome();
        app.click("viewpager:2");
        CommentaryFragment page = page(CommentaryFragment.class);
        View list = page.rootView.findViewById(R.id.commentaryRV);
        // The commentary itself is not answered here: the list stays empty.
        assertEquals(Arrays.asList(), texts(list, 0));

        // The load result is built by hand for innings 2 with the page's own score details and
        // passed to onPostExecute of a new task, as a finished load would be; settle() then lets
        // the list lay out.
        CommentaryModel loaded = new CommentaryModel();
        loaded.setCommentaryRoot(new Gson().fromJson(COMMENTARY, CommentaryRoot.class));
        loaded.setInnings("2");
        loaded.setMatchScoreDetails(page.matchScoreDetails);
        page.new CommentaryLoadTask().onPostExecute(loaded);
        app.settle();
        List<String> shown = texts(list, 0);
        // The header: Mumbai's batsmen at the crease and Chennai's bowler.
        assertEquals(Arrays.asList("Rohan Das", "Ian Gray", "Dev Shah"), Arrays.asList(texts(list, R.id.batting_batsman_one)
                .get(0), texts(list, R.id.batting_batsman_two).get(0), texts(list, R.id.now_bowler_bowling).get(0)));
        // The strike rate must fit on a single line.
        TextView strikeRate = list.findViewById(R.id.batting_batsman_one_sr);
        assertEquals("137.50", strikeRate.getText().toString());
        assertEquals(1, strikeRate.getLineCount());
        // W marks the wicket ball and 1WD the wide. The on-strike batsman carries *, batsmen show
        // runs (balls), and the bowler shows overs - maidens - runs - wickets, here 3 - 0 - 25 -
        // 1.
        assertTrue(shown.containsAll(Arrays.asList("Dev Shah to Rohan Das", "FOUR to cover", "W", "OUT bowled",
                "Over 14", "112/2", "Rohan Das *", "50 (36)", "3 - 0 - 25 - 1", "End of over 14", "1WD", "wide")));

        // The filter dialog offers both innings and the three filters.
        app.click("commentaryFabBtn");
        assertTrue(app.texts().containsAll(Arrays.asList("Chennai", "Mumbai", "All balls", "Boundaries", "Wickets")));
        // Wickets only: the wicket ball stays, while the four and the wide are hidden.
        app.click("wicket_commentary");
        app.click("button_ok");
        shown = texts(list, 0);
        assertTrue(shown.contains("OUT bowled"));
        assertFalse(shown.contains("FOUR to cover") || shown.contains("wide"));

        app.click("commentaryFabBtn");
        // Boundaries only: the four stays, while the wicket and the wide are hidden.
        app.click("boundary_commentary");
        app.click("button_ok");
        shown = texts(list, 0);
        assertTrue(shown.contains("FOUR to cover"));
        assertFalse(shown.contains("OUT bowled") || shown.contains("wide"));

        app.click("commentaryFabBtn");
        // All balls brings back every row, the over's end included.
        app.click("all_commentary");
        app.click("button_ok");
        assertTrue(texts(list, 0).containsAll(Arrays.asList("FOUR to cover", "OUT bowled", "End of over 14", "wide")));

        // The names in the list's fourth row open players 21, 22 and 13.
        opensProfile("commentaryRV:3:batsman_one", "21", "Rohan Das");
        opensProfile("commentaryRV:3:batsman_two", "22", "Ian Gray");
        opensProfile("commentaryRV:3:bowler_bowling", "13", "Dev Shah");

        // Another innings is fetched again, and the dialog then opens on it.
        app.click("commentaryFabBtn");
        app.click("inningOne");
        app.click("button_ok");
        app.click("commentaryFabBtn");
        assertTrue(((RadioButton) app.find("inningOne")).isChecked());
    }
}
