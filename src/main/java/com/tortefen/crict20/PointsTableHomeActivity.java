/*
 * Builds a tabbed screen with one PointsTableFragment per season, plus a banner ad chosen from the
 * stored provider. From the cached Init it maps tournaments by year. It adds the current season's
 * tab first if one exists, then walks backwards one year at a time until a year has no tournament.
 * Each fragment gets its year and point-table value as arguments, and PointsTablePagerAdapter
 * serves the fragments and titles from two parallel lists. Only an AdMob banner receives pause,
 * resume and destroy.
 */
package com.tortefen.crict20;

import android.os.Bundle;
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
import app.match.ui.PointsTableFragment;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.yipeeseries.TourIPL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PointsTableHomeActivity extends BaseActivity
{
	public static final String pointsTableHomeTag = PointsTableHomeActivity.class.getSimpleName();
	public AdView adView;
	public AdNetwork adType;
	public KeyValueStore keyValueStore;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_points_table_home);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		// A new store is created on every onCreate; both the ad lookup and the cached Init read
		// below use it.
		this.keyValueStore = new KeyValueStore(this);

		LinearLayout adContainer = findViewById(R.id.bottom_banner_ad_container);
		this.adType = DataRepository.getAdProvider(this.keyValueStore);

		if (!AdNetwork.NONE.equals(adType))
		{
			if (AdNetwork.ADMOB.equals(adType))
			{
				String adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";

				adView = AdUtils.createBannerAd(this, pointsTableHomeTag, adContainer,
						adUnitId, AdSize.SMART_BANNER);
			}
			else if (AdNetwork.FB.equals(adType))
			{
				String fbPlacementId = "YOUR_FB_POINTS_TABLE_PLACEMENT_ID";

				AdUtils.showNativeBannerAd(this, pointsTableHomeTag, adContainer, fbPlacementId, NativeBannerAdView.Type.HEIGHT_50);
			}
		}

		ViewPager viewPager = findViewById(R.id.viewpager);
		PointsTablePagerAdapter adapter = new PointsTablePagerAdapter(getSupportFragmentManager());

		// Without a cached Init no adapter is set, and the pager shows no pages.
		Init cachedInit = DataRepository.getCachedInit(this.keyValueStore);

		if (cachedInit != null)
		{
			// The backward walk starts one below the cached year. The year must be a plain integer
			// string, or parseInt throws NumberFormatException.
			int initialYear = Integer.parseInt(cachedInit.getYear()) - 1;

			// Keys are year strings, and later lookups use String.valueOf(int), so a key only
			// matches its plain decimal form.
			Map<String, TourIPL> tournaments = CricketUtils.mapToursByYear(cachedInit.getTournaments());

			// The current season, if present, becomes the first tab.
			if (tournaments.containsKey(cachedInit.getYear()))
			{
				TourIPL tourIPL = tournaments.get(cachedInit.getYear());

				if (tourIPL != null)
				{
					String year = tourIPL.getYear();
					String pointTableJSD = tourIPL.getPointTableJSD();
					Fragment fragment = new PointsTableFragment();
					Bundle arguments = new Bundle();
					// Each page's fragment receives its season year under "YEAR" and the
					// tournament's point-table value under "JS_DELIVER".
					arguments.putString("YEAR", year);
					arguments.putString("JS_DELIVER", pointTableJSD);
					fragment.setArguments(arguments);
					String yearStr = tourIPL.getYear();
					adapter.fragments.add(fragment);
					adapter.titles.add(yearStr);
				}
			}

			// add earlier seasons until a year has no tournament
			while (true)
			{
				// Example: cached year N with tournaments for N, N-1 and N-2 but not N-3 gives
				// tabs N, N-1, N-2, and the loop stops at N-3. A missing year also hides every
				// older season beyond that gap.
				TourIPL iplTourney = tournaments.get(String.valueOf(initialYear));

				if (iplTourney != null)
				{
					String year = iplTourney.getYear();
					String pointTableJSD = iplTourney.getPointTableJSD();
					Fragment fragment = new PointsTableFragment();
					Bundle arguments = new Bundle();
					arguments.putString("YEAR", year);
					arguments.putString("JS_DELIVER", pointTableJSD);
					fragment.setArguments(arguments);
					String yearStr = iplTourney.getYear();
					adapter.fragments.add(fragment);
					adapter.titles.add(yearStr);
				}
				else
				{
					break;
				}

				initialYear--;
			}

			// The adapter is attached only after all pages are added, so both lists are complete
			// when the pager first asks for its count.
			viewPager.setAdapter(adapter);
		}
	}

	@Override
	public void onDestroy()
	{
		// Releases the AdMob banner; FB and NONE have nothing stored to release.
		if (!AdNetwork.NONE.equals(adType))
		{
			if (AdNetwork.ADMOB.equals(adType))
			{
				if (this.adView != null)
				{
					this.adView.destroy();
				}
			}
		}

		super.onDestroy();
	}

	@Override
	public void onPause()
	{
		if (!AdNetwork.NONE.equals(adType))
		{
			if (AdNetwork.ADMOB.equals(adType))
			{
				if (this.adView != null)
				{
					this.adView.pause();
				}
			}
		}

		super.onPause();
	}

	@Override
	public void onResume()
	{
		if (!AdNetwork.NONE.equals(adType))
		{
			if (AdNetwork.ADMOB.equals(adType))
			{
				if (this.adView != null)
				{
					this.adView.resume();
				}
			}
		}

		super.onResume();
	}

	/**
	 * fragments and titles are parallel: index i of titles labels fragment i. getCount uses only
	 * fragments, so both lists must always grow together.
	 */
	public static class PointsTablePagerAdapter extends FragmentPagerAdapter
	{
		public final List<Fragment> fragments;
		public final List<String> titles;

		public PointsTablePagerAdapter(FragmentManager fm)
		{
			// Uses the single-argument FragmentPagerAdapter constructor, unlike
			// RankingsPagerAdapter.
			super(fm);
			this.fragments = new ArrayList<>();
			this.titles = new ArrayList<>();
		}

		@Override
		public Fragment getItem(int position)
		{
			return this.fragments.get(position);
		}

		@Override
		public int getCount()
		{
			return this.fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			return this.titles.get(position);
		}

		@Override
		public int getItemPosition(Object object)
		{
			// POSITION_NONE: pages are always recreated
			return POSITION_NONE;
		}
	}
}
