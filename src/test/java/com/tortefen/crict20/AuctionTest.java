/*
 * Drives the auction screens end to end under Robolectric. Each test writes JSON files into a
 * temporary folder, an AppDriver launches MainActivity over that folder, and assertions read the
 * visible texts in screen order. openAuction always serves an Init file first, because the auction
 * tile opens only once Init is cached, then taps the tile. filter and row then act on whatever
 * list screen a test has opened. ALL is shared by the all-players, sold-players and team tests, so
 * one data set shows sorting, price formatting and team matching, and stop releases the driver
 * after every test.
 */
package com.tortefen.crict20;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.host.AppDriver;
import app.storage.KeyValueStore;
import de.hdodenhof.circleimageview.CircleImageView;
import org.junit.After;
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
import java.util.ArrayList;
import java.util.List;

/** The player auction, reached from the home screen's auction tile. A tall screen shows every row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h780dp")
public class AuctionTest {
    /**
     * A fresh folder per test, so files served by one test never reach another; the driver is
     * built over its root and reads the served files from there.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    /**
     * Set by openAuction, or directly by a test; it stays null if a test fails before that, which
     * stop checks.
     */
    private AppDriver app;

    /**
     * Four players in file order, with salaries 50, 320, 75 and 120. Dev Nair's team is the
     * upper-case RCB, and the Bangalore filter and the team screen still keep him alongside the
     * lower-case rcb row.
     */
    private static final String ALL = "[" + player("Asha Rao", "ind", 50, 20, "rcb") + ","
            + player("Ben Cole", "aus", 320, 200, "csk") + "," + player("Chris Dune", "eng", 75, 50, "mi") + ","
            + player("Dev Nair", "ind", 120, 100, "RCB") + "]";
    /**
     * ALL sorted by salary, highest first, three texts per row. 320 shows as 3 Crore and 120 as 1
     * Crore, so amounts of 100 and more show in whole Crore with the remainder dropped, while 75
     * and 50 show as Lakhs.
     */
    private static final List<String> ALL_ROWS = List.of("Ben Cole", "Australia", "3 Crore", "Dev Nair", "India",
            "1 Crore", "Chris Dune", "England", "75 Lakhs", "Asha Rao", "India", "50 Lakhs");

    /**
     * Builds one entry as JSON: name under p, country code under c and salary under s. b and t are
     * written only when base or team is non-null, so a null leaves the key out entirely rather
     * than writing null. Nothing is escaped, so names must hold no quotes.
     */
    private static String player(String name, String country, int salary, Integer base, String team) {
        return "{\"p\":\"" + name + "\",\"c\":\"" + country + "\",\"s\":" + salary
                + (base == null ? "" : ",\"b\":" + base) + (team == null ? "" : ",\"t\":\"" + team + "\"") + "}";
    }

    /**
     * Returns a new list of head followed by tail and leaves both arguments unchanged, which is
     * needed because List.of lists cannot be added to.
     */
    private static List<String> plus(List<String> head, List<String> tail) {
        List<String> all = new ArrayList<>(head);
        all.addAll(tail);
        return all;
    }

    /**
     * Writes json as UTF-8 to the named file in the folder, replacing any earlier content of that
     * name.
     */
    private void serve(String name, String json) throws IOException {
        Files.write(new File(data.getRoot(), name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts the app, which fetches and caches the season's Init, and taps the auction tile. */
    private void openAuction(String... files) throws IOException {
        // Init must exist before launch; without it the tile stays on the home screen, as
        // theAuctionTileWaitsForTheSeasonsInit shows.
        serve("init.min.js", "{\"year\":\"2024\",\"tagName\":\"1.0.9\",\"ap\":\"fb\"}");
        // files alternates file names and contents, so its length must be even, or files[i + 1]
        // throws.
        for (int i = 0; i < files.length; i += 2) {
            serve(files[i], files[i + 1]);
        }
        app = new AppDriver(data.getRoot());
        app.launch(MainActivity.class);
        // click returns a description of what happened; the part after the arrow names the
        // activity reached, so this fails if the tile did not navigate.
        assertEquals("tap auctionMainLayoutId -> AuctionHomeActivity", app.click("auctionMainLayoutId"));
    }

    /** Opens the filter dialog, where a name keeps to one line and Cancel stays on screen, and taps a row. */
    private void filter(String dialogRow) {
        app.click("filter");
        // Row 1 of the dialog list holds a team name. A wrapped or cut-off name would be narrower
        // than its measured text, so width at least the text's measured length means it fits on
        // one line.
        TextView name = ((RecyclerView) app.find("teamSelectRV")).getChildAt(1).findViewById(R.id.teamNameSelectId);
        assertTrue(name.getWidth() >= name.getPaint().measureText(name.getText().toString()));
        View cancel = app.find("cancel_action");
        int[] at = new int[2];
        // at[1] is the top edge in screen coordinates, so top plus height must stay within the
        // display height for Cancel to be fully visible.
        cancel.getLocationOnScreen(at);
        assertTrue(cancel.getHeight() > 0
                && at[1] + cancel.getHeight() <= cancel.getResources().getDisplayMetrics().heightPixels);
        // Dialog rows are tapped by adapter position; which team each position is comes from the
        // dialog's own list, as the callers' comments give.
        app.click("teamSelectRV:" + dialogRow);
    }

    private View row(int position) {
        // A row that is not laid out has no view holder and this throws, so the tall-screen
        // qualifier is what lets every row be reached.
        return ((RecyclerView) app.find("recycleView")).findViewHolderForAdapterPosition(position).itemView;
    }

    @After
    public void stop() {
        // theAuctionTileWaitsForTheSeasonsInit builds app itself, and a test that fails before
        // openAuction reaches the constructor leaves app null.
        if (app != null) {
            app.stop();
        }
    }

    @Test
    public void theAuctionMenuOpensItsFourSections() throws Exception {
        openAuction();
        // The title bar text comes first, then the labels of the four tiles.
        assertEquals(List.of("T20 League", "Teams", "Sold players", "All players", "Unsold players"), app.texts());
        // Each entry holds a tile id, the activity it must open, and the AUCTION_ACTIVITY_TYPE
        // extra expected, which is null where the intent carries none. Both player lists share one
        // activity and differ only by this extra.
        String[][] sections = {{"teams_auction_layout", "AuctionTeamHomeActivity", null},
                {"sold_players_auction_layout", "SoldPlayersActivity", null},
                {"all_players_auction_layout", "AllPlayersAuctionActivity", "ALL_PLAYERS"},
                {"unsold_players_auction_layout", "AllPlayersAuctionActivity", "UNSOLD_PLAYERS"}};
        for (String[] section : sections) {
            assertEquals("tap " + section[0] + " -> " + section[1], app.click(section[0]));
            assertEquals(section[2], app.current().getIntent().getStringExtra("AUCTION_ACTIVITY_TYPE"));
            // Back must return to the auction menu each time, so that the next tile is tapped from
            // there.
            app.click("back");
            assertEquals(AuctionHomeActivity.class, app.current().getClass());
        }
    }

    @Test
    public void allAndUnsoldPlayersAreSortedBySalaryAndFilteredByCountry() throws Exception {
        // Unsold entries carry no team. The unsold list also sorts by salary, so Femi Obi at 150
        // (1 Crore) comes before Eli Ward at 30 (30 Lakhs).
        openAuction("all_players_auction_2024.min.js", ALL, "unsold_players_2024.min.js",
                "[" + player("Eli Ward", "sa", 30, 30, null) + "," + player("Femi Obi", "nz", 150, 150, null) + "]");
        app.click("all_players_auction_layout");
        List<String> title = List.of("All players", "Filter");
        // The title and the Filter button, then name, country and price for each row.
        assertEquals(plus(title, ALL_ROWS), app.texts());

        filter("5"); // India
        assertEquals(plus(title, List.of("Dev Nair", "India", "1 Crore", "Asha Rao", "India", "50 Lakhs")), app.texts());
        filter("2"); // Australia, from the whole list again
        assertEquals(plus(title, List.of("Ben Cole", "Australia", "3 Crore")), app.texts());
        filter("1"); // Afghanistan: nobody
        assertEquals(title, app.texts());
        filter("0"); // all
        assertEquals(plus(title, ALL_ROWS), app.texts());

        app.click("back");
        app.click("unsold_players_auction_layout");
        assertEquals(List.of("Unsold players", "Filter", "Femi Obi", "New Zealand", "1 Crore",
                "Eli Ward", "South Africa", "30 Lakhs"), app.texts());
    }

    @Test
    public void aTeamOfTheGridShowsItsPlayersBeforeAndAfterTheAuction() throws Exception {
        // Salary 1500 shows as 15 Crore, and salary 0 shows as Released, sorted after the paid
        // players. Ian Moss is csk, so he never appears under Bangalore.
        openAuction("team_before_auction_2024.min.js", "[" + player("Gus Hale", "ind", 1500, null, "rcb") + ","
                        + player("Hal Iyer", "sa", 0, null, "rcb") + "," + player("Ian Moss", "eng", 800, null, "csk") + ","
                        + player("Jay Roy", "nz", 200, null, "RCB") + "]",
                "sold_players_2024.min.js", ALL);
        // Stores the team list directly under ALL_TEAMS_IPL, so the Teams screen needs no
        // download. The list holds an empty league before the ipl one, and the screen shows the
        // ipl teams in stored order, titled Chennai and Bangalore rather than the stored names C
        // and B.
        new KeyValueStore(RuntimeEnvironment.getApplication()).put("ALL_TEAMS_IPL", "{\"leagues\":[{\"id\":\"t10\","
                + "\"teams\":[]},{\"id\":\"ipl\",\"teams\":[{\"id\":\"1108\",\"name\":\"C\"},{\"id\":\"1105\",\"name\":\"B\"}]}]}",
                86400000L);
        app.click("teams_auction_layout");
        assertEquals(List.of("Teams", "Chennai", "Bangalore"), app.texts());

        // Row 1 is Bangalore, passed on as the short name RCB, which picks out both the rcb and
        // the RCB players of the before and after lists.
        assertEquals("row teamHomeRV:1 -> TeamDetailsAuctionActivityHome", app.click("teamHomeRV:1"));
        assertEquals("RCB", app.current().getIntent().getStringExtra("TEAM_NAME_SHORT"));
        // The title, the tabs, then the before-auction page and the after-auction page.
        assertEquals(List.of("Bangalore", "Before auction", "After auction",
                "Gus Hale", "India", "15 Crore", "Jay Roy", "New Zealand", "2 Crore", "Hal Iyer", "South Africa", "Released",
                "Gus Hale", "India", "15 Crore", "Jay Roy", "New Zealand", "2 Crore",
                "Dev Nair", "India", "1 Crore", "New", "Asha Rao", "India", "50 Lakhs", "New"), app.texts());
    }

    @Test
    public void soldPlayersShowTeamAndPricesAndAreFilteredByTeam() throws Exception {
        openAuction("sold_players_2024.min.js", ALL);
        // Sold rows keep ALL's file order instead of sorting by salary. Each row shows the price
        // paid and then the base price from b; for example, Ben Cole's 200 shows as 2 Crore.
        app.click("sold_players_auction_layout");
        List<String> title = List.of("Sold players", "Filter");
        List<String> asha = List.of("Asha Rao", "India", "50 Lakhs", "20 Lakhs");
        List<String> dev = List.of("Dev Nair", "India", "1 Crore", "1 Crore");
        List<String> all = plus(title, plus(plus(asha, List.of("Ben Cole", "Australia", "3 Crore", "2 Crore",
                "Chris Dune", "England", "75 Lakhs", "50 Lakhs")), dev));
        assertEquals(all, app.texts());
        // Expected border colour per row, in the sold list's order; rows 0 and 3 both take the
        // Bangalore colour because rcb and RCB match alike.
        int[] teamColours = {R.color.rcbColorDark, R.color.cskColorDark, R.color.miColorDark, R.color.rcbColorDark};
        for (int i = 0; i < teamColours.length; i++) {
            assertEquals(app.current().getColor(teamColours[i]),
                    ((CircleImageView) row(i).findViewById(R.id.player_team_image)).getBorderColor());
        }

        filter("1"); // Bangalore: rcb and RCB
        assertEquals(plus(title, plus(asha, dev)), app.texts());
        filter("7"); // Mumbai, from the whole list again
        assertEquals(plus(title, List.of("Chris Dune", "England", "75 Lakhs", "50 Lakhs")), app.texts());
        filter("0"); // all
        assertEquals(all, app.texts());
    }

    @Test
    public void theAuctionTileWaitsForTheSeasonsInit() throws Exception {
        // No Init is served here, so the app has nothing cached when the tile is tapped.
        app = new AppDriver(data.getRoot());
        app.launch(MainActivity.class);
        // No arrow in the description: the tap starts no activity.
        assertEquals("tap auctionMainLayoutId", app.click("auctionMainLayoutId"));
        assertEquals(MainActivity.class, app.current().getClass());
        // The toast is reported as the last text the driver collects.
        assertEquals("toast: Loading data, please try again in a moment.", app.texts().get(app.texts().size() - 1));
    }

    @Test
    public void withoutDataTheListsStayEmptyAndTheirFiltersStillClose() throws Exception {
        // Only Init is served, so every auction list file is missing.
        openAuction();
        app.click("all_players_auction_layout");
        // The spinner must stop even though the list load found nothing.
        assertEquals(View.GONE, app.find("progressbar").getVisibility());
        // The dialog must still open and close over an empty list, leaving only the title and
        // Filter.
        filter("5");
        assertEquals(List.of("All players", "Filter"), app.texts());
        app.click("back");
        app.click("sold_players_auction_layout");
        assertEquals(View.GONE, app.find("progressbar").getVisibility());
        filter("1");
        assertEquals(List.of("Sold players", "Filter"), app.texts());
    }
}
