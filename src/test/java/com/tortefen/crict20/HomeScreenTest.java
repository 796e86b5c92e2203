/*
 * Exercises MainActivity and the screens it leads to. Each test writes the files a start needs
 * into the temporary folder, launches through AppDriver, and reads the resulting texts, toasts and
 * started intents. serveInit, match and season build the JSON, and season marks only its first
 * match linkable. tap and menu perform an action, let the driver settle, and then pop the next
 * intent recorded by Robolectric's application shadow, which is null when nothing was started.
 * setUp makes a new driver for each test, and tearDown stops it and resets the process-wide night
 * mode.
 */
package com.tortefen.crict20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;

import app.data.RemoteData;
import app.host.AppDriver;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/** The home screen's jobs, from the start of MainActivity with data made for each test. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Per-test folder the driver serves from; a test that writes nothing here starts the app with
     * no data at all.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppDriver app;

    @Before
    public void setUp() throws IOException {
        app = new AppDriver(folder.getRoot());
    }

    @After
    public void tearDown() {
        app.stop();
        // The default night mode is set through a static call, so a mode chosen in the night-mode
        // test would otherwise carry over into later tests in the same process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private void serve(String name, String json) throws IOException {
        Files.write(new File(folder.getRoot(), name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Init for 2031 whose current-match list is served as now.json; fields added as given. */
    private void serveInit(String more) throws IOException {
        // fix_ava is Y, and yas holds the current-match address passed through
        // RemoteData.reverseBase64, which the app turns back into the now.json it loads. Callers
        // add fields through more, which must therefore start with a comma.
        serve("init.min.js", "{\"year\":\"2031\",\"fix_ava\":\"Y\",\"yas\":\""
                + RemoteData.reverseBase64("http://feed.example/live/now.json") + "\"" + more + "}");
    }

    private static String match(int n, String status, String linkable) {
        // start_date is built as 2031-04-0 followed by n, so n must be a single digit for the date
        // to be valid; the tests stay within 1 to 9. The first participant is marked firstup.
        return "{\"game_id\":\"" + n + "\",\"event_name\":\"Match " + n + "\",\"event_status_id\":\"" + status
                + "\",\"event_status\":\"Result " + n + "\",\"event_islinkable\":\"" + linkable
                + "\",\"start_date\":\"2031-04-0" + n + "T19:30+05:30\",\"participants\":["
                + "{\"id\":\"1108\",\"name\":\"Chennai\",\"firstup\":\"true\"},{\"id\":\"1111\",\"name\":\"Mumbai\"}]}";
    }

    private static String season(String status, int count) {
        // Joins count matches with a comma before every one but the first. Only match 1 is
        // linkable, so row 0 opens details and the later rows do not.
        StringBuilder list = new StringBuilder();
        for (int n = 1; n <= count; n++) {
            list.append(n == 1 ? "" : ",").append(match(n, status, n == 1 ? "true" : "false"));
        }
        return "{\"matches\":[" + list + "]}";
    }

    private MainActivity home() {
        // launch returns the started activity; the cast holds only when MainActivity is not
        // redirected elsewhere, which is why the forced-install tests call launch directly.
        return (MainActivity) app.launch(MainActivity.class);
    }

    private boolean shown(int id) {
        // isShown is false when the view or any ancestor is not visible, so a spinner inside a
        // hidden layout counts as not shown.
        return app.current().findViewById(id).isShown();
    }

    private Intent tap(String id) {
        app.find(id).performClick();
        app.settle();
        // Returns and removes the next recorded start, or null if the tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private Intent menu(int id) {
        // Hands the item to the activity's menu handling directly, then reads the started intent
        // the same way tap does.
        shadowOf(app.current()).clickMenuItem(id);
        app.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startShowsTheSeasonAndItsCurrentMatch() throws IOException {
        serveInit("");
        // The replace puts event_state L and a sub status into match 7 ahead of its status id.
        // That makes match 7 the live match whose sub status and LIVE badge must appear.
        serve("now.json", "{\"matches\":[" + match(7, "116", "true").replace("\"event_status_id\"",
                "\"event_state\":\"L\",\"event_sub_status\":\"Mumbai need 8 runs\",\"event_status_id\"") + "]}");
        MainActivity home = home();

        List<String> texts = app.texts();
        assertEquals("T20 League 2031", home.getSupportActionBar().getTitle());
        assertTrue(texts.toString(), texts.contains("Match 7") && texts.contains("Mumbai need 8 runs")
                && texts.contains("LIVE"));
        assertFalse(shown(R.id.mainProgressbar));
        // No dialog means that no prompt, such as the one a newer version brings, appeared on this
        // start.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theCarouselComesFromThePresumedFileWhenNoFixturesAndIsWindowed() throws IOException {
        // fix_ava is N and there is no yas, so the carousel must come from ipl_presumed.min.js
        // instead.
        serve("init.min.js", "{\"year\":\"2031\",\"fix_ava\":\"N\"}");
        serve("ipl_presumed.min.js", season("114", 9));
        MainActivity home = home();

        // Nine matches are served and seven are shown; Match 9 falls inside that window and Match
        // 3 outside it.
        assertEquals(7, home.matchAdapter.getItemCount());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Match 9") && !texts.contains("Match 3"));
        assertFalse(shown(R.id.mainProgressbar));
    }

    @Test
    public void withNoDataTheScreenOpensAndTheTilesThatNeedInitAskToWait() {
        MainActivity home = home();

        assertFalse(home.isFinishing());
        assertEquals("T20 League", home.getSupportActionBar().getTitle());
        assertTrue(app.texts().contains("Auction"));
        // Each of these tiles needs Init. On the home screen, teams_auction_layout is the fixtures
        // tile, as theNineTilesOpenTheirScreens shows.
        for (String tile : new String[]{"teams_auction_layout", "allresults", "pointsTableMainLayoutId",
                "leaderBoardMainLayoutId", "playoffsMainLayoutId", "pastWinnersMainLayoutId", "auctionMainLayoutId"}) {
            // Clears earlier toasts, so that the check below sees only the toast from this tap.
            ShadowToast.reset();
            assertNull(tile, tap(tile));
            assertEquals(tile, home.getString(R.string.downloading), ShadowToast.getTextOfLatestToast());
        }
        // Rankings and Teams open even with no Init.
        assertEquals(RankingsHomeActivity.class.getName(), tap("playerRankingsMainLayoutId").getComponent().getClassName());
        assertEquals(TeamsHomeActivity.class.getName(), tap("teamMainLayoutId").getComponent().getClassName());
    }

    @Test
    public void aMatchRowOpensItsDetailsOrSaysTheyAreNotReady() throws IOException {
        serveInit("");
        // Status 115 with only match 1 linkable: row 0 opens details, and row 1 gives the
        // not-ready toast.
        serve("now.json", season("115", 8));
        home();

        app.click("current_matches_rv:0");
        assertTrue(app.current() instanceof ScoreDetailsHomeActivity);
        MatchSummary match = app.current().getIntent().getParcelableExtra("matchSummaryKey");
        assertEquals("1", match.getGameId());

        app.click("back");
        app.click("current_matches_rv:1");
        assertTrue(app.current() instanceof MainActivity);
        assertEquals("Score details not yet available.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNineTilesOpenTheirScreens() throws IOException {
        serveInit("");
        home();

        // Each entry holds a tile id, the expected activity, and an extra name with its expected
        // value, both null where no extra is checked. Fixtures and results share one activity and
        // are told apart by FIXTURE_TYPE.
        Object[][] tiles = {
                {"teams_auction_layout", FixturesHomeActivity.class, "FIXTURE_TYPE", "FIXTURES"},
                {"allresults", FixturesHomeActivity.class, "FIXTURE_TYPE", "RESULTS"},
                {"pointsTableMainLayoutId", PointsTableHomeActivity.class, null, null},
                {"playerRankingsMainLayoutId", RankingsHomeActivity.class, "RANKING_TYPE", "ALL"},
                {"leaderBoardMainLayoutId", LeaderBoardHomeActivity.class, null, null},
                {"teamMainLayoutId", TeamsHomeActivity.class, null, null},
                {"playoffsMainLayoutId", PlayoffsActivity.class, null, null},
                {"pastWinnersMainLayoutId", PastWinnersActivity.class, null, null},
                {"auctionMainLayoutId", AuctionHomeActivity.class, null, null}};
        for (Object[] tile : tiles) {
            Intent opened = tap((String) tile[0]);
            assertEquals((String) tile[0], ((Class<?>) tile[1]).getName(), opened.getComponent().getClassName());
            if (tile[2] != null) {
                assertEquals(tile[3], opened.getStringExtra((String) tile[2]));
            }
        }
    }

    private boolean checked(int id) {
        // Reads the check state from the toolbar's own menu, so it reflects what the activity set
        // on its items.
        Toolbar toolbar = app.current().findViewById(R.id.toolbar);
        Menu menu = toolbar.getMenu();
        return menu.findItem(id).isChecked();
    }

    private boolean night() {
        // Masks uiMode down to its night bits, which equal UI_MODE_NIGHT_YES only once night mode
        // is applied to the current resources.
        return (app.current().getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void theNightModeChosenInTheMenuIsCheckedAppliedAndKeptForTheNextStart() throws IOException {
        serveInit("");
        // The choice is stored before launch, so the very first start must already apply it;
        // commit writes it synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("dayNightPref", Context.MODE_PRIVATE)
                .edit().putInt("nightMode", AppCompatDelegate.MODE_NIGHT_YES).commit();
        home();
        assertTrue(night());
        assertTrue(checked(R.id.menu_night_mode_night));

        app.click("menu_night_mode_day");
        assertFalse(night());
        assertTrue(checked(R.id.menu_night_mode_day));
        assertFalse(checked(R.id.menu_night_mode_night));
        // -5 is only the default for a missing key; the stored value must be MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, RuntimeEnvironment.getApplication()
                .getSharedPreferences("dayNightPref", Context.MODE_PRIVATE).getInt("nightMode", -5));

        // The system is in day mode, so this choice recreates nothing; the check still moves.
        app.click("menu_night_mode_system");
        assertTrue(checked(R.id.menu_night_mode_system));
        assertFalse(checked(R.id.menu_night_mode_day));
    }

    @Test
    public void rateSharePrivacyAndRefreshFromTheMenu() throws IOException {
        serveInit("");
        Activity first = home();

        // Each menu item starts an intent, which menu captures without running it.
        Intent rate = menu(R.id.rate_app);
        assertEquals("market://details?id=com.example.crict20", rate.getDataString());
        Intent share = menu(R.id.share_app);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
        Intent privacy = menu(R.id.privacy_policy);
        assertEquals("https://apps.example/privacy/indian_t20_league_2020", privacy.getDataString());

        // Refresh finishes this activity and starts a new MainActivity, which loads the same Init
        // again.
        app.click("refresh");
        assertTrue(first.isFinishing());
        assertTrue(app.current() instanceof MainActivity && app.current() != first);
        assertEquals("T20 League 2031", ((MainActivity) app.current()).getSupportActionBar().getTitle());

        // From here on, an intent with no activity to resolve it is not started. With no browser,
        // the privacy item starts nothing and shows a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(menu(R.id.privacy_policy));
        assertEquals("No browser installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePromotedAppOfTheStoredAdsListShowsOnTheNextStart() throws IOException {
        serveInit("");
        // The first ad names this app's own package and the second names another app; the list is
        // read on one start and used on the next.
        serve("config.min.js", "{\"ads\":[{\"n\":\"This app\",\"p\":\"com.tortefen.crict20\",\"d\":\"Installed\"},"
                + "{\"i\":\"\",\"n\":\"Quiz Time\",\"p\":\"com.example.quiztime\",\"d\":\"Ten questions a day\"}],\"ids\":[]}");
        home();
        // The ad is not shown on the start that downloads the list.
        assertFalse(shown(R.id.adMainLayout));

        app.click("refresh");
        List<String> texts = app.texts();
        // The entry for this app's own package is passed over, and Quiz Time is the ad shown.
        assertTrue(texts.toString(), texts.contains("Quiz Time") && texts.contains("Ten questions a day"));
        assertEquals("market://details?id=com.example.quiztime", tap("adMainLayout").getDataString());
    }

    @Test
    public void aNewerVersionPromptsForTheUpdate() throws IOException {
        // v, imh and im make Init report a newer version, along with the dialog's heading and
        // message.
        serveInit(",\"v\":5,\"imh\":\"Update ready\",\"im\":\"Get version 5\"");
        home();

        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Update ready") && texts.contains("Get version 5"));
        // android.button1 is the dialog's positive button; it opens this app's store page.
        assertEquals("market://details?id=com.tortefen.crict20", tap("android.button1").getDataString());
    }

    @Test
    public void aForcedInstallOpensTheInstallScreenWhichLeadsOnlyToTheStore() throws IOException {
        // fi true sends the start straight to AppInstallActivity, which takes its texts and target
        // package from install.min.js.
        serveInit(",\"fi\":true");
        serve("install.min.js", "{\"installMessageHeading\":\"We have moved\",\"installMessage\":\"Get the new app\","
                + "\"appDesc\":\"All scores in one place\",\"newPackageName\":\"com.example.newscores\"}");
        app.launch(MainActivity.class);
        assertTrue(app.current() instanceof AppInstallActivity);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("We have moved") && texts.contains("All scores in one place")
                && texts.contains("Get the new app"));

        // The install button opens the store page of newPackageName.
        assertEquals("market://details?id=com.example.newscores", tap("install_now").getDataString());
        // Back is held: the screen stays, is not finishing, and shows a toast.
        app.click("back");
        assertTrue(app.current() instanceof AppInstallActivity);
        assertFalse(app.current().isFinishing());
        assertEquals("Please install our new app.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anInstallScreenWithoutItsDataStopsItsSpinnerAndStillHoldsBack() throws IOException {
        // No install.min.js is served, so the install screen has no data.
        serveInit(",\"fi\":true");
        app.launch(MainActivity.class);
        assertTrue(app.current() instanceof AppInstallActivity);
        assertFalse(app.spinning());
        app.click("back");
        assertTrue(app.current() instanceof AppInstallActivity);
    }

    @Test
    public void aNewsArticleShowsItsHeadlineAndBody() throws IOException {
        // The file name matches the newsId extra below, and the markup in the story is dropped
        // from the text shown.
        serve("90417", "{\"hline\":\"Chennai win the final\",\"story\":[\"<b>Chennai</b> won by 5 runs.\"]}");
        app.launch(new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra("newsId", "90417"));

        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("Chennai win the final") && texts.contains("Chennai won by 5 runs."));
        assertFalse(shown(R.id.newsProgressbar));
    }
}
