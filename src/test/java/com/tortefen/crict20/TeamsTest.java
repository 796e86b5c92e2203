/*
 * Drives the teams grid, team details tabs, the rate dialog and player profiles under Robolectric
 * through the AppDriver, which serves JSON files from a temporary folder. Fixtures are built from
 * single-quoted strings: a team profile with captain, keeper and id-less rows, fixtures, and a
 * player profile whose captaincy part each test can vary. Most tests reach a team through
 * openTeams or openTeam, which seed the teams list in the KeyValueStore before launching
 * MainActivity; the others launch TeamDetailsActivity or PlayerDetailsActivity directly through
 * teamDetails and player. Checks read the driver's visible texts, view visibility and started
 * intents, and the rate dialog test also reads the "apprater" preferences.
 */
package com.tortefen.crict20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.host.AppDriver;
import app.match.ui.CaptainsFragment;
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

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The teams grid, team details with its tabs and rater, and the player profile. */
@RunWith(RobolectricTestRunner.class)
public class TeamsTest {
    /**
     * A fresh folder for every test, so a file served by one test is never there for the next.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private AppDriver app;

    /**
     * Two leagues; only the "IPL" league's teams may appear in the grid, which the absent "India"
     * confirms.
     */
    private static final String TEAMS = "{'leagues':[{'id':'intl','teams':[{'id':'2','name':'India'}]},"
            + "{'id':'IPL','teams':[{'id':'1111','name':'Mumbai Indians'},{'id':'9999','name':'Newcomers'}]}]}";

    private static String rec(String kind, String name, String value, String extra) {
        // extra is spliced in raw, so it must be a list of key and value pairs with no leading or
        // trailing comma.
        return "{'type':'" + kind + "','name':'" + name + "','value':'" + value + "'," + extra + "}";
    }

    private static String row(String id, String name, String m, String w, String nr, String pct) {
        // Losses are derived as played minus won, so row("1108","CSK","36","20",...) gives 16; a
        // non-numeric m or w throws NumberFormatException.
        return "{'id':'" + id + "','name':'" + name + "','matches_played':'" + m + "','matches_won':'" + w
                + "','matches_lost':'" + (Integer.parseInt(m) - Integer.parseInt(w)) + "','no_result':'" + nr
                + "','win_percentage':'" + pct + "'}";
    }

    private static String record(String m, String w) {
        // Only played and won vary; lost, tied, no result and win percentage are fixed.
        return "'matches_played':'" + m + "','matches_won':'" + w + "','matches_lost':'1','matches_tied':'0',"
                + "'no_result':'0','win_percentage':'50.0'";
    }

    /** A team profile; neutral and role vary for the rule tests. */
    private static String team(String id, String role, String neutral) {
        // The summary must take its captain and records from the format with comp_type_id 6; the
        // captain of format 3, "Other", must never show. One squad player and one captain row have
        // an empty id, and neutral is spliced raw, so it can be an array or an object.
        return "{'team_profile':{'id':'" + id + "','name':'Mumbai Indians','short_name':'MI',"
                + "'role_details':{'role':[{'name':'" + role + "','person_short_name':'M Jaya'}]},"
                + "'trophy_cabinet':{'trophy_details':[{'no_of_times_won':'5','year':'2013, 2015'}]},"
                + "'players':{'player':[{'id':'101','short_name':'I Kishan','is_keeper':'true','skill_name':'Keeper'},"
                + "{'id':'','short_name':'N Guy','skill_name':'Bowler'},"
                + "{'id':'102','short_name':'R Sharma','is_captain':'true','skill_name':'Batsman'}]},"
                + "'stats':{'format':[{'comp_type_id':'3','captain':{'short_name':'Other'}},"
                + "{'comp_type_id':'6','captain':{'short_name':'R Sharma'},'overall':{" + record("200", "110") + ","
                + "'home_records':{" + record("90", "55") + "},'away_records':{" + record("95", "48") + "},"
                + "'neutral_records':" + neutral + ","
                + "'higest_individual_performer':{'record':[" + rec("batting", "S Jaya", "114*",
                "'match_date':'14/05/2008','against':{'name':'Chennai'},'venue':{'short_name':'Wankhede'}") + "]},"
                + "'top_performer':{'record':[" + rec("batting", "R Sharma", "5000", "'matches_played':'180','average':'30.1'")
                + "," + rec("bowling", "L Malinga", "170", "'matches_played':'122','economy':'7.1'") + "]},"
                + "'performance_against':{'team':[" + row("1108", "CSK", "36", "20", "0", "55.56") + "]},"
                + "'list_of_captains':{'captain':[" + row("102", "Rohit   Sharma", "158", "87", "4", "55.06") + ","
                + row("", "Old Skipper", "10", "4", "0", "40.0") + "]},"
                + "'venues_based_performance':{'venue':[" + row("1", "Wankhede Stadium", "80", "50", "0", "62.5") + ","
                + row("2", "Eden Gardens", "12", "5", "0", "41.67") + "]}}}]}}}";
    }

