/*
 * Drives the app's tables screens end to end under Robolectric: each test writes single-quoted
 * JSON fixtures into a temporary folder that the AppDriver serves, or puts them into the
 * KeyValueStore, launches an activity, clicks by view-id strings, then checks visible texts, view
 * visibility and the intent of the activity started. The helpers build points tables, leaderboard
 * rows and rankings with fixed numbers, so assertions can look for exact cell strings. setUp must
 * run before any launch because it serves the season config and creates the driver and store, and
 * tearDown stops the driver after every test.
 */
package com.tortefen.crict20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.host.AppDriver;
import app.storage.KeyValueStore;
import de.hdodenhof.circleimageview.CircleImageView;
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
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Points tables, rankings, leaderboards, playoffs and past winners, reached from their home tiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class TablesTest {
    /**
     * A fresh folder for every test, so fixture files never carry over from one test to the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppDriver app;
    private KeyValueStore store;

    // 2022 takes its table from the store (ptjs "N"); 2021 is missing, so 2020 gets no page.
    private static final String INIT = "{'year':'2024','tagName':'1.0.9','stated':'Y','ended':'N','fix_ava':'N',"
            + "'tr':[{'y':'2024','s':'9001','ptjs':'Y'},{'y':'2023','s':'8001','ptjs':'Y'},"
            + "{'y':'2022','s':'7001','ptjs':'N'},{'y':'2020','s':'5001','ptjs':'Y'}]}";

    @Before
    public void setUp() throws IOException {
        // The season config is written before the driver exists, so it is already in the folder
        // whenever the app first reads it.
        serve("init.min.js", INIT);
        app = new AppDriver(folder.getRoot());
        // The store is bound to the Robolectric application, which is how entries put here reach
        // the app, as the 2022 page and the rankings show.
        store = new KeyValueStore(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Fixtures are written with single quotes and turned into double quotes here, so a value can
     * never hold an apostrophe of its own.
     */
    private void serve(String name, String json) throws IOException {
        Files.write(new File(folder.getRoot(), name).toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    private void fill(String key, String json) {
        // The last argument is one day in milliseconds, the same figure TeamsTest uses for its
        // store entries.
        store.put(key, json.replace('\'', '"'), 86400000L);
    }

    /** Standings of rows "id,name,net run rate,qualified". */
    private static String table(String... rows) {
        // Each row string must have four comma-separated fields or f[3] throws; position is the
        // index plus one, so table("1108,Chennai,+1.254,true", "1111,Mumbai,-,false") yields
        // positions 1 and 2, both with 4 played, 3 won, 1 lost and 6 points.
        StringBuilder entities = new StringBuilder();
        for (int i = 0; i < rows.length; i++) {
            String[] f = rows[i].split(",");
            // The comma goes before every entity except the first, so the array stays valid JSON.
            entities.append(i == 0 ? "" : ",").append("{'position':'").append(i + 1)
                    .append("','id':'").append(f[0]).append("','name':'").append(f[1]).append("','is_qualified':'").append(f[3])
                    .append("','sport_specific_keys':{'events_played':'4','wins':'3','lost':'1','tied':'0','no_result':'0','net_run_rate':'")
                    .append(f[2]).append("','points':'6'}}");
        }
        // Wraps the rows in the nesting the screen reads: standings, stages, the first stage, the
        // first group, then entities.
        return "{'standings':{'stages':{'stage':[{'group':[{'entities':{'entity':[" + entities + "]}}]}]}}}";
    }

    private static String leader(String id, String score) {
        // Only the id and highest score vary; the fixed 60 balls produce "112*(60)", and overs 30,
        // maidens 1, runs given 20 and wickets 14 show up as "30-1-20-14".
        return "{'player_id':'" + id + "','player_name':'Ravi Kumar','team_id':'1108','team_name':'Chennai','team_short_name':'CSK',"
                + "'vs_team_id':'1111','vs_team_name':'Mumbai','vs_team_short_name':'MI','match_date':'14 Apr 2024',"
                + "'highest_score':'" + score + "','balls_faced':'60','runs_scored':'412','matches_played':'8','wickets':'14',"
                + "'overs':'30','most_maidens':'1','runs_given':'20','best_bowling_figures':'5/20'}";
    }

    private static String ranking(String name, String id, String country) {
        // One rank-1 row with 880 points, so each ranking page has exactly one row to find.
        return "{'bat-rank':{'rank':[{'no':'1','Player-name':'" + name + "','Country':'" + country
                + "','Points':'880','Player_id':'" + id + "','team_name':'India','team_id':'4'}]}}";
    }

    private void fillRankings() {
        // Names carry the format, like "Bat TEST", and the team rating becomes "12" plus the
        // format, so a test can tell which format a page has loaded.
        for (String format : new String[]{"ODI", "TEST", "T20"}) {
            fill("BATSMAN_RANKING_" + format, ranking("Bat " + format, "55", "IND"));
            fill("BOWLER_RANKING_" + format, ranking("Bowl " + format, "56", "AUS"));
            fill("ALL_ROUNDER_RANKING_" + format, ranking("Round " + format, "57", "ENG"));
            fill("TEAM_RANKING_" + format, "{'bat-rank':{'rank':[{'no':'1','Country':'India','shortname':'IND',"
                    + "'Rating':'12" + format + "','Points':'5000','Matches':'40'}]}}");
        }
    }

    private boolean shows(String... texts) {
        // indexOfSubList only matches when the texts sit next to each other in this order, so a
        // row's cells must be adjacent in the driver's text list, not just present somewhere.
        return Collections.indexOfSubList(app.texts(), Arrays.asList(texts)) >= 0;
    }

    /** The view of the pager's current page. */
    private View page() {
        ViewPager pager = (ViewPager) app.find("viewpager");
        // Returns the view of whatever fragment the adapter gives for the current index; it is
        // used to reach page-local views that share ids across pages.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private View row(int position, int id) {
        // The resource id is turned back into its entry name so the list is found the same way
        // click finds it; findViewHolderForAdapterPosition gives null for a row that is not laid
        // out, which makes this throw.
        RecyclerView list = (RecyclerView) app.find(app.current().getResources().getResourceEntryName(id));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent started(Class<?> type) {
        // Fails unless the foreground activity is of the expected class, and only then returns the
        // intent that opened it.
        assertEquals(type, app.current().getClass());
        return app.current().getIntent();
    }

    @Test
    public void pointsTablesShowEachSeasonAndARowOpensItsTeamAfterSwipingBack() throws Exception {
        // Only the 2024 season's standings file (stage 9001) is served.
        serve("9001_standings.min.js", table("1108,Chennai,+1.254,true", "1111,Mumbai,-,false"));
        app.launch(MainActivity.class);
        app.click("pointsTableMainLayoutId");
        assertTrue(shows("1", "Chennai", "4", "3", "1", "0", "0", "+1.254", "6"));

        // Going to page 2 and back first, so the row click is checked after the pager has moved
        // its pages.
        app.click("viewpager:2");
        app.click("viewpager:0");
        app.click("recyclerViewPTId:0");
        Intent team = started(TeamDetailsActivity.class);
        assertEquals("1108", team.getStringExtra("TEAM_ID"));
        assertEquals("Chennai", team.getStringExtra("TEAM_NAME"));
    }

    @Test
    public void pointsTableRulesAndAFailedFetch() throws Exception {
        // 2024 and 2020 have files, 2022 is filled from the store under its stage id, and no file
        // exists for 2023.
        serve("9001_standings.min.js", table("1108,Chennai,+1.254,true", "1111,Mumbai,-,false"));
        serve("5001_standings.min.js", table("1110,Rajasthan,+0.100,true"));
        fill("POINTS_TABLE_KEY_7001", table("1106,Kolkata,+0.500,false"));
        app.launch(MainActivity.class);
        app.click("pointsTableMainLayoutId");
        List<String> texts = app.texts();
        assertTrue(texts.containsAll(Arrays.asList("2024", "2023", "2022")));
        assertFalse(texts.contains("2020"));
        // Mumbai's "-" net run rate appears as "0.000".
        assertTrue(shows("Mumbai", "4", "3", "1", "0", "0", "0.000", "6"));
        // A qualified row shows its icon; an unqualified row makes it INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, row(0, R.id.recyclerViewPTId).findViewById(R.id.qualified_icon).getVisibility());
        assertEquals(View.INVISIBLE, row(1, R.id.recyclerViewPTId).findViewById(R.id.qualified_icon).getVisibility());

        // 2023's file is missing: no rows, and the spinner stops.
        app.click("viewpager:1");
        // page() is needed here because every season page has its own list and progress bar with
        // the same ids.
        assertEquals(0, ((RecyclerView) page().findViewById(R.id.recyclerViewPTId)).getAdapter().getItemCount());
        assertEquals(View.GONE, page().findViewById(R.id.pointTableProgressBarId).getVisibility());

        app.click("viewpager:2");
        // Page 2 is the 2022 season, whose rows come only from the store entry.
        assertTrue(shows("1", "Kolkata"));
    }

    @Test
    public void pointsTableActivityShowsTheCurrentTableFromTheStore() throws Exception {
        // The activity is launched on its own with ptFromRemote set; INIT must be in the store and
        // the table under the 2024 season's stage, 9001.
        fill("INIT_KEY", INIT);
        fill("POINTS_TABLE_KEY_9001", table("1108,Chennai,+1.254,true"));
        app.launch(new Intent(RuntimeEnvironment.getApplication(), PointsTableActivity.class).putExtra("ptFromRemote", true));
        assertTrue(shows("1", "Chennai", "4", "3", "1", "0", "0", "+1.254", "6"));
        assertEquals(View.GONE, app.find("pointTableProgressBarId").getVisibility());

        app.click("recyclerViewPTId:0");
        assertEquals("1108", started(TeamDetailsActivity.class).getStringExtra("TEAM_ID"));
    }

    @Test
    public void pointsTableActivityAskedForTheRemoteTableFetchesItFromTheConfigHost() throws Exception {
        fill("INIT_KEY", INIT);
        // With no stored table, the same extra leads to the served file for stage 9001.
        serve("9001_standings.min.js", table("1111,Mumbai,+0.800,true"));
        app.launch(new Intent(RuntimeEnvironment.getApplication(), PointsTableActivity.class).putExtra("ptFromRemote", true));
        assertTrue(shows("1", "Mumbai", "4", "3", "1", "0", "0", "+0.800", "6"));
    }

    @Test
    public void playerRankingsReloadByFormatAndARowOpensTheProfile() throws Exception {
        fillRankings();
        app.launch(MainActivity.class);
        app.click("playerRankingsMainLayoutId");
        assertTrue(shows("Batsmen", "Bowlers", "All-rounders", "Teams"));
        // The batsmen page opens on ODI.
        assertTrue(shows("1", "Bat ODI", "India", "880"));
        app.click("btn_test");
        assertTrue(shows("1", "Bat TEST"));
        app.click("btn_t20");
        assertTrue(shows("1", "Bat T20"));

        // The bowlers page still starts at ODI, but btn_test loads its Test list.
        app.click("viewpager:1");
        app.click("btn_test");
        assertTrue(shows("1", "Bowl TEST"));
        app.click("viewpager:2");
        // After a Test choice on the previous page, this page still shows ODI, so each page keeps
        // its own format.
        assertTrue(shows("1", "Round ODI"));
        app.click("btn_t20");
        assertTrue(shows("1", "Round T20"));

        app.click("teamRankingRV:0");
        Intent player = started(PlayerDetailsActivity.class);
        assertEquals("57", player.getStringExtra("playerIdKey"));
        assertEquals("Round T20", player.getStringExtra("playerNameKey"));
        // The country code from the ranking row is passed in lower case as the team name extra.
        assertEquals("eng", player.getStringExtra("teamNameKey"));
    }

    @Test
    public void teamRankingsReloadByFormat() throws Exception {
        fillRankings();
        app.launch(MainActivity.class);
        app.click("playerRankingsMainLayoutId");
        app.click("viewpager:3");
        // The team row shows rating, points and matches, starting with "12ODI".
        assertTrue(shows("1", "India", "12ODI", "5000", "40"));
        app.click("btn_test");
        assertTrue(shows("1", "India", "12TEST"));
        app.click("btn_t20");
        assertTrue(shows("1", "India", "12T20"));
        app.click("btn_odi");
        assertTrue(shows("1", "India", "12ODI"));
    }

    @Test
    public void aRankingWithoutPlayerIdOrWithoutDataOpensNothing() throws Exception {
        // The only ranking stored is the ODI batsmen list, with an empty player id.
        fill("BATSMAN_RANKING_ODI", ranking("Nameless", "", "IND"));
        app.launch(MainActivity.class);
        app.click("playerRankingsMainLayoutId");
        app.click("teamRankingRV:0");
        // The tap leaves the rankings activity in front and shows a message instead of opening a
        // profile.
        assertEquals(RankingsHomeActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("Player details not found."));

        // No Test rankings anywhere: the list keeps its rows and the spinner stops.
        app.click("btn_test");
        assertTrue(shows("1", "Nameless"));
        assertEquals(View.GONE, page().findViewById(R.id.teamRankingProgressbar).getVisibility());
    }

    @Test
    public void leaderboardPagesKeepWorkingAfterSwipingAndOpenThePlayer() throws Exception {
        // Types 1, 12, 2 and 13 go to pager pages 0 to 3 in that order; page 0 opens P1 and page 2
        // opens P2 below, which pins this mapping.
        for (String type : new String[]{"1", "12", "2", "13"}) {
            serve("4165_" + type + "_stats.json", "{'leaderboard':[" + leader("P" + type, "112*") + "]}");
        }
        app.launch(MainActivity.class);
        app.click("leaderBoardMainLayoutId");
        assertTrue(shows("1", "Ravi Kumar", "Chennai", "112*(60)", "14 Apr 2024", "Mumbai"));
        app.click("viewpager:1");
        // On this page the rank text carries a trailing space, "1 ".
        assertTrue(shows("1 ", "Ravi Kumar", "Chennai", "30-1-20-14", "14 Apr 2024", "Mumbai"));
        app.click("viewpager:2");
        // These pages show the player as "name (short team name)" with runs and matches.
        assertTrue(shows("1", "Ravi Kumar (CSK)", "412", "8"));
        app.click("viewpager:3");
        assertTrue(shows("1", "Ravi Kumar (CSK)", "14", "8", "30", "1"));

        app.click("viewpager:0");
        assertTrue(shows("1", "Ravi Kumar", "Chennai", "112*(60)"));
        app.click("leaderBoardRV:0");
        Intent player = started(PlayerDetailsActivity.class);
        assertEquals("P1", player.getStringExtra("playerIdKey"));
        assertEquals("Ravi Kumar", player.getStringExtra("playerNameKey"));
        assertEquals("csk", player.getStringExtra("teamNameKey"));
        // After going back, page 2 still opens its own player, so the pages keep their data after
        // swiping.
        app.click("back");
        app.click("viewpager:2");
        app.click("leaderBoardRV:0");
        assertEquals("P2", started(PlayerDetailsActivity.class).getStringExtra("playerIdKey"));
    }

    @Test
    public void leaderboardScoresRanksAMissingPlayerAndAFailedFetch() throws Exception {
        // Ten rows: the first with an empty id and score 98, then nine with id "P" and score 50.
        StringBuilder rows = new StringBuilder(leader("", "98"));
        for (int i = 0; i < 9; i++) {
            rows.append(",").append(leader("P", "50"));
        }
        serve("4165_1_stats.json", "{'leaderboard':[" + rows + "]}");
        serve("4165_12_stats.json", "{'leaderboard':[" + rows + "]}");
        app.launch(MainActivity.class);
        app.click("leaderBoardMainLayoutId");
        // A score without a star is shown with a space before the balls, "98 (60)", unlike
        // "112*(60)".
        assertTrue(shows("1", "Ravi Kumar", "Chennai", "98 (60)"));
        app.click("leaderBoardRV:0");
        assertEquals(LeaderBoardHomeActivity.class, app.current().getClass());
        assertTrue(app.texts().contains("Player details not found."));

        app.click("viewpager:1");
        ((RecyclerView) page().findViewById(R.id.leaderBoardRV)).scrollToPosition(9);
        app.settle();
        // One-digit ranks get a trailing space ("9 "), while "10" has none.
        assertTrue(shows("9 ", "Ravi Kumar"));
        assertTrue(shows("10", "Ravi Kumar"));

        // Most runs has no file: an empty page without a spinner.
        app.click("viewpager:2");
        assertEquals(0, ((RecyclerView) page().findViewById(R.id.leaderBoardRV)).getAdapter().getItemCount());
        assertEquals(View.GONE, page().findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void playoffsFillTheBracketFromThePlayoffFile() throws Exception {
        // The four entries fill Qualifier 1, Eliminator, Qualifier 2 and Final in array order.
        serve("playoff.min.js", "[{'team1':'csk','team2':'mi','date':'21 May','venue':'Ahmedabad'},"
                + "{'team1':'kkr','team2':'dc','date':'22 May','venue':'Kolkata'},{'team1':'mi','team2':'dc','date':'24 May','venue':'Chennai'},"
                + "{'team1':'csk','team2':'tbc','date':'26 May','venue':'Mumbai'}]");
        app.launch(MainActivity.class);
        app.click("playoffsMainLayoutId");
        assertTrue(shows("Qualifier 1", "vs", "Ahmedabad", "21 May", "Eliminator", "vs", "Kolkata", "22 May",
                "Qualifier 2", "vs", "Chennai", "24 May", "Final", "vs", "Mumbai", "26 May"));
        assertEquals(View.GONE, app.find("playoffsProgressBarId").getVisibility());
        // A known team code picks its team colour for the image border; the unknown "tbc" falls
        // back to colorImageBorder.
        assertEquals(color(R.color.cskColor), ((CircleImageView) app.find("qualifier1Team1Image")).getBorderColor());
        assertEquals(color(R.color.kkrColor), ((CircleImageView) app.find("eliminatorTeam1Image")).getBorderColor());
        assertEquals(color(R.color.colorImageBorder), ((CircleImageView) app.find("finalTeam2Image")).getBorderColor());
    }

    private int color(int res) {
        return ContextCompat.getColor(RuntimeEnvironment.getApplication(), res);
    }

    @Test
    public void pastWinnersListSeasonsWithWinnerRunnerUpAndVenue() throws Exception {
        // Known team codes are shown as full names, such as "rr" as Rajasthan, while "Titans" is
        // not a code and is shown as it is.
        serve("past_winners.min.js", "[{'year':'2023','team1':'csk','team2':'Titans','venue':'Ahmedabad'},"
                + "{'year':'2022','team1':'rr','team2':'mi','venue':'Mumbai'}]");
        app.launch(MainActivity.class);
        app.click("pastWinnersMainLayoutId");
        // The venue is prefixed with "Venue: ".
        assertTrue(shows("2023", "Chennai", "Titans", "Venue: Ahmedabad", "2022", "Rajasthan", "Mumbai", "Venue: Mumbai"));
        assertEquals(View.GONE, app.find("pastWinnersProgressbar").getVisibility());
    }
}
