/*
 * Builds a tabbed rankings screen, with the set of tabs chosen by the intent's RANKING_TYPE extra,
 * plus a banner ad chosen from the stored provider. "PLAYERS" gives batsman, bowler and
 * all-rounder tabs, and "TEAMS" gives a single team tab with the tab strip hidden. Any other
 * value, including a missing extra, gives all four tabs. RankingsPagerAdapter serves the fragments
 * and titles from two parallel lists, and only an AdMob banner receives pause, resume and destroy.
 */
package com.tortefen.crict20;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.listeners.BaseActivity;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.match.ui.PlayerRankingFragment;
import app.match.ui.TeamRankingFragment;
import app.cricket.util.AdUtils;

import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.List;

public class RankingsHomeActivity extends BaseActivity
{
	public static final String rankingsHomeTag = RankingsHomeActivity.class.getSimpleName();
	public AdView adView;
	public AdNetwork adType;
	public KeyValueStore keyValueStore;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rankings_home);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		LinearLayout adContainer = findViewById(R.id.bottom_banner_ad_container);

		// Created only if none exists yet; the ad provider lookup needs it.
		if (this.keyValueStore == null)
		{
			this.keyValueStore = new KeyValueStore(this);
		}

		this.adType = DataRepository.getAdProvider(this.keyValueStore);

		// NONE adds no ad, and neither does any value other than ADMOB or FB.
		if (!AdNetwork.NONE.equals(this.adType))
		{
			if (AdNetwork.ADMOB.equals(adType))
			{
				String adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";

				// Only the AdMob view is kept, because onPause, onResume and onDestroy forward to
				// it.
				adView = AdUtils.createBannerAd(this, rankingsHomeTag, adContainer,
						adUnitId, AdSize.SMART_BANNER);
			}
			else if (AdNetwork.FB.equals(adType))
			{
				String fbAdUnitId = "YOUR_FB_RANKINGS_PLACEMENT_ID";

				AdUtils.showNativeBannerAd(this, rankingsHomeTag, adContainer, fbAdUnitId, NativeBannerAdView.Type.HEIGHT_50);
			}
		}

		Intent intent = getIntent();
		// May be null when the extra is absent; the comparisons below are written with the
		// constant first, so null falls through to the default branch.
		String rankingType = intent.getStringExtra("RANKING_TYPE");

		ViewPager viewPager = findViewById(R.id.viewpager);
		RankingsPagerAdapter adapter = new RankingsPagerAdapter(getSupportFragmentManager());

		if ("PLAYERS".equals(rankingType))
		{
			// Each player tab's fragment is built with a role string: "batsman", "bowler" or
			// "allrounder".
			Fragment batsmenFragment = PlayerRankingFragment
					.newInstance("batsman");

			String batsmenSubtitle = getString(R.string.batsmen);

			adapter.fragments.add(batsmenFragment);
			adapter.titles.add(batsmenSubtitle);

			Fragment bowlerFragment = PlayerRankingFragment
					.newInstance("bowler");

			String bowlerSubtitle = getString(R.string.bowler);

			adapter.fragments.add(bowlerFragment);
			adapter.titles.add(bowlerSubtitle);

			Fragment allRounderFragment = PlayerRankingFragment
					.newInstance("allrounder");

			String allRounderSubtitle = getString(R.string.all_rounder);

			adapter.fragments.add(allRounderFragment);
			adapter.titles.add(allRounderSubtitle);
		}
		else if ("TEAMS".equals(rankingType))
		{
			// The team fragment gets its team type through a Bundle argument rather than a factory
			// method.
			Fragment teamRankingsFragment = new TeamRankingFragment();
			Bundle args = new Bundle();
			args.putString("teamType", "odi");
			teamRankingsFragment.setArguments(args);
			String teamRankingsSubtitle = getString(R.string.teams);

			adapter.fragments.add(teamRankingsFragment);
			adapter.titles.add(teamRankingsSubtitle);

			// With a single page the tab strip is hidden.
			findViewById(R.id.ranking_tab_layout).setVisibility(View.GONE);
		}
		else
		{
			// Default: the three player tabs first, then the team tab, in that order.
			Fragment batsmenFragment = PlayerRankingFragment.newInstance("batsman");

			String batsmenSubTitle = getString(R.string.batsmen);

			adapter.fragments.add(batsmenFragment);
			adapter.titles.add(batsmenSubTitle);

			Fragment bowlerFragment = PlayerRankingFragment.newInstance("bowler");

			String bowlerSubtitle = getString(R.string.bowler);

			adapter.fragments.add(bowlerFragment);
			adapter.titles.add(bowlerSubtitle);

			Fragment allRounderFragment = PlayerRankingFragment.newInstance("allrounder");

			String allRounderSubtitle = getString(R.string.all_rounder);

			adapter.fragments.add(allRounderFragment);
			adapter.titles.add(allRounderSubtitle);

			Fragment teamRankingsFragment = new TeamRankingFragment();
			Bundle args = new Bundle();
			args.putString("teamType", "odi");
			teamRankingsFragment.setArguments(args);
			String teamRankingsSubtitle = getString(R.string.teams);

			adapter.fragments.add(teamRankingsFragment);
			adapter.titles.add(teamRankingsSubtitle);
		}

		// Attached after the chosen branch has filled both lists.
		viewPager.setAdapter(adapter);
	}

	@Override
	public void onDestroy()
	{
		// Only ADMOB is checked, which has the same effect as the NONE-then-ADMOB checks in the
		// other screens; a null adType makes the check false.
		if (AdNetwork.ADMOB.equals(this.adType))
		{
			if (adView != null)
			{
				this.adView.destroy();
			}
		}

		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		if (AdNetwork.ADMOB.equals(this.adType))
		{
			if (adView != null)
			{
				this.adView.pause();
			}
		}

		super.onPause();
	}

	@Override
	public void onResume()
	{
		if (AdNetwork.ADMOB.equals(this.adType))
		{
			if (adView != null)
			{
				this.adView.resume();
			}
		}

		super.onResume();
	}

	/**
	 * fragments and titles are parallel lists, and getCount relies on fragments alone, so every
	 * fragment needs a title at the same index.
	 */
	public static class RankingsPagerAdapter extends FragmentPagerAdapter
	{
		public final List<Fragment> fragments;
		public final List<String> titles;

		public RankingsPagerAdapter(FragmentManager fm)
		{
			// behavior 1: only the current fragment is resumed
			super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
			this.fragments = new ArrayList<>();
			this.titles = new ArrayList<>();
		}

		@Override
		public Fragment getItem(int position)
		{
			return fragments.get(position);
		}

		@Override
		public int getCount()
		{
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			return titles.get(position);
		}

		@Override
		public int getItemPosition(Object object)
		{
			// POSITION_NONE: pages are always recreated
			return POSITION_NONE;
		}
	}
}