    private static String match(String id, String status, String sub, String linkable) {
        // status, sub-status text and linkable flag vary; the start time and the two participants
        // are fixed.
        return "{'game_id':'" + id + "','event_name':'Match " + id + "','event_status_id':'" + status
                + "','event_sub_status':'" + sub + "','event_islinkable':'" + linkable + "','start_date':'2024-04-14T19:30+05:30',"
                + "'participants':[{'id':'1111','name':'Mumbai'},{'id':'1108','name':'Chennai'}]}";
    }

    private static String list(String... values) {
        // list("M","W") gives "['M','W']"; the quotes become double quotes when the fixture is
        // served.
        return "['" + String.join("','", values) + "']";
    }

    private static String profile(String captaincy) {
        // The data array holds four parts in order: bio with rankings and career, overall batting
        // and bowling tables whose Desc row heads the per-competition rows, the captaincy part
        // passed in, and best batting scores per competition.
        return "{'data':[{'profile':{'Bio':{'Player_Name':'Rohit Sharma','Skill':'Batsman','Date_of_Birth':'30 Apr 1987',"
                + "'Place_of_Birth':'Nagpur','Nationality':'Indian','Batting_Style':'Right-hand bat'},"
                + "'ICC_Ranking':{'ODI':{'Batting':'3','Bowling':'--'}},"
                + "'Career':{'IPL':{'First':'vs KKR, 2008','Last':'vs CSK, 2024'},'Test':{'First':'vs WI, 2013','Last':'vs Aus, 2024'}},"
                + "'Career_Span':{'Test':'2013-2024','IPL':'2008-2024'}}},"
                + "{'overall':{'Batting & Fielding':{'Desc':" + list("M", "Inn", "NO", "Runs", "HS", "100", "50", "4s", "6s", "Avg", "SR", "Ct", "St")
                + ",'IPL':" + list("243", "238", "29", "6211", "109*", "2", "42", "554", "257", "29.72", "131.14", "99", "0")
                + ",'Test':" + list("59", "101", "5", "4137", "212", "12", "16", "461", "84", "45.46", "57.05", "69") + "},"
                + "'Bowling':{'Desc':" + list("Inn", "Overs", "Mdn", "Runs", "Wkts", "BB", "3w", "5w", "Avg", "Econ", "SR")
                + ",'IPL':" + list("30", "56.2", "0", "453", "15", "4/6", "1", "0", "30.2", "8.04", "22.5") + "}}},"
                + "{'captaincy':" + captaincy + "},"
                + "{'bat_performance':{'IPL':{'0':{'Score':'109*','Vs':'KKR','Venue':'Kolkata'}},'ODI':{'1':{'Score':'264'}}}}]}";
    }

