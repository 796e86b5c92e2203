/*
 * Shows one cricket player's details screen. In onCreate it sets up up to two banner ads for the
 * configured ad network and binds the text views. If the intent carries a player id, it starts a
 * background fetch of the profile JSON. When the fetch finishes on the main thread,
 * populateDetails sorts the response's "data" array into the profile, stats, captaincy and
 * best-performance fields. It then fills the bio, best performances, rankings and a career list,
 * and hosts one stats fragment chosen by currentItem. currentItem is kept across recreation
 * through the saved instance state, and AdMob banners follow the activity's pause, resume and
 * destroy callbacks.
 */
package com.tortefen.crict20;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BaseActivity;
import app.listeners.BattingTabListener;
import app.listeners.BowlingTabListener;
import app.listeners.CaptaincyTabListener;
import app.listeners.PlayerStatsTypeToken;
import app.adapters.CareerAdapter;
import app.data.CricketApi;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.match.ui.BattingPerformanceFragment;
import app.match.ui.CaptaincyPerformanceFragment;
import app.match.ui.PlayerPerformanceFragment;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdView;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.facebook.ads.NativeBannerAdView;
import com.google.android.material.button.MaterialButton;
import com.tortefen.crict20.model.pmodel.Against;
import com.tortefen.crict20.model.pmodel.BatBowlBestPerformance;
import com.tortefen.crict20.model.pmodel.Bio;
import com.tortefen.crict20.model.pmodel.Career;
import com.tortefen.crict20.model.pmodel.CareerByTournament;
import com.tortefen.crict20.model.pmodel.CareerSpan;
import com.tortefen.crict20.model.pmodel.ICCRanking;
import com.tortefen.crict20.model.pmodel.PlayerBestPerformance;
import com.tortefen.crict20.model.pmodel.PlayerStatsDetails;
import com.tortefen.crict20.model.pmodel.Profile;
import com.tortefen.crict20.model.pmodel.Tournament;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlayerDetailsActivity extends BaseActivity {

    /**
     * Used as the log tag for every logged exception here, and passed to each ad helper call.
     */
    public static final String TAG = PlayerDetailsActivity.class.getSimpleName();
    /**
     * Read in onCreate and checked again in each lifecycle callback, so only AdMob views are
     * paused, resumed or destroyed. The Facebook native banner path stores no view, so it gets no
     * lifecycle handling here.
     */
    public AdNetwork adProvider;
    public KeyValueStore keyValueStore;
    /**
     * Set only when the provider is ADMOB. It stays null for NONE or FB, which is why every
     * lifecycle callback also checks it for null.
     */
    public AdView bottomBannerAd;
    public AdView inlineBannerAd;
    public FragmentManager fragmentManager;
    public ProgressBar progressBar;
    public TextView playerNameView;
    public TextView playerShortDescView;
    public TextView bornView;
    public TextView countryView;
    public TextView battingStyleView;
    public TextView bowlingStyleView;
    public TextView teamsPlayedView;
    public TextView bestBatTestView;
    public TextView bestBatOdiView;
    public TextView bestBatT20iView;
    public TextView bestBatIplView;
    public TextView bestBatWorldCupView;
    public TextView bestBowlTestView;
    public TextView bestBowlOdiView;
    public TextView bestBowlT20iView;
    public TextView bestBowlIplView;
    public TextView bestBowlWorldCupView;
    public TextView testRankBatView;
    public TextView odiRankBatView;
    public TextView t20iRankBatView;
    public TextView testRankBowlView;
    public TextView odiRankBowlView;
    public TextView t20iRankBowlView;
    /**
     * Recomputed from captaincyStats on each populateDetails call. It decides whether the
     * captaincy button gets a listener or is hidden.
     */
    public boolean hasCaptaincy;
    /**
     * Picks the fragment populateDetails shows: 0 batting and fielding, 1 bowling, 2 captaincy.
     * Any other value leaves the stats container as it is. It is saved and restored under the
     * "currentItem" key.
     */
    public int currentItem = 0;
    /**
     * This field and the four after it are set only when an element of the response's data array
     * carries the matching key. A section absent from the response leaves its field null on first
     * load, and the code after the parsing loop checks each one for null.
     */
    public Profile profile;
    public PlayerStatsDetails playerStats;
    public Map<String, List<String>> captaincyStats;
    public BatBowlBestPerformance batBestPerformance;
    public BatBowlBestPerformance bowlBestPerformance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or every lookup returns null.
        setContentView(R.layout.activity_player_details);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        keyValueStore = new KeyValueStore(this);

        // Host for the bottom ad. The provider decides whether an AdMob AdView is created and
        // kept, a Facebook native banner is shown, or nothing is added.
        LinearLayout bottomBannerAdHolder = findViewById(R.id.bottom_banner_ad_container);

        adProvider = DataRepository.getAdProvider(keyValueStore == null ? new KeyValueStore(this) : keyValueStore);
        if (!AdNetwork.NONE.equals(adProvider)) {
            if (AdNetwork.ADMOB.equals(adProvider)) {
                bottomBannerAd = AdUtils.createBannerAd(this, TAG, bottomBannerAdHolder, "YOUR_ADMOB_BANNER_AD_UNIT_ID",
                        AdUtils.getAdSize(this));
            } else if (AdNetwork.FB.equals(adProvider)) {
                AdUtils.showNativeBannerAd(this, TAG, bottomBannerAdHolder, "YOUR_FB_BOTTOM_BANNER_PLACEMENT_ID",
                        NativeBannerAdView.Type.HEIGHT_50);
            }
        }

        // Second ad slot. It uses the same provider rules as the bottom slot, with its own
        // placement identifier and its own AdView field for AdMob.
        LinearLayout bannerAdHolder = findViewById(R.id.banner_ad_100dp_container);

        adProvider = DataRepository.getAdProvider(keyValueStore == null ? new KeyValueStore(this) : keyValueStore);
        if (!AdNetwork.NONE.equals(adProvider)) {
            if (AdNetwork.ADMOB.equals(adProvider)) {
                inlineBannerAd = AdUtils.createBannerAd(this, TAG, bannerAdHolder, "YOUR_ADMOB_BANNER_AD_UNIT_ID",
                        AdUtils.getAdSize(this));
            } else if (AdNetwork.FB.equals(adProvider)) {
               AdUtils.showNativeBannerAd(this, TAG, bannerAdHolder, "YOUR_FB_100DP_BANNER_PLACEMENT_ID",
                        NativeBannerAdView.Type.HEIGHT_50);
            }
        }

        // Kept so populateDetails can replace the stats fragment once the data arrives.
        fragmentManager = getSupportFragmentManager();

        // Stays visible until the load task's onPostExecute hides it. If no player id is passed,
        // no task runs and it is never hidden.
        progressBar = findViewById(R.id.player_details_main_progress_bar);

        playerNameView =  findViewById(R.id.player_name);
        playerShortDescView = findViewById(R.id.player_short_desc);
        bornView = findViewById(R.id.born_value);
        countryView = findViewById(R.id.country_value);
        battingStyleView = findViewById(R.id.batting_value);
        bowlingStyleView = findViewById(R.id.bowling_value);
        teamsPlayedView = findViewById(R.id.teams_value);
        bestBatTestView = findViewById(R.id.best_performance_batting_test_value);
        bestBatOdiView = findViewById(R.id.best_performance_batting_odi_value);
        bestBatT20iView = findViewById(R.id.best_performance_batting_t20i_value);
        bestBatIplView = findViewById(R.id.best_performance_batting_ipl_value);
        bestBatWorldCupView = findViewById(R.id.best_performance_batting_wc_value);
        bestBowlTestView = findViewById(R.id.best_performance_bowling_test_value);
        bestBowlOdiView = findViewById(R.id.best_performance_bowling_odi_value);
        bestBowlT20iView = findViewById(R.id.best_performance_bowling_t20i_value);
        bestBowlIplView = findViewById(R.id.best_performance_bowling_ipl_value);
        bestBowlWorldCupView = findViewById(R.id.best_performance_bowling_wc_value);
        testRankBatView = findViewById(R.id.test_rank_batting);
        odiRankBatView = findViewById(R.id.odi_rank_batting);
        t20iRankBatView = findViewById(R.id.t20i_rank_batting);
        testRankBowlView = findViewById(R.id.test_rank_bowling);
        odiRankBowlView = findViewById(R.id.odi_rank_bowling);
        t20iRankBowlView = findViewById(R.id.t20i_rank_bowling);

        // Optional extra. When present, the team's drawable becomes the background of the player
        // image. Otherwise the image keeps what the layout gives it.
        final String teamName = getIntent().getStringExtra("teamNameKey");
        if (teamName != null) {
            CircleImageView playerImgView = findViewById(R.id.player_details_image);
            int drawable = CricketUtils.getTeamResId(this, teamName);
            playerImgView.setBackgroundResource(drawable);
        }

        // Without this extra no fetch happens, and all detail views keep their layout defaults.
        String playerId = getIntent().getStringExtra("playerIdKey");

        if (playerId != null) {
            final String playerName = getIntent().getStringExtra("playerNameKey");
            PlayerLoadTask playerLoadTask = new PlayerLoadTask();
            // The id and name are passed in this order. doInBackground reads them back by position
            // and casts each one to String.
            playerLoadTask.execute(playerId, playerName);
        }
    }

    @Override
    public void onDestroy() {
        // AdMob views are destroyed before super.onDestroy. The same provider-and-null guard is
        // used here as in onPause and onResume.
        if (AdNetwork.ADMOB.equals(adProvider) && bottomBannerAd != null) {
            bottomBannerAd.destroy();
        }
        if (AdNetwork.ADMOB.equals(adProvider) && inlineBannerAd != null) {
            inlineBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Both AdMob banners are paused before the superclass handles the pause.
        if (AdNetwork.ADMOB.equals(adProvider) && bottomBannerAd != null) {
            bottomBannerAd.pause();
        }
        if (AdNetwork.ADMOB.equals(adProvider) && inlineBannerAd != null) {
            inlineBannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore the fragment's state here
        currentItem = savedInstanceState.getInt("currentItem", 0);
    }

    @Override
    public void onResume() {
        // Banners resume before super.onResume, mirroring onPause.
        if (AdNetwork.ADMOB.equals(adProvider) && bottomBannerAd != null) {
            bottomBannerAd.resume();
        }
        if (AdNetwork.ADMOB.equals(adProvider) && inlineBannerAd != null) {
            inlineBannerAd.resume();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key must match the one read in onRestoreInstanceState. There a missing key falls
        // back to 0, the batting tab.
        super.onSaveInstanceState(outState);
        // Save the fragment's state here
        outState.putInt("currentItem", currentItem);
    }

    /**
     * Fetches the player profile off the main thread and returns null on any failure, which is
     * logged. A failed fetch hides the progress bar and leaves the views unfilled.
     */
    @SuppressLint("StaticFieldLeak")
    public class PlayerLoadTask extends AsyncTask<Object, Object, Object> {

        @Override
        protected Object doInBackground(final Object... params) {
            // Positional contract with onCreate: index 0 is the player id, index 1 the player
            // name, which may be null if the extra was absent.
            String playerId = (String) params[0];
            String playerName = (String) params[1];
            JsonObject result = null;
            try {
                // Any exception from the fetch, network or parsing, is caught and logged, and null
                // is returned. onPostExecute then skips populating.
                result = CricketApi.fetchPlayerProfile(playerId, playerName);
            } catch(Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            return result;
        }

        @Override
        protected void onPostExecute(final Object response) {
            try {
                // The progress bar is hidden whatever the result. Any exception thrown while
                // populating is logged, and can leave the screen partly filled.
                progressBar.setVisibility(View.GONE);
                if (response != null) {
                    // The cast matches doInBackground, which only returns a JsonObject or null.
                    JsonObject result = (JsonObject) response;
                    populateDetails(result);
                }
            } catch(Exception e) {
                CricketUtils.logException(TAG, e, "onPostExecute");
            }
        }
    }

    /**
     * Runs on the main thread from onPostExecute. It expects a top-level "data" array of objects.
     * If data is missing or is not an array, it throws, and the caller's catch logs it before any
     * view is filled.
     */
    public void populateDetails(JsonObject result) {
        JsonElement data = result.get("data");
        JsonArray dataArray = data.getAsJsonArray();
        // Type of the captaincy map (format name to stat values)
        Type captaincyMapStringListType = new PlayerStatsTypeToken(this).getType();
        Gson gson = new Gson();
        // Each element is matched against the keys in the order shown, and only the first match is
        // read. For example, an element holding both "profile" and "overall" sets only profile. A
        // later element with the same key overwrites the earlier value.
        for(JsonElement e : dataArray) {
            if (e.getAsJsonObject().has("profile")) {
                JsonElement profileElement = e.getAsJsonObject().get("profile");
                profile = gson.fromJson(profileElement, Profile.class);
            } else if (e.getAsJsonObject().has("overall")) {
                JsonElement overallElement = e.getAsJsonObject().get("overall");
                playerStats = gson.fromJson(overallElement, PlayerStatsDetails.class);
            }  else if (e.getAsJsonObject().has("captaincy")) {
                JsonElement captaincyElement = e.getAsJsonObject().get("captaincy");
                // Read through a JsonTreeReader with the token's Type. The result is cast without
                // a check to a map from format name to a list of strings.
                captaincyStats = (Map<String, List<String>>) (captaincyElement == null ? null
                        : gson.fromJson(new JsonTreeReader(captaincyElement), captaincyMapStringListType));
            }  else if (e.getAsJsonObject().has("against")) {
                JsonElement againstElement = e.getAsJsonObject().get("against");
                Against against = gson.fromJson(againstElement, Against.class);
            }  else if (e.getAsJsonObject().has("bat_performance")) {
                JsonElement batPerformanceElement = e.getAsJsonObject().get("bat_performance");
                // Batting and bowling bests share the BatBowlBestPerformance shape. They differ
                // only in which getter, score or figure, is shown later.
                batBestPerformance = gson.fromJson(batPerformanceElement, BatBowlBestPerformance.class);
            }  else if (e.getAsJsonObject().has("bowl_performance")) {
                JsonElement bowlPerformanceElement = e.getAsJsonObject().get("bowl_performance");
                bowlBestPerformance = gson.fromJson(bowlPerformanceElement, BatBowlBestPerformance.class);
            }
        }

        // The bio is read without a null check. If the profile has no bio, the exception is
        // logged in onPostExecute and the rest of the screen is not filled.
        if (profile != null) {
            Bio playerBio = profile.getBio();
            playerNameView.setText(playerBio.getPlayerName());
            playerShortDescView.setText(playerBio.getSkill());
            String bornStr = playerBio.getDateOfBirth() + ", " +playerBio.getPlaceOfBirth();
            bornView.setText(bornStr);
            battingStyleView.setText(playerBio.getBattingStyle());
            bowlingStyleView.setText(playerBio.getBowlingStyle());
            countryView.setText(playerBio.getNationality());
            teamsPlayedView.setText(playerBio.getTeamsPlayed());
        }

        // The captaincy tab is shown only when at least one format has captaincy data
        hasCaptaincy = false;
        // True only if at least one of the five named formats has a non-empty list. For example,
        // {"Test": [], "ODI": ["12"]} sets it true, while {"Test": []} or a map holding only other
        // keys leaves it false.
        if (captaincyStats != null && !captaincyStats.isEmpty()) {
            final List<String> test = captaincyStats.get("Test");
            final List<String> odi = captaincyStats.get("ODI");
            final List<String> wc = captaincyStats.get("World Cup");
            final List<String> t20i = captaincyStats.get("T20I");
            final List<String> ipl = captaincyStats.get("IPL");
            if  (test != null || odi != null || wc != null || t20i != null || ipl != null) {
                if ((test != null && !test.isEmpty()) || (odi != null && !odi.isEmpty())
                        || (wc != null && !wc.isEmpty()) || (t20i != null && !t20i.isEmpty())
                        || (ipl != null && !ipl.isEmpty())) {
                    hasCaptaincy = true;
                }
            }
        }

        MaterialButton battingButton = findViewById(R.id.btn_batting);
        // Each tab listener is built with this activity.
        battingButton.setOnClickListener(new BattingTabListener(this));

        MaterialButton bowlingButton = findViewById(R.id.btn_bowling);
        bowlingButton.setOnClickListener(new BowlingTabListener(this));

        // With no captaincy data the button is removed from layout (GONE), so no listener is
        // attached and the tab cannot be reached.
        Button captaincyButton = findViewById(R.id.btn_captain);
        if (hasCaptaincy) {
            captaincyButton.setOnClickListener(new CaptaincyTabListener(this));
        } else {
            captaincyButton.setVisibility(View.GONE);
        }

        // Show career specific data in Fragments
        Fragment fragment = null;
        // The new fragment's public field is set directly before commit. If there was no "overall"
        // section, the batting and bowling fragments get null. replace drops whatever fragment the
        // container held, and commit runs the transaction asynchronously on the main thread.
        if (currentItem == 0) {
            fragment = new BattingPerformanceFragment();
            ((BattingPerformanceFragment) fragment).performance = playerStats == null ? null : playerStats.getBattingAndFielding();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.player_performance_stats_container, fragment);
            fragmentTransaction.commit();
        } else if (1 == currentItem) {
            // Index 1 uses the generic performance fragment, fed with the bowling section of the
            // overall stats.
            fragment = new PlayerPerformanceFragment();
            ((PlayerPerformanceFragment) fragment).performances = playerStats == null ? null : playerStats.getBowling();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.player_performance_stats_container, fragment);
            fragmentTransaction.commit();
        } else if (2 == currentItem) {
            // The captaincy fragment gets the raw map even when hasCaptaincy is false, if
            // currentItem was restored as 2.
            fragment = new CaptaincyPerformanceFragment();
            ((CaptaincyPerformanceFragment) fragment).performance = captaincyStats;
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.player_performance_stats_container, fragment);
            fragmentTransaction.commit();
        }

        // Kept in its own try so that a failure here only logs under "populateBestPerformance".
        // The ranking and career sections below still run.
        try {
            if (batBestPerformance != null) {
                Map<String, PlayerBestPerformance> bestTest = batBestPerformance.getTest();
                // Only the entry under key "0" of each format's map is shown. For example, score
                // "120", opponent "Team A" and venue "Ground B" give "120, vs Team A, Ground B". A
                // null part prints as "null" through string concatenation.
                if (bestTest != null && bestTest.containsKey("0")) {
                    PlayerBestPerformance pbp = bestTest.get("0");
                    String bbp = pbp.getScore() + ", vs " + pbp.getVs() + ", " + pbp.getVenue();
                    bestBatTestView.setText(bbp);
                }
                Map<String, PlayerBestPerformance> bestOdi = batBestPerformance.getOdi();
                if (bestOdi != null && bestOdi.containsKey("0")) {
                    PlayerBestPerformance pbp = bestOdi.get("0");
                    String bbp = pbp.getScore() + ", vs " + pbp.getVs() + ", " + pbp.getVenue();
                    bestBatOdiView.setText(bbp);
                }
                Map<String, PlayerBestPerformance> bestT20i = batBestPerformance.getT20i();
                if (bestT20i != null && bestT20i.containsKey("0")) {
                    PlayerBestPerformance pbp = bestT20i.get("0");
                    String bbp = pbp.getScore() + ", vs " + pbp.getVs() + ", " + pbp.getVenue();
                    bestBatT20iView.setText(bbp);
                }
                Map<String, PlayerBestPerformance> bestIpl = batBestPerformance.getIpl();
                if (bestIpl != null && bestIpl.containsKey("0")) {
                    PlayerBestPerformance pbp = bestIpl.get("0");
                    String bbp = pbp.getScore() + ", vs " + pbp.getVs() + ", " + pbp.getVenue();
                    bestBatIplView.setText(bbp);
                }
                Map<String, PlayerBestPerformance> bestWorldCup = batBestPerformance.getWorldCup();
                if (bestWorldCup != null && bestWorldCup.containsKey("0")) {
                    PlayerBestPerformance pbp = bestWorldCup.get("0");
                    String bbp = pbp.getScore() + ", vs " + pbp.getVs() + ", " + pbp.getVenue();
                    bestBatWorldCupView.setText(bbp);
                }
            }
            // Same five formats and text pattern as batting, but with getFigure in place of
            // getScore.
            if (bowlBestPerformance != null) {
                Map<String, PlayerBestPerformance> bestTest = bowlBestPerformance.getTest();
                if (bestTest != null && bestTest.containsKey("0")) {
                    PlayerBestPerformance pbp = bestTest.get("0");
                    String bbp = pbp.getFigure() + ", vs " + pbp.getVs() + ", " + pbp.getVenue();
                    bestBowlTestView.setText(bbp);
                }
                Map<String, PlayerBestPerformance> bestOdi = bowlBestPerformance.getOdi();
                if (bestOdi != null && bestOdi.containsKey("0")) {
                    PlayerBestPerformance pbp = bestOdi.get("0");
                    String bbp = pbp.getFigure() + ", vs " + pbp.getVs() + ", " + pbp.getVenue();
                    bestBowlOdiView.setText(bbp);
                }
                Map<String, PlayerBestPerformance> bestT20i = bowlBestPerformance.getT20i();
                if (bestT20i != null && bestT20i.containsKey("0")) {
                    PlayerBestPerformance pbp = bestT20i.get("0");
                    String bbp = pbp.getFigure() + ", vs " + pbp.getVs() + ", " + pbp.getVenue();
                    bestBowlT20iView.setText(bbp);
                }
                Map<String, PlayerBestPerformance> bestIpl = bowlBestPerformance.getIpl();
                if (bestIpl != null && bestIpl.containsKey("0")) {
                    PlayerBestPerformance pbp = bestIpl.get("0");
                    String bbp = pbp.getFigure() + ", vs " + pbp.getVs() + ", " + pbp.getVenue();
                    bestBowlIplView.setText(bbp);
                }
                Map<String, PlayerBestPerformance> bestWorldCup = bowlBestPerformance.getWorldCup();
                if (bestWorldCup != null && bestWorldCup.containsKey("0")) {
                    PlayerBestPerformance pbp = bestWorldCup.get("0");
                    String bbp = pbp.getFigure() + ", vs " + pbp.getVs() + ", " + pbp.getVenue();
                    bestBowlWorldCupView.setText(bbp);
                }
            }
        } catch (Exception e) {
            CricketUtils.logException(TAG, e, "populateBestPerformance");
        }

        // Rankings come from the profile, not a separate section. Each format present sets both
        // its batting and bowling rank views, and an absent format leaves both unchanged.
        if (profile != null) {
            ICCRanking iccRanking = profile.getICCRanking();
            if (iccRanking != null) {
                Tournament test = iccRanking.getTest();
                if (test != null) {
                    testRankBatView.setText(test.getBatting());
                    testRankBowlView.setText(test.getBowling());
                }
                Tournament odi = iccRanking.getoDI();
                if (odi != null) {
                    odiRankBatView.setText(odi.getBatting());
                    odiRankBowlView.setText(odi.getBowling());
                }
                Tournament t20i = iccRanking.getT20I();
                if (t20i != null) {
                    t20iRankBatView.setText(t20i.getBatting());
                    t20iRankBowlView.setText(t20i.getBowling());
                }
            }
        }

        // The career list is built only when both the career and the career span are present. If
        // either is missing, the list view is never given an adapter.
        if (profile != null) {
            Career career = profile.getCareer();
            CareerSpan careerSpan = profile.getCareerSpan();
            if (career != null && careerSpan != null) {
                ArrayList<CareerByTournament> careerStats = new ArrayList<>();
                // Rows are added in a fixed order: Test, ODI, T20I, World Cup, IPL. A format
                // without a career entry is skipped. For example, with only Test and IPL present
                // the list has two rows, in that order. Each row's span comes from the matching
                // career span getter.
                if (career.getTest() != null) {
                    CareerByTournament careerByTournament = new CareerByTournament();
                    careerByTournament.setFirst(career.getTest().getFirst());
                    careerByTournament.setLast(career.getTest().getLast());
                    careerByTournament.setTournamanetType("Test");
                    careerByTournament.setSpan(careerSpan.getTest());
                    careerStats.add(careerByTournament);
                }
                if (career.getoDI() != null) {
                    CareerByTournament careerByTournament = new CareerByTournament();
                    careerByTournament.setFirst(career.getoDI().getFirst());
                    careerByTournament.setLast(career.getoDI().getLast());
                    careerByTournament.setTournamanetType("ODI");
                    careerByTournament.setSpan(careerSpan.getODI());
                    careerStats.add(careerByTournament);
                }
                if (career.getT20I() != null) {
                    CareerByTournament careerByTournament = new CareerByTournament();
                    careerByTournament.setFirst(career.getT20I().getFirst());
                    careerByTournament.setLast(career.getT20I().getLast());
                    careerByTournament.setTournamanetType("T20I");
                    careerByTournament.setSpan(careerSpan.getT20I());
                    careerStats.add(careerByTournament);
                }
                if (career.getWorldCup() != null) {
                    CareerByTournament careerByTournament = new CareerByTournament();
                    careerByTournament.setFirst(career.getWorldCup().getFirst());
                    careerByTournament.setLast(career.getWorldCup().getLast());
                    careerByTournament.setTournamanetType("World Cup");
                    careerByTournament.setSpan(careerSpan.getWorldCup());
                    careerStats.add(careerByTournament);
                }
                if (career.getiPL() != null) {
                    CareerByTournament careerByTournament = new CareerByTournament();
                    careerByTournament.setFirst(career.getiPL().getFirst());
                    careerByTournament.setLast(career.getiPL().getLast());
                    careerByTournament.setTournamanetType("IPL");
                    careerByTournament.setSpan(careerSpan.getIPL());
                    careerStats.add(careerByTournament);
                }

                // Looked up only here, since the list is set up only when career data exists.
                RecyclerView playerCareerRV = findViewById(R.id.playerCareerRV);

                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                playerCareerRV.setLayoutManager(layoutManager);
                // With nested scrolling off, the list does not pass its scroll gestures to an
                // enclosing nested-scrolling parent.
                playerCareerRV.setNestedScrollingEnabled(false);

                // The adapter receives the list built above, which is empty if the career has none
                // of the five formats.
                RecyclerView.Adapter careerAdapter = new CareerAdapter(careerStats);
                playerCareerRV.setAdapter(careerAdapter);
            }
        }
    }
}
