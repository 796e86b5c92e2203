/*
 * Shows the teams of the league with id "ipl" as a two-column grid of flags, with a bottom banner
 * ad. onCreate installs an empty TeamFlagAdapter whose selection listener is a TeamSelectListener,
 * then starts LoadLeaguesTask. The task fetches all leagues in the background, and on the main
 * thread picks the "ipl" league and swaps its teams into the adapter. The progress bar is hidden
 * once the task ends, even when no league or no data was found.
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

import com.google.android.gms.ads.AdView;
import app.listeners.BaseActivity;
import com.cricket.app.TeamSelectListener;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.data.DataRepository;
import app.adapters.TeamFlagAdapter;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.yipteams.League;
import com.tortefen.crict20.model.yipteams.LeaguesRoot;
import com.tortefen.crict20.model.yipteams.Team;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AuctionTeamHomeActivity extends BaseActivity {

  public static final String LOG_TAG = AuctionTeamHomeActivity.class.getSimpleName();
  public KeyValueStore repository;

  public ProgressBar progressBar;
  public TeamFlagAdapter teamAdapter;
  public AdNetwork adType;
  public AdView adView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_auction_team_home);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setupToolbar(toolbar);
    setToolbarTitle(getString(R.string.title_teams));
    LinearLayout adViewLayout = findViewById(R.id.bottom_banner_ad_container);
    // The provider is read once per activity, and the store is created only if it is missing.
    if (adType == null) {
      if (repository == null) {
        repository = new KeyValueStore(this);
      }
      adType = DataRepository.getAdProvider(repository);
    }
    if(!AdNetwork.NONE.equals(adType)) {
      if(AdNetwork.ADMOB.equals(adType)) {
        this.adView = AdUtils.createBannerAd(this, LOG_TAG, adViewLayout,
                "ca-app-pub-3940256099942544/6300978111", AdUtils.getAdSize(this));
      } else {
        AdUtils.showNativeBannerAd(this, LOG_TAG, adViewLayout, "YOUR_FB_TEAMS_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
      }
    }
    progressBar = findViewById(R.id.progressbar);
    repository = new KeyValueStore(this);
    RecyclerView recyclerView = findViewById(R.id.teamHomeRV);
    // Two columns of vertically stacked cells, whose heights may differ per item.
    StaggeredGridLayoutManager layoutManager =
            new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    recyclerView.setLayoutManager(layoutManager);
    // Starts empty so the grid can be attached at once, and the listener is set before the adapter
    // is used.
    teamAdapter = new TeamFlagAdapter(Collections.<Team>emptyList(), this);
    teamAdapter.listener = new TeamSelectListener(this);
    recyclerView.setAdapter(teamAdapter);
    LoadLeaguesTask loadLeaguesTask = new LoadLeaguesTask(this);
    // The argument is ignored by doInBackground.
    loadLeaguesTask.execute("");
  }

  @Override
  public void onDestroy() {
    if(AdNetwork.ADMOB.equals(adType)) {
      if(this.adView != null){
        this.adView.destroy();
      }
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    if(AdNetwork.ADMOB.equals(adType)) {
      if(this.adView != null){
        this.adView.pause();
      }
    }
    super.onPause();
  }

  @Override
  public void onResume() {
    if(AdNetwork.ADMOB.equals(adType)) {
      if(this.adView != null){
        this.adView.resume();
      }
    }
    super.onResume();
  }

  /**
   * Holds the activity weakly so a finished activity is not kept alive by a pending load.
   */
  public static class LoadLeaguesTask extends AsyncTask<String, Void, LeaguesRoot> {

    public static final String LOG_TAG = AuctionTeamHomeActivity.LoadLeaguesTask.class.getSimpleName();
    public final WeakReference<AuctionTeamHomeActivity> activityRef;

    public LoadLeaguesTask(AuctionTeamHomeActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public LeaguesRoot doInBackground(String... params) {
      LeaguesRoot result = null;
      try {
        AuctionTeamHomeActivity activity = activityRef.get();
        // Errors are logged and give null. The progress bar is then hidden with nothing shown.
        result = DataRepository.getAllIplTeams(activity.repository);
      } catch (Exception e) {
        CricketUtils.logException(LOG_TAG, e, "doInBackground");
      }
      return result;
    }

    @Override
    public void onPostExecute(LeaguesRoot root) {
      if (root != null) {
        try {
          AuctionTeamHomeActivity activity = activityRef.get();
          List<League> leagues = root.getLeagues();
          // Only the league whose id is "ipl" is shown. If it is absent, the grid stays empty.
          League iplLeague = CricketUtils.findLeagueById(leagues, "ipl");
          if (iplLeague != null) {
            TeamFlagAdapter adapter = activity.teamAdapter;
            List<Team> teams = iplLeague.getTeams();
            // The adapter's list is replaced by the league's own list and the whole grid is
            // redrawn.
            adapter.teams.clear();
            adapter.teams = teams;
            adapter.notifyDataSetChanged();
          }
          // Reached whether or not the "ipl" league was found. An exception before it leaves the
          // spinner showing.
          activity.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
          CricketUtils.logException(LOG_TAG, e, "onPostExecute");
        }
      } else if (activityRef.get() != null) {
        activityRef.get().progressBar.setVisibility(View.GONE);
      }
    }
  }
}