    private void serve(String name, String json) throws IOException {
        // Single quotes are swapped for double quotes, so no fixture value may contain an
        // apostrophe.
        Files.write(data.getRoot().toPath().resolve(name), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void setUp() throws IOException {
        // Here the driver is created first and the files after it; they are still in place before
        // any test launches an activity.
        app = new AppDriver(data.getRoot());
        // Team 1111 gets a neutral record as a one-element array, and player 102 gets an IPL
        // captaincy row.
        serve("1111_team.json", team("1111", "Coach", "[{" + record("15", "7") + "}]"));
        serve("102_json_profile.json", profile("{'Desc':" + list("M", "W", "L", "T", "NR", "W%", "L%")
                + ",'IPL':" + list("158", "87", "67", "2", "2", "55.06", "42.4") + "}"));
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The teams list has a hidden address: the store holds it as an earlier fetch would have. */
    private void openTeams() {
        // Same one-day figure as the other store entries; the value gets double quotes like served
        // files.
        new KeyValueStore(RuntimeEnvironment.getApplication()).put("ALL_TEAMS_IPL", TEAMS.replace('\'', '"'), 86400000L);
        app.launch(MainActivity.class);
        app.click("teamMainLayoutId");
    }

    private void openTeam() {
        openTeams();
        app.click("teamHomeRV:0");
    }

    private void inOrder(String first, String second) {
        List<String> texts = app.texts();
        // indexOf gives -1 for an absent second text, which fails the comparison, so both texts
        // must be present and in this order.
        assertTrue(texts.toString(), texts.contains(first) && texts.indexOf(first) < texts.indexOf(second));
    }

    private static String extras(Intent intent) {
        // Missing extras show up as "null" in the joined string.
        return intent.getStringExtra("playerIdKey") + "|" + intent.getStringExtra("playerNameKey") + "|"
                + intent.getStringExtra("teamNameKey");
    }

    private boolean shown(String id) {
        // INVISIBLE and GONE both count as not shown.
        return app.find(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void theTeamsTileShowsTheLeaguesTeamsAndATapOpensTheTeam() {
        openTeams();
        assertTrue(app.current() instanceof TeamsHomeActivity);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Mumbai") && texts.contains("Newcomers"));
        assertFalse(texts.contains("India"));
        assertFalse(shown("progressbar"));

        // click reports the row and the activity it opened, so one assertion checks both.
        assertEquals("row teamHomeRV:0 -> TeamDetailsActivity", app.click("teamHomeRV:0"));
        Intent intent = app.current().getIntent();
        assertEquals("1111|Mumbai Indians", intent.getStringExtra("TEAM_ID") + "|" + intent.getStringExtra("TEAM_NAME"));
    }

    @Test
    public void eachTabOfTeamDetailsShowsItsPartOfTheTeam() throws IOException {
        // The fixtures file is named just by team id, while the records tab reads the stats file
        // served next.
        serve("1111", "{'matches':[" + match("80001", "114", "Mumbai won by 5 wickets", "true") + ","
                + match("80002", "115", "Match yet to begin", "false") + "]}");
        serve("6_1_1111_overall_team.json", "{'leaderboard':[{'player_id':'102','player_name':'Rohit Sharma',"
                + "'team_id':'1111','team_short_name':'MI','highest_score':'109*','balls_faced':'60','vs_team_id':'1106'}]}");
        openTeam();
        List<String> texts = app.texts();
        // The best-performer line reformats the match date into month-name form, and bowlers are
        // described by matches and economy.
        for (String shown : new String[]{"Mumbai", "Coach: M Jaya", "R Sharma", "5", "2013, 2015", "200", "110", "15",
                "S Jaya - 114*", "vs Chennai at Wankhede on May 14, 2008", "R Sharma - 5000 runs",
                "in 122 matches with an average economy of 7.1"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        assertFalse(texts.contains("Other"));

        app.click("navigation_players");
        // The captain is listed first with "(C)" even though the keeper comes first in the data.
        inOrder("R Sharma (C)", "I Kishan (WK)");
        assertEquals("row team_player_rv:0 -> PlayerDetailsActivity", app.click("team_player_rv:0"));
        // The squad row passes the player's short name and the full team name in lower case.
        assertEquals("102|R Sharma|mumbai indians", extras(app.current().getIntent()));
        app.click("back");

        app.click("navigation_stats");
        texts = app.texts();
        // The repeated spaces in the captain's name come out as single spaces.
        assertTrue(texts.toString(), texts.containsAll(List.of("Chennai", "36", "55", "Rohit Sharma", "158")));
        app.click("viewpager:2");
        // Eden Gardens is shown ahead of Wankhede Stadium, the reverse of the fixture order.
        inOrder("Eden Gardens", "Wankhede Stadium");
        // The captain row is clicked directly and the intent is read from the shadow application
        // instead of through the driver.
        captainsList().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent captain = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("102|Rohit Sharma|mumbai indians", extras(captain));

        app.click("navigation_fixtures");
        texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Mumbai won by 5 wickets") && texts.contains("Match 80002"));
        assertEquals("row fixture_recycle_view:0 -> ScoreDetailsHomeActivity", app.click("fixture_recycle_view:0"));
        // The linkable match opens score details with its MatchSummary as a parcelable extra.
        MatchSummary opened = app.current().getIntent().getParcelableExtra("matchSummaryKey");
        assertEquals("80001", opened.getGameId());
        app.click("back");

        app.click("navigation_records");
        assertTrue(app.texts().contains("109*(60)"));
        app.click("leaderBoardRV:0");
        // Records rows pass the team's short name in lower case.
        assertEquals("102|Rohit Sharma|mi", extras(app.current().getIntent()));
    }

    private RecyclerView captainsList() {
        // The pages are child fragments of the tab fragments, so both fragment managers are
        // walked; an AssertionError is thrown if no CaptainsFragment is found.
        for (Fragment tabs : ((TeamDetailsActivity) app.current()).getSupportFragmentManager().getFragments()) {
            for (Fragment page : tabs.getChildFragmentManager().getFragments()) {
                if (page instanceof CaptainsFragment) {
                    return page.getView().findViewById(R.id.team_against_rv);
                }
            }
        }
        throw new AssertionError("no captains page");
    }
    @Test
    public void theRaterAppearsAfterSevenLaunchesAndSevenDaysAndItsButtonsRateRemindOrStop() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("apprater", 0);
        // Eight days back, so the seven-day condition already holds and only the launch count
        // decides.
        long weekAgo = System.currentTimeMillis() - 8 * 86400000L;
        prefs.edit().putLong("launch_count", 5).putLong("date_firstlaunch", weekAgo).commit();
        openTeam();
        // The first open raises the count to 6 and no dialog appears; the second reaches 7 and
        // shows it.
        assertFalse(app.texts().contains("Please Rate"));
        app.click("back");
        app.click("teamHomeRV:0");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Please Rate", "Rate Now", "Remind Later", "No Thanks")));
        assertEquals(7, prefs.getLong("launch_count", 0));

        // button3 is the dialog's neutral button; it moves the first-launch date forward, so the
        // next open shows nothing.
        app.click("android.button3");
        assertFalse(app.texts().contains("Please Rate"));
        assertTrue(prefs.getLong("date_firstlaunch", 0) > weekAgo);
        app.click("back");
        app.click("teamHomeRV:0");
        assertFalse(app.texts().contains("Please Rate"));

        // The date is put back to eight days ago so the dialog returns on the next open.
        prefs.edit().putLong("date_firstlaunch", weekAgo).commit();
        app.click("back");
        app.click("teamHomeRV:0");
        // performClick and settle instead of app.click; the positive button starts a view intent
        // and sets dontshowagain.
        app.find("android.button1").performClick();
        app.settle();
        Intent rate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.example.scoresapp", rate.getAction() + " " + rate.getData());
        assertTrue(prefs.getBoolean("dontshowagain", false));

        prefs.edit().putBoolean("dontshowagain", false).commit();
        app.click("back");
        app.click("teamHomeRV:0");
        // The negative button also sets dontshowagain.
        app.click("android.button2");
        assertFalse(app.texts().contains("Please Rate"));
        assertTrue(prefs.getBoolean("dontshowagain", false));
        long launches = prefs.getLong("launch_count", 0);
        app.click("back");
        app.click("teamHomeRV:0");
        assertFalse(app.texts().contains("Please Rate"));
        // Once dontshowagain is set, opening the team no longer changes the launch count.
        assertEquals(launches, prefs.getLong("launch_count", 0));
    }

    @Test
    public void aPlayerFromTheSquadShowsBioBestRankingsCareerAndTheTablesTheButtonsPick() {
        openTeam();
        app.click("navigation_players");
        app.click("team_player_rv:0");
        List<String> texts = app.texts();
        // Birth date and place are joined with a comma, and the best score with opponent and
        // venue.
        for (String shown : new String[]{"Rohit Sharma", "Batsman", "30 Apr 1987, Nagpur", "Indian", "Right-hand bat",
                "109*, vs KKR, Kolkata", "3", "2013-2024", "vs WI, 2013", "vs CSK, 2024", "6211", "131.14"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        inOrder("2013-2024", "2008-2024");

        // Each button swaps the table shown: bowling hides batting values, and batting hides
        // bowling ones.
        app.click("btn_bowling");
        texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Overs", "56.2", "4/6", "8.04")));
        assertFalse(texts.contains("6211"));
        app.click("btn_captain");
        assertTrue(app.texts().containsAll(List.of("W%", "158", "55.06")));
        app.click("btn_batting");
        assertTrue(app.texts().contains("6211"));
        assertFalse(app.texts().contains("56.2"));
    }

    private Activity teamDetails(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class);
        // Every direct launch uses the same team name; only the id changes.
        return app.launch(intent.putExtra("TEAM_ID", id).putExtra("TEAM_NAME", "Mumbai Indians"));
    }

    @Test
    public void theTeamsGridStopsWithoutDataAndShowsOnlyTheLeague() {
        // With nothing stored the spinner still stops.
        app.launch(TeamsHomeActivity.class);
        assertFalse(shown("progressbar"));
        new KeyValueStore(RuntimeEnvironment.getApplication()).put("ALL_TEAMS_IPL",
                TEAMS.replace("'IPL'", "'wpl'").replace('\'', '"'), 86400000L);
        app.launch(TeamsHomeActivity.class);
        assertFalse(shown("progressbar"));
        assertEquals(0, ((RecyclerView) app.find("teamHomeRV")).getAdapter().getItemCount());
    }

    @Test
    public void theSummaryShowsWhatTheProfileHolds() throws IOException {
        // 1108 has a neutral object and an "Owner" role, while 1105 has an empty neutral array and
        // a lower-case "coach" role.
        serve("1108_team.json", team("1108", "Owner", "{" + record("15", "7") + "}"));
        serve("1105_team.json", team("1105", "coach", "[]"));
        teamDetails("1108");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Chennai", "Neutral", "15", "7")));
        assertFalse(texts.contains("Coach: M Jaya"));

        teamDetails("1105");
        texts = app.texts();
        // The coach line appears for "coach" but not for "Owner", and an empty neutral array
        // leaves out the Neutral entry.
        assertTrue(texts.toString(), texts.contains("Coach: M Jaya") && !texts.contains("Neutral"));
    }

    @Test
    public void aTeamWithoutProfileOrFixturesStopsTheSpinnerOnEveryTab() {
        // Team 1110 has no profile file and no fixtures file.
        teamDetails("1110");
        assertFalse(app.texts().contains("R Sharma"));
        for (String tab : new String[]{"navigation_players", "navigation_stats", "viewpager:2", "navigation_fixtures"}) {
            // The spinner is checked before each tab click and once more after the last one.
            assertFalse(tab, app.spinning());
            app.click(tab);
        }
        assertFalse(app.spinning());
    }

    @Test
    public void squadAndCaptainRowsWithoutAnIdOpenNothing() {
        teamDetails("1111");
        app.click("navigation_stats");
        // Captain row 1 is the one without an id.
        captainsList().findViewHolderForAdapterPosition(1).itemView.performClick();
        app.settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(app.texts().contains("Player details not found."));
        // Advancing the main looper five seconds clears the message from the captain tap before
        // the squad tab is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));

        app.click("navigation_players");
        assertFalse(app.texts().contains("Player details not found."));
        // With the captain sorted first, row 2 is the squad player without an id, and click
        // reports no activity opened.
        assertEquals("row team_player_rv:2", app.click("team_player_rv:2"));
        assertTrue(app.texts().contains("Player details not found."));
    }

    private void player(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerDetailsActivity.class);
        app.launch(intent.putExtra("playerIdKey", id).putExtra("playerNameKey", name));
    }

    @Test
    public void aProfileShowsOnlyTheRowsAndTabsItHas() throws IOException {
        // Player 103 has an empty Test captaincy list and one CL row, and the captain button still
        // stays hidden.
        serve("103_json_profile.json", profile("{'Test':[],'CL':" + list("1", "1", "0", "0", "0", "100", "0") + "}"));
        player("103", "R Sharma");
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Rohit Sharma") && texts.contains("6211"));
        // Neither the overall Test batting runs nor the ODI best score appear.
        assertFalse(texts.contains("4137"));
        assertFalse(texts.contains("264"));
        assertFalse(shown("btn_captain"));

        // A null name leaves the profile unshown and the spinner stopped, even though player 102's
        // file exists.
        player("102", null);
        assertFalse(shown("player_details_main_progress_bar"));
        assertFalse(app.texts().contains("Rohit Sharma"));
        // Player 104 has no file, and the spinner still stops.
        player("104", "Nobody");
        assertFalse(shown("player_details_main_progress_bar"));
    }
}
