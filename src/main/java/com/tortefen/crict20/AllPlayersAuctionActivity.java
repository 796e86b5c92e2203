/*
 * Shows a scrollable list of auctioned players, either the full auction list or only the unsold
 * players, depending on the "AUCTION_ACTIVITY_TYPE" extra it is started with. onCreate sets the
 * toolbar title, places a bottom banner ad and installs an empty adapter, then starts
 * LoadAuctionTask with the same type string. The task loads and sorts the players off the main
 * thread, then hands them back to the activity, which keeps them in auctions and pushes them into
 * the adapter. Later country filtering works only on that stored list, so it has no effect until
 * the load has finished.
 */
package com.tortefen.crict20;

import android.content.Intent;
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
import app.match.ui.TeamSelectDialogFragment;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.data.DataRepository;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;
import app.adapters.PlayerAuctionAdapter;
import com.cricket.app.AuctionComparator;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AllPlayersAuctionActivity extends BaseActivity {

  public static final String LOG_TAG = AllPlayersAuctionActivity.class.getSimpleName();
  public KeyValueStore repository;
  public ProgressBar progressBar;
  /**
   * Full sorted result of the last successful load. filterByCountry always filters from this list,
   * never from what the adapter currently shows, so choosing one country after another does not
   * narrow the results cumulatively.
   */
  public List<TeamPlayerAuction> auctions;
  public PlayerAuctionAdapter adapter;
  /**
   * Resolved once per activity from the stored provider setting. It decides whether a banner
   * appears and which network serves it, and the pause, resume and destroy hooks act only when it
   * is ADMOB.
   */
  public AdNetwork adType;
  public AdView adView;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_all_players_auction);
    Toolbar toolbar = findViewById(R.id.toolbar);
    setupToolbar(toolbar);

    Intent intent = getIntent();
    // An unknown or missing type leaves the default toolbar title, and the task then loads
    // nothing.
    String auctionActivityType = intent.getStringExtra("AUCTION_ACTIVITY_TYPE");
    if ("ALL_PLAYERS".equals(auctionActivityType)) {
      setToolbarTitle(getString(R.string.all_player_auction));
    } else if ("UNSOLD_PLAYERS".equals(auctionActivityType)) {
      setToolbarTitle(getString(R.string.unsold_players));
    }
    LinearLayout adViewLayout = findViewById(R.id.bottom_banner_ad_container);
    // The repository is created lazily here because LoadAuctionTask also reuses this field rather
    // than opening its own store.
    if (adType == null) {
      if (repository == null) {
        repository = new KeyValueStore(this);
      }
      adType = DataRepository.getAdProvider(repository);
    }
    // NONE shows no banner, ADMOB keeps the created AdView so its lifecycle can be driven below,
    // and any other provider gets a native banner that this activity does not track.
    if(!AdNetwork.NONE.equals(adType)) {
      if(AdNetwork.ADMOB.equals(adType)) {
        this.adView = AdUtils.createBannerAd(this, LOG_TAG, adViewLayout, "ca-app-pub-3940256099942544/6300978111", AdUtils.getAdSize(this));
      } else {
        AdUtils.showNativeBannerAd(this, LOG_TAG, adViewLayout, "YOUR_FB_ALL_PLAYERS_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
      }
    }
    progressBar = findViewById(R.id.progressbar);
    RecyclerView recyclerView = findViewById(R.id.recycleView);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(linearLayoutManager);
    DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
    recyclerView.addItemDecoration(itemDecoration);

    // The adapter starts empty so the list can be attached at once. The task later replaces its
    // contents through updatePlayers.
    adapter = new PlayerAuctionAdapter(Collections.<TeamPlayerAuction>emptyList(), this);
    recyclerView.setAdapter(adapter);
    LoadAuctionTask loadAuctionTask = new LoadAuctionTask(this);
    loadAuctionTask.execute(auctionActivityType);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    if(item.getItemId() == R.id.filter) {
      TeamSelectDialogFragment popupFragment = new TeamSelectDialogFragment();
      Bundle bundle = new Bundle();
      popupFragment.setArguments(bundle);
      popupFragment.show(getSupportFragmentManager(),"dialog");
    }
    // Every menu item, not only the filter, is reported as handled by returning true.
    super.onOptionsItemSelected(item);
    return true;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.filter_menu, menu);
    return true;
  }

  /**
   * The value "all", in any letter case, restores the complete list. Any other value keeps players
   * whose country matches ignoring case, so "india" keeps both "India" and "INDIA" entries.
   */
  public void filterByCountry(String country) {
    // Returns without touching the adapter while nothing is loaded or the load gave an empty list.
    if(auctions == null || auctions.isEmpty()) {
      return;
    }
    if("all".equalsIgnoreCase(country)) {
      adapter.updatePlayers(auctions);
    } else {
      final List<TeamPlayerAuction> filteredList = new ArrayList<>();
      for (TeamPlayerAuction auction : auctions) {
        if (auction.getPlayerCountry().equalsIgnoreCase(country)) {
          filteredList.add(auction);
        }
      }
      adapter.updatePlayers(filteredList);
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
   * Holds the activity only weakly so a pending load does not keep a destroyed activity in memory.
   * Any exception in either step is logged rather than thrown.
   */
  public static class LoadAuctionTask extends AsyncTask<String, Void, List<TeamPlayerAuction>> {

    public static final String LOG_TAG = AllPlayersAuctionActivity.LoadAuctionTask.class.getSimpleName();
    public final WeakReference<AllPlayersAuctionActivity> activityRef;

    public LoadAuctionTask(AllPlayersAuctionActivity activity) {
      this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public List<TeamPlayerAuction> doInBackground(String... auctionActivityTypes) {
      List<TeamPlayerAuction> result = null;
      try {
        AllPlayersAuctionActivity activity = activityRef.get();
        // Runs on the background thread and may create the store on the activity if onCreate has
        // not done so.
        if (activity.repository == null) {
          activity.repository = new KeyValueStore(activity);
        }
        KeyValueStore repository = activity.repository;

        Init init = DataRepository.getCachedInit(repository);
        String auctionActivityType = auctionActivityTypes[0];
        List<TeamPlayerAuction> players = null;
        // Only "ALL_PLAYERS" and "UNSOLD_PLAYERS" load data. Any other value leaves players null,
        // which is returned unchanged.
        if ("ALL_PLAYERS".equals(auctionActivityType)) {
          players =  DataRepository.getAllPlayersAuction(repository, init);
        } else if ("UNSOLD_PLAYERS".equals(auctionActivityType)) {
          players =  DataRepository.getUnsoldPlayers(repository, init);
        }
        if(players != null) {
          // The list is sorted in place before it reaches the main thread, so both the adapter and
          // the stored auctions field see the same order.
          Collections.sort(players, new AuctionComparator(this));
        }
        result = players;
      } catch (Exception e) {
        CricketUtils.logException(LOG_TAG, e, "doInBackground");
      }
      return result;
    }

    @Override
    public void onPostExecute(List<TeamPlayerAuction> players) {
      try {
        AllPlayersAuctionActivity activity = activityRef.get();
        if (activity != null) {
          // The spinner is hidden whether or not loading succeeded. A null result leaves the
          // adapter empty and auctions unset.
          activity.progressBar.setVisibility(View.GONE);
          if (players != null) {
            // Stored first so that filterByCountry has data once the list is shown.
            activity.auctions = players;
            activity.adapter.updatePlayers(players);
          }
        }
      } catch (Exception e) {
        CricketUtils.logException(LOG_TAG, e, "onPostExecute");
      }
    }

  }
}
