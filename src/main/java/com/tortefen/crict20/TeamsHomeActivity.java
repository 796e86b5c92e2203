/*
 * Lists the teams of one league in a two-column staggered grid, each cell handled by
 * TeamFlagAdapter with a click listener bound to this activity. onCreate picks the ad provider and
 * shows a matching bottom banner, installs the adapter with an empty list, then starts
 * LoadLeaguesTask. The task fetches all leagues through DataRepository off the main thread. It
 * then picks the league with id ipl, swaps that league's team list into the adapter and hides the
 * progress bar.
 */
package com.tortefen.crict20;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.listeners.BaseActivity;
import app.listeners.TeamClickListener;
import app.adapters.TeamFlagAdapter;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;

import com.google.android.gms.ads.AdView;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.yipteams.League;
import com.tortefen.crict20.model.yipteams.LeaguesRoot;
import com.tortefen.crict20.model.yipteams.Team;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class TeamsHomeActivity extends BaseActivity {

    public static final String TAG = TeamsHomeActivity.class.getSimpleName();

    public ProgressBar progressBar;
    public TeamFlagAdapter teamsAdapter;
    public AdNetwork adType;
    public AdView bannerAd;
    /**
     * Reassigned later in onCreate after the ad lookup. The background task reads whichever
     * instance is in the field when it runs.
     */
    public KeyValueStore keyValueStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teams_home);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        LinearLayout container = findViewById(R.id.bottom_banner_ad_container);
        // adType is null on every fresh instance, so this block always runs in onCreate. The
        // keyValueStore is created first because the lookup needs it.
        if(adType == null){
            if(this.keyValueStore==null){ this.keyValueStore = new KeyValueStore(this); }
            this.adType = DataRepository.getAdProvider(this.keyValueStore);
        }
        if(!AdNetwork.NONE.equals(adType)){
            if(AdNetwork.ADMOB.equals(adType)){
                bannerAd = AdUtils.createBannerAd(this, TAG, container, "YOUR_ADMOB_BANNER_AD_UNIT_ID", AdUtils.getAdSize(this));
            }
            else {
                // Any provider other than NONE and ADMOB gets the native banner here, not only FB.
                AdUtils.showNativeBannerAd(this, TAG, container, "YOUR_FB_TEAMS_HOME_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
            }
        }

        progressBar = findViewById(R.id.progressbar);
        // Replaces the instance created for the ad lookup. LoadLeaguesTask reads this field, so it
        // must be set before the task starts.
        keyValueStore = new KeyValueStore(this);

        int numberOfColumns = 2;
        RecyclerView recyclerView = findViewById(R.id.teamHomeRV);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(numberOfColumns, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Starts empty so the grid can be attached at once; the task later swaps in the real list.
        teamsAdapter = new TeamFlagAdapter(Collections.<Team>emptyList(), this);
        teamsAdapter.listener = new TeamClickListener(this);
        recyclerView.setAdapter(teamsAdapter);

        // The "" argument is never read. The task takes the keyValueStore from the activity instead.
        new LoadLeaguesTask(this).execute("");
    }

    @Override
    public void onDestroy(){
        if(AdNetwork.ADMOB.equals(adType)){
            if(bannerAd!=null) bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause(){
        if(AdNetwork.ADMOB.equals(adType)){
            if(bannerAd!=null) bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume(){
        if(AdNetwork.ADMOB.equals(adType)){
            if(bannerAd!=null) bannerAd.resume();
        }
        super.onResume();
    }

    /**
     * A class to load data in the background.
     */
    public static class LoadLeaguesTask  extends AsyncTask<String, Void, LeaguesRoot> {

        public static final String TAG = LoadLeaguesTask.class.getSimpleName();

        public WeakReference<TeamsHomeActivity> activityRef;

        public LoadLeaguesTask(TeamsHomeActivity activity){
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public LeaguesRoot doInBackground(String... name) {

            LeaguesRoot root = null;
            try {
                // On failure, which is logged, root stays null and onPostExecute only hides the
                // progress bar.
                root = DataRepository.getAllIplTeams(activityRef.get().keyValueStore);
            }
            catch (Exception e){
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            return root;
        }

        @Override
        public void onPostExecute(LeaguesRoot result) {

            if (result != null) {
                try {

                    TeamsHomeActivity activity = activityRef.get();
                    // Only the league with id ipl is shown; any other leagues in the result are
                    // ignored.
                    League ipl = CricketUtils.findLeagueById(result.getLeagues(), "ipl");

                    if (ipl != null) {
                        TeamFlagAdapter teamsAdapter = activity.teamsAdapter;
                        List<Team> iplTeams = ipl.getTeams();
                        // Clearing the initial empty list has no effect. After the assignment, the
                        // adapter holds the list object that getTeams returned.
                        teamsAdapter.teams.clear();
                        teamsAdapter.teams = iplTeams;
                        teamsAdapter.notifyDataSetChanged();
                    }
                    // Hidden even when no ipl league was found, which leaves an empty grid.
                    activity.progressBar.setVisibility(View.GONE);
                }
                catch (Exception e){
                    CricketUtils.logException(TAG, e, "onPostExecute");
                }
            } else if (activityRef.get() != null) {
                activityRef.get().progressBar.setVisibility(View.GONE);
            }
        }
    }
}
