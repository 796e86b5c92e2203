/*
 * Shows the four playoff fixtures (qualifier 1, eliminator, qualifier 2 and final) with both
 * teams' flags, border colours, dates and venues. onCreate picks a banner ad from the stored ad
 * provider, binds every view and then starts PlayoffsMatchesTask. The task reads the cached Init
 * and the playoff list off the main thread, and its onPostExecute fills the bound views through
 * populateMatches. The lifecycle methods forward pause, resume and destroy only to an AdMob
 * banner, since that is the only ad object kept in a field.
 */
package com.tortefen.crict20;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.BaseActivity;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.others.PlayOffMatch;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;

public class PlayoffsActivity extends BaseActivity
{
	/**
	 * Passed as the tag argument to the AdUtils calls in onCreate.
	 */
	public static final String playoffsTag = PlayoffsActivity.class.getSimpleName();
	public AdView adView;
	public KeyValueStore keyValueStore;
	/**
	 * Read once in onCreate and checked again by onPause, onResume and onDestroy; only the ADMOB
	 * branch assigns adView, so adView stays null for every other provider.
	 */
	public AdNetwork adType;
	public ProgressBar progressBar;
	/**
	 * These logo views and the venue and date text views below are assigned in onCreate and
	 * written by PlayoffsMatchesTask.populateMatches, so they must be bound before the task is
	 * executed.
	 */
	public CircleImageView qualifier1Team1Logo, qualifier1Team2Logo, eliminatorTeam1Logo, eliminatorTeam2Logo,
			qualifier2Team1Logo, qualifier2Team2Logo, finalTeam1Logo, finalTeam2Logo;
	public TextView qualifier1Venue, eliminatorVenue, qualifier2Venue, finalMatchVenue;
	public TextView qualifier1Date, eliminatorDate, qualifier2Date, finalMatchDate;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_playoffs);

		// Creates the store only if none exists yet; the ad provider lookup below depends on it.
		if (this.keyValueStore == null)
		{
			this.keyValueStore = new KeyValueStore(this);
		}

		LinearLayout adContainer = findViewById(R.id.bottom_banner_ad_container);
		// NONE leaves the container empty, and a value that is neither ADMOB nor FB also adds no
		// ad.
		this.adType = DataRepository.getAdProvider(this.keyValueStore);

		if (!AdNetwork.NONE.equals(adType))
		{
			if (AdNetwork.ADMOB.equals(adType))
			{
				String adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";

				// Only the AdMob banner is kept, so the lifecycle methods can pause, resume and
				// destroy it; the FB native banner is not held by this activity.
				adView = AdUtils.createBannerAd(this, playoffsTag, adContainer,
						adUnitId, AdSize.SMART_BANNER);
			}
			else if (AdNetwork.FB.equals(adType))
			{
				String fbPlacementId = "YOUR_FB_PLAYOFFS_PLACEMENT_ID";

				AdUtils.showNativeBannerAd(this, playoffsTag, adContainer, fbPlacementId, NativeBannerAdView.Type.HEIGHT_50);
			}
		}

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		progressBar = findViewById(R.id.playoffsProgressBarId);

		qualifier1Team1Logo  = findViewById(R.id.qualifier1Team1Image);
		qualifier1Team2Logo  = findViewById(R.id.qualifier1Team2Image);

		eliminatorTeam1Logo  = findViewById(R.id.eliminatorTeam1Image);
		eliminatorTeam2Logo  = findViewById(R.id.eliminatorTeam2Image);

		qualifier2Team1Logo  = findViewById(R.id.qualifier2Team1Image);
		qualifier2Team2Logo  = findViewById(R.id.qualifier2Team2Image);

		finalTeam1Logo  = findViewById(R.id.finalTeam1Image);
		finalTeam2Logo  = findViewById(R.id.finalTeam2Image);

		qualifier1Venue = findViewById(R.id.qualifier1Venue);
		eliminatorVenue = findViewById(R.id.eliminatorVenue);
		qualifier2Venue = findViewById(R.id.qualifier2Venue);
		finalMatchVenue = findViewById(R.id.finalMatchVenue);

		qualifier1Date = findViewById(R.id.qualifier1Date);
		eliminatorDate = findViewById(R.id.eliminatorDate);
		qualifier2Date = findViewById(R.id.qualifier2Date);
		finalMatchDate = findViewById(R.id.finalMatchDate);

		// Started last so all views above are already bound when onPostExecute writes to them.
		PlayoffsMatchesTask playoffsMatchesTask = new PlayoffsMatchesTask(this);
		playoffsMatchesTask.execute();
	}

	@Override
	public void onDestroy()
	{
		// Releases the AdMob banner before the activity is torn down; other providers have nothing
		// to release here.
		if (!AdNetwork.NONE.equals(adType))
		{
			if (AdNetwork.ADMOB.equals(adType))
			{
				if (adView != null)
				{
					adView.destroy();
				}
			}
		}

		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The toolbar's home/up button closes this screen.
		if (item.getItemId() == android.R.id.home)
		{
			finish();
		}

		super.onOptionsItemSelected(item);
		// Returns true for every item whatever the superclass returns, so each selection is
		// reported as handled.
		return true;
	}

	@Override
	public void onPause()
	{
		// The AdMob banner is paused together with the activity and resumed in onResume.
		if (!AdNetwork.NONE.equals(adType))
		{
			if (AdNetwork.ADMOB.equals(adType))
			{
				if (adView != null)
				{
					adView.pause();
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
				if (adView != null)
				{
					adView.resume();
				}
			}
		}

		super.onResume();
	}


	/**
	 * Static and holding the activity only through a WeakReference, so a pending task does not
	 * keep a finished activity strongly reachable. It takes no parameters and yields the playoff
	 * list or null.
	 */
	public static class PlayoffsMatchesTask extends AsyncTask<String, Void, List<PlayOffMatch>>
	{
		public static final String logTag = PlayoffsMatchesTask.class.getSimpleName();
		public final WeakReference<PlayoffsActivity> activityRef;

		public PlayoffsMatchesTask(PlayoffsActivity context)
		{
			this.activityRef = new WeakReference<>(context);
		}

		@Override
		public List<PlayOffMatch> doInBackground(String... params)
		{
			// Stays null when there is no cached Init or when any step throws; onPostExecute then
			// only hides the progress bar.
			List<PlayOffMatch> cachedMatches = null;

			try
			{
				PlayoffsActivity activity = this.activityRef.get();
				// A fresh store is built on the background thread from the activity held by the
				// weak reference.
				KeyValueStore store = new KeyValueStore(activity);
				// Playoffs are read only when a cached Init exists, because getPlayOffs needs it.
				Init cachedInit = DataRepository.getCachedInit(store);

				if (cachedInit != null)
				{
					cachedMatches = DataRepository.getPlayOffs(store, cachedInit);
				}
			}
			catch (Exception e)
			{
				// Any failure is logged and swallowed, so the task returns null instead of
				// crashing.
				CricketUtils.logException(logTag, e, "doInBackground");
			}

			return cachedMatches;
		}

		/**
		 * Precondition: the list has at least four entries in fixed order, index 0 qualifier 1, 1
		 * eliminator, 2 qualifier 2 and 3 final; extra entries are ignored. With fewer entries get
		 * throws IndexOutOfBoundsException, which onPostExecute catches and logs before hiding the
		 * progress bar, so the bar stays visible.
		 */
		public final void populateMatches(PlayoffsActivity activity, List<PlayOffMatch> playOffMatches)
		{
			PlayOffMatch qualifier1 = playOffMatches.get(0);

			// Each team slot takes three steps: Glide loads the flag resource resolved from the
			// team name without any transformation, then the circle border gets that team's
			// colour. The same pattern repeats for every slot below.
			Glide.with(activity)
					.load(CricketUtils.getTbcFlagResId(activity, qualifier1.getTeam1()))
					.apply(RequestOptions.noTransformation())
					.into(activity.qualifier1Team1Logo);

			activity.qualifier1Team1Logo.setBorderColor(CricketUtils.getTeamColorByName(qualifier1.getTeam1(), activity));

			Glide.with(activity)
					.load(CricketUtils.getTbcFlagResId(activity, qualifier1.getTeam2()))
					.apply(RequestOptions.noTransformation())
					.into(activity.qualifier1Team2Logo);

			activity.qualifier1Team2Logo.setBorderColor(CricketUtils.getTeamColorByName(qualifier1.getTeam2(), activity));

			// Date and venue strings are shown exactly as stored in the match.
			activity.qualifier1Date.setText(qualifier1.getDate());
			activity.qualifier1Venue.setText(qualifier1.getVenue());

			PlayOffMatch eliminator = playOffMatches.get(1);

			Glide.with(activity)
					.load(CricketUtils.getTbcFlagResId(activity, eliminator.getTeam1()))
					.apply(RequestOptions.noTransformation())
					.into(activity.eliminatorTeam1Logo);

			activity.eliminatorTeam1Logo.setBorderColor(CricketUtils.getTeamColorByName(eliminator.getTeam1(), activity));

			Glide.with(activity)
					.load(CricketUtils.getTbcFlagResId(activity, eliminator.getTeam2()))
					.apply(RequestOptions.noTransformation())
					.into(activity.eliminatorTeam2Logo);

			activity.eliminatorTeam2Logo.setBorderColor(CricketUtils.getTeamColorByName(eliminator.getTeam2(), activity));

			activity.eliminatorDate.setText(eliminator.getDate());
			activity.eliminatorVenue.setText(eliminator.getVenue());

			PlayOffMatch qualifier2 = playOffMatches.get(2);

			Glide.with(activity)
					.load(CricketUtils.getTbcFlagResId(activity, qualifier2.getTeam1()))
					.apply(RequestOptions.noTransformation())
					.into(activity.qualifier2Team1Logo);

			activity.qualifier2Team1Logo.setBorderColor(CricketUtils.getTeamColorByName(qualifier2.getTeam1(), activity));

			Glide.with(activity)
					.load(CricketUtils.getTbcFlagResId(activity, qualifier2.getTeam2()))
					.apply(RequestOptions.noTransformation())
					.into(activity.qualifier2Team2Logo);

			activity.qualifier2Team2Logo.setBorderColor(CricketUtils.getTeamColorByName(qualifier2.getTeam2(), activity));

			activity.qualifier2Date.setText(qualifier2.getDate());
			activity.qualifier2Venue.setText(qualifier2.getVenue());

			// Index 3 is the last slot read; the final's two teams fill the bottom row.
			PlayOffMatch finalMatch = playOffMatches.get(3);

			Glide.with(activity)
					.load(CricketUtils.getTbcFlagResId(activity, finalMatch.getTeam1()))
					.apply(RequestOptions.noTransformation())
					.into(activity.finalTeam1Logo);

			activity.finalTeam1Logo.setBorderColor(CricketUtils.getTeamColorByName(finalMatch.getTeam1(), activity));

			Glide.with(activity)
					.load(CricketUtils.getTbcFlagResId(activity, finalMatch.getTeam2()))
					.apply(RequestOptions.noTransformation())
					.into(activity.finalTeam2Logo);

			activity.finalTeam2Logo.setBorderColor(CricketUtils.getTeamColorByName(finalMatch.getTeam2(), activity));

			activity.finalMatchDate.setText(finalMatch.getDate());
			activity.finalMatchVenue.setText(finalMatch.getVenue());
		}

		@Override
		public void onPostExecute(List<PlayOffMatch> result)
		{
			// A null result shows no matches and no message, and hides the progress bar.
			if (result != null)
			{
				try
				{
					// Runs on the main thread, so the views can be written directly.
					PlayoffsActivity activity = this.activityRef.get();
					populateMatches(activity, result);
					// Hidden only after all four fixtures are bound; an exception in
					// populateMatches skips this line.
					activity.progressBar.setVisibility(View.GONE);
				}
				catch (Exception e)
				{
					CricketUtils.logException(logTag, e, "onPostExecute");
				}
			}
			else if (this.activityRef.get() != null)
			{
				// The reference is checked first because the activity may already be gone when a
				// null result arrives.
				this.activityRef.get().progressBar.setVisibility(View.GONE);
			}
		}
	}
}
