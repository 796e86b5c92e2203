/*
 * Shows a team's auction data as two swipeable pages, one before and one after the auction, both
 * built from the same fragment class with a flag argument. onCreate sets up the provider's bottom
 * banner, titles the toolbar from the short team code in the intent when that code is known, then
 * starts LoadAuctionTask. The task reads the cached init data and the before and sold lists from
 * DataRepository in the background. Back on the main thread, it hides the progress bar and calls
 * setupPager to attach the adapter. The lifecycle callbacks pause, resume and destroy the AdMob
 * banner.
 */
package com.tortefen.crict20;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.listeners.BaseActivity;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.lookup.CricketLookup;
import app.storage.KeyValueStore;
import app.match.ui.AuctionFragment;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TeamDetailsAuctionActivityHome extends BaseActivity {

    public static final String TAG = TeamDetailsAuctionActivityHome.class.getSimpleName();
    /**
     * Short team code from the intent extra, and null if absent. setupPager reads it again for
     * both pages.
     */
    public String teamNameShort;
    public ProgressBar progressBar;

    public AdView bannerAd;
    public AdNetwork adType;
    public KeyValueStore keyValueStore;

    /**
     * Pages come from two parallel lists: the fragment and title at the same index form one tab.
     * Entries must therefore be added in pairs, as setupPager does.
     */
    public static class AuctionPagerAdapter extends FragmentPagerAdapter {

        public final List<String> titles = new ArrayList<>();
        public final List<Fragment> fragments = new ArrayList<>();

        public AuctionPagerAdapter(FragmentManager manager) {
            // With this behaviour, only the visible page's fragment is moved to the resumed state.
            // Off-screen pages stay at most started.
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows the fragment list only, so getPageTitle relies on the title
            // list having at least as many entries.
            return fragments.size();
        }

        @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

        @Override
        public int getItemPosition(Object object){
            // Reporting every page as gone makes the pager rebuild all pages whenever the adapter
            // reports a data change.
            return POSITION_NONE;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_details_auction_home);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        LinearLayout container = findViewById(R.id.bottom_banner_ad_container);

        adType = DataRepository.getAdProvider(this.getKeyValueStore());
        if(!AdNetwork.NONE.equals(adType)){
            if(AdNetwork.ADMOB.equals(adType)){
                bannerAd = AdUtils.createBannerAd(this, TAG, container, "YOUR_ADMOB_BANNER_AD_UNIT_ID", AdSize.SMART_BANNER);
            }
            else if(AdNetwork.FB.equals(adType)){
                AdUtils.showNativeBannerAd(this, TAG, container, "YOUR_FB_AUCTION_BANNER_PLACEMENT_ID", NativeBannerAdView.Type.HEIGHT_50);
            }
        }

        progressBar = findViewById(R.id.progressbar);

        Intent intent = getIntent();
        teamNameShort = intent.getStringExtra("TEAM_NAME_SHORT");
        // Lower-cased with Locale.US so the key lookup does not depend on the device locale. A
        // missing or unknown code leaves the toolbar title unchanged.
        if (teamNameShort != null && CricketLookup.teamCodeToId.containsKey(teamNameShort.toLowerCase(Locale.US))) {
            String teamDisplayName = CricketUtils.getTeamDisplayName(this, teamNameShort.toLowerCase(Locale.US));
            setToolbarTitle(teamDisplayName);
        }

        // The task holds the activity only weakly, so a finished activity can be collected before
        // the load completes.
        new LoadAuctionTask(this).execute(teamNameShort);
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

    public KeyValueStore getKeyValueStore() {
        // Creates the store lazily and keeps it, so the ad lookup and the background task share
        // one instance.
        if(this.keyValueStore==null){ this.keyValueStore = new KeyValueStore(this); }
        return this.keyValueStore;
    }

    public static class LoadAuctionTask extends AsyncTask<String, Void, Void> {
        public static final String TAG = TeamDetailsAuctionActivityHome.class.getSimpleName();

        public final WeakReference<TeamDetailsAuctionActivityHome> activityRef;

        public LoadAuctionTask(TeamDetailsAuctionActivityHome activity){
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public Void doInBackground(String... name) {

            try {

                // If the activity has been collected, get() returns null and the resulting
                // exception is caught and logged below.
                KeyValueStore keyValueStore = activityRef.get().getKeyValueStore();
                // The init data is read first because both list lookups take it as an argument.
                Init init = DataRepository.getCachedInit(keyValueStore);
                List<TeamPlayerAuction> beforeAuctionList = DataRepository.getTeamsBeforeAuction(keyValueStore, init);
                if (beforeAuctionList != null) {
                    int bSize = beforeAuctionList.size();
                    String s = String.valueOf(bSize);
                }

                List<TeamPlayerAuction> afterAuctionList = DataRepository.getSoldPlayers(keyValueStore, init);
                if (afterAuctionList != null) {
                    int aSize = afterAuctionList.size();
                    String s = String.valueOf(aSize);
                }
            }
            catch (Exception e){
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            // No result is handed on; onPostExecute treats this call only as the signal that
            // loading is over.
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            try {
                // Runs on the main thread. A collected activity makes get() return null; the
                // exception is caught below and the pager is not set up.
                activityRef.get().progressBar.setVisibility(View.GONE);

                setupPager(activityRef.get());
            }
            catch (Exception e){
                e.getMessage();
            }
        }
    }

    /**
     * Each call builds both pages with a new adapter: the before page gets flag Y and the after
     * page gets flag N, each with the same team code.
     */
    public static void setupPager(TeamDetailsAuctionActivityHome activity) {

        ViewPager viewPager = activity.findViewById(R.id.viewpager);
        AuctionPagerAdapter adapter = new AuctionPagerAdapter(activity.getSupportFragmentManager());
        String teamNameShort = activity.teamNameShort;

        // before
        Fragment beforeFragment = new AuctionFragment();
        Bundle beforeArgs = new Bundle();
        beforeArgs.putString("beforeAuction", "Y");
        beforeArgs.putString("teamNameShort", teamNameShort);
        beforeFragment.setArguments(beforeArgs);
        String title = activity.getString(R.string.before_auction);
        // Fragment and title are added together to keep the two lists aligned, so the before page
        // is tab 0 and the after page is tab 1.
        adapter.fragments.add(beforeFragment);
        adapter.titles.add(title);

        // after
        teamNameShort = activity.teamNameShort;
        Fragment afterFragment = new AuctionFragment();
        Bundle afterArgs = new Bundle();
        afterArgs.putString("beforeAuction", "N");
        afterArgs.putString("teamNameShort", teamNameShort);
        afterFragment.setArguments(afterArgs);
        title = activity.getString(R.string.after_auction);
        adapter.fragments.add(afterFragment);
        adapter.titles.add(title);

        // adapter
        viewPager.setAdapter(adapter);
    }
}
