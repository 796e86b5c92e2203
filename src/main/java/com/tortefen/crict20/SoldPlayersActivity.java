/*
 * Shows the players sold in the auction. onCreate sets up the toolbar, a bottom banner chosen by
 * the stored ad provider, and a RecyclerView with an empty AuctionAdapter, then starts
 * LoadSoldPlayersTask. The task reads the cached Init and the sold players through the
 * KeyValueStore in repository. On the main thread it stores the result in auctions, fills the
 * adapter and hides the spinner. The filter menu opens TeamSelectDialog, and filterByTeam narrows
 * the adapter to one team while auctions keeps the full list.
 */
package com.tortefen.crict20;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import app.listeners.BaseActivity;
import app.match.ui.TeamSelectDialog;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.data.DataRepository;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;
import app.adapters.AuctionAdapter;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists the players sold in the auction of the current year. The loaded list can then be narrowed
 * by team through TeamSelectDialog.
 */
public class SoldPlayersActivity extends BaseActivity {

  public static final String LOG_TAG = SoldPlayersActivity.class.getSimpleName();
  /**
   * Created in onCreate before the task starts; doInBackground reads it from the worker thread.
   */
  public KeyValueStore repository;
  public ProgressBar progressBar;
  /**
   * The full loaded list, which stays null until a load succeeds; filtering reads it but never
   * changes it.
   */
  public List<TeamPlayerAuction> auctions;
  public AuctionAdapter adapter;
  public AdNetwork adType;
  public AdView adView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_all_players_auction);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setupToolbar(toolbar);
    setToolbarTitle(getString(R.string.sold_players));

    LinearLayout adViewLayout = findViewById(R.id.bottom_banner_ad_container);
    // adType is null on every fresh instance, so this branch always runs in onCreate, and it is
    // also where repository is created for the task.
    if (adType == null) {
      if (repository == null) {
        repository = new KeyValueStore(this);
      }
      adType = DataRepository.getAdProvider(repository);
    }
    if(!AdNetwork.NONE.equals(adType)) {
      if(AdNetwork.ADMOB.equals(adType)) {
        this.adView = AdUtils.createBannerAd(this, LOG_TAG, adViewLayout, "ca-app-pub-3940256099942544/6300978111", AdUtils.getAdSize(this));
      } else {
        AdUtils.showNativeBannerAd(this, LOG_TAG, adViewLayout, "YOUR_FB_SOLD_PLAYERS_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
      }
    }
    progressBar = findViewById(R.id.progressbar);
    RecyclerView recyclerView = findViewById(R.id.recycleView);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
    recyclerView.addItemDecoration(itemDecoration);

    // The list starts empty so the RecyclerView can render while the load runs.
    adapter = new AuctionAdapter(Collections.<TeamPlayerAuction>emptyList(), this);
    recyclerView.setAdapter(adapter);
    // Started last, after progressBar and adapter are assigned, because onPostExecute uses both.
    new LoadSoldPlayersTask(this).execute();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the filter item is handled here; every other item goes to the superclass.
    if(item.getItemId() == R.id.filter) {
      TeamSelectDialog teamSelectDialog = new TeamSelectDialog();
      teamSelectDialog.show(getSupportFragmentManager(), "dialog");
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.filter_menu, menu);
    return true;
  }

  /**
   * Called with a team code; "all" in any case restores the full list. Each filter starts from the
   * full list in auctions.
   */
  public void filterByTeam(String team) {
    // Before a load has finished, or when it found no players, filtering does nothing and the
    // adapter keeps what it shows.
    if(auctions == null || auctions.isEmpty()) {
      return;
    }
    // For example "ALL" or "All" restores the full list. team must not be null, since the else
    // branch calls equalsIgnoreCase on it.
    if("all".equalsIgnoreCase(team)) {
      adapter.updateAuctions(auctions);
    } else {
      final List<TeamPlayerAuction> filteredList = new ArrayList<>();
      for (TeamPlayerAuction auction : auctions) {
        // Matching ignores case, so "abc" picks players whose getIplTeam is "ABC"; a player with a
        // null team never matches.
        if (team.equalsIgnoreCase(auction.getIplTeam())) {
          filteredList.add(auction);
        }
      }
      adapter.updateAuctions(filteredList);
    }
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
   * Loads the sold players in the background. Holds the activity weakly so a pending load does not
   * keep a closed activity in memory.
   */
  public static class LoadSoldPlayersTask extends AsyncTask<Void, Void, List<TeamPlayerAuction>> {

    public static final String LOG_TAG = SoldPlayersActivity.LoadSoldPlayersTask.class.getSimpleName();
    /**
     * Re-read in each callback; a cleared reference means the activity is gone.
     */
    public final WeakReference<SoldPlayersActivity> activityRef;

    public LoadSoldPlayersTask(SoldPlayersActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public List<TeamPlayerAuction> doInBackground(Void... params) {
      List<TeamPlayerAuction> result = null;
      try {
        SoldPlayersActivity activity = activityRef.get();
        KeyValueStore repository = activity.repository;
        // The cached Init is read first and passed to getSoldPlayers together with the same store.
        Init init = DataRepository.getCachedInit(repository);
        result = DataRepository.getSoldPlayers(repository, init);
      } catch (Exception e) {
        // Failures are logged and the task returns null, which onPostExecute treats as no data.
        CricketUtils.logException(LOG_TAG, e, "doInBackground");
      }
      return result;
    }

    @Override
    public void onPostExecute(List<TeamPlayerAuction> soldPlayers) {
      try {
        SoldPlayersActivity activity = activityRef.get();
        if (activity != null) {
          // The spinner is hidden even when the load failed, which leaves the empty list showing.
          activity.progressBar.setVisibility(View.GONE);
          if (soldPlayers != null) {
            // auctions and the adapter get the same list object, and later filters start from it.
            activity.auctions = soldPlayers;
            activity.adapter.updateAuctions(soldPlayers);
          }
        }
      } catch (Exception e) {
        CricketUtils.logException(LOG_TAG, e, "onPostExecute");
      }
    }
  }
}
