/*
 * Shows the current season's standings in a vertical list and opens team details when a row is
 * tapped. onCreate sets up the banner ad, an empty PointsTableAdapter and its click listener, then
 * starts FetchPointsTableTask with a "Y" or "N" flag taken from the launch intent. The task loads
 * the cached Init and the points table in the background, and onPostExecute swaps the first
 * group's teams into the adapter and hides the progress bar. Ad lifecycle handling matches the
 * other screens: only an AdMob banner is paused, resumed and destroyed.
 */
package com.tortefen.crict20;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.listeners.BaseActivity;
import app.adapters.PointsTableAdapter;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.pointmodel.Entity;
import com.tortefen.crict20.model.pointmodel.PointsTableModel;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class PointsTableActivity extends BaseActivity
{
	public static final String pointsTableTag = PointsTableActivity.class.getSimpleName();
	public AdView adView;
	public KeyValueStore keyValueStore;
	public AdNetwork adType;
	/**
	 * Shared by three users: the RecyclerView, the row click listener, which reads its entities,
	 * and the task, which replaces them.
	 */
	public PointsTableAdapter pointsAdapter;
	public ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_points_table);

		if (this.keyValueStore == null)
		{
			this.keyValueStore = new KeyValueStore(this);
		}

		LinearLayout adContainer = findViewById(R.id.bottom_banner_ad_container);
		// NONE leaves the container empty, and any value other than ADMOB or FB also adds no ad.
		this.adType = DataRepository.getAdProvider(this.keyValueStore);

		if (!AdNetwork.NONE.equals(adType))
		{
			if (AdNetwork.ADMOB.equals(adType))
			{
				String adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";

				// Only the AdMob view is stored, because the lifecycle methods must forward to it.
				adView = AdUtils.createBannerAd(this, pointsTableTag, adContainer,
						adUnitId, AdSize.SMART_BANNER);
			}
			else if (AdNetwork.FB.equals(adType))
			{
				String fbPlacementId = "YOUR_FB_POINTS_TABLE_PLACEMENT_ID";

				AdUtils.showNativeBannerAd(this, pointsTableTag, adContainer, fbPlacementId, NativeBannerAdView.Type.HEIGHT_50);
			}
		}

		this.progressBar = findViewById(R.id.pointTableProgressBarId);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		Intent launchIntent = this.getIntent();
		// Defaults to false when the extra is absent. It is sent to the task as "Y" or "N" and
		// reaches getPointsTable as its last argument.
		final boolean fromRemote = launchIntent.getBooleanExtra("ptFromRemote", false);

		RecyclerView recyclerView = findViewById(R.id.recyclerViewPTId);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
		recyclerView.setLayoutManager(layoutManager);

		recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));

		// Starts with an empty list so the RecyclerView has an adapter at once; rows appear only
		// after the task delivers data.
		this.pointsAdapter = new PointsTableAdapter(Collections.<Entity>emptyList());

		this.pointsAdapter.listener = new PointsTableAdapter.PointsClickListener()
		{
			@Override
			public void onItemClick(View view, int position)
			{
				// Reads pointsAdapter.entities at click time, so the position indexes whatever
				// list the task last installed.
				Entity team = pointsAdapter.entities.get(position);
				Intent intent = new Intent(PointsTableActivity.this, TeamDetailsActivity.class);
				intent.putExtra("TEAM_ID", team.getId());
				intent.putExtra("TEAM_NAME", team.getName());
				startActivity(intent);
			}
		};

		recyclerView.setAdapter(pointsAdapter);

		FetchPointsTableTask fetchPointsTableTask = new FetchPointsTableTask(this);
		// params[0] inside doInBackground is this "Y"/"N" string.
		fetchPointsTableTask.execute(fromRemote ? "Y" : "N");
	}

	@Override
	public void onDestroy()
	{
		// Releases the AdMob banner before the superclass tears the activity down.
		if (!AdNetwork.NONE.equals(this.adType))
		{
			if (AdNetwork.ADMOB.equals(this.adType))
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
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == android.R.id.home)
		{
			finish();
		}

		super.onOptionsItemSelected(item);
		// Returns true for every item, so each selection is reported as handled.
		return true;
	}

	@Override
	public void onPause()
	{
		if (!AdNetwork.NONE.equals(this.adType))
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
		if (!AdNetwork.NONE.equals(this.adType))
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
	 * Holds the activity weakly and returns the points table model, or null when there is no
	 * cached Init or loading fails.
	 */
	public static class FetchPointsTableTask extends AsyncTask<String, Void, PointsTableModel>
	{
		public WeakReference<PointsTableActivity> activityRef;

		public FetchPointsTableTask(PointsTableActivity context)
		{
			this.activityRef = new WeakReference<>(context);
		}

		@Override
		public PointsTableModel doInBackground(String... params)
		{
			PointsTableModel pointsTableModel = null;

			try
			{
				PointsTableActivity activity = this.activityRef.get();
				// Uses the application context, so the store does not depend on the activity's own
				// context.
				KeyValueStore keyValueStore = new KeyValueStore(activity.getApplicationContext());
				Init init = DataRepository.getCachedInit(keyValueStore);

				if (init != null)
				{
					// Loads the table for the season year carried by the cached Init, passing the
					// remote flag through unchanged.
					pointsTableModel = DataRepository.getPointsTable(keyValueStore, init, init.getYear(), params[0]);
				}
			}
			catch (Exception e)
			{
				// Failures are logged under the activity's tag, and the method returns null.
				CricketUtils.logException(pointsTableTag, e, "doInBackground");
			}

			return pointsTableModel;
		}

		@Override
		public void onPostExecute(PointsTableModel result)
		{
			if (result != null)
			{
				try
				{
					PointsTableActivity activity = this.activityRef.get();
					PointsTableAdapter adapter = activity.pointsAdapter;
					// Only the first stage's first group is displayed; other stages and groups are
					// ignored. Any missing level throws, the catch below logs it, and the progress
					// bar stays visible.
					List<Entity> entities = result.getStandings().getStages().getStage().get(0)
							.getGroup().get(0).getEntities().getEntity();
					// Empties the old list, then the adapter's field is pointed at the model's
					// list, and notifyDataSetChanged redraws every row.
					adapter.entities.clear();
					adapter.entities = entities;
					adapter.notifyDataSetChanged();

					activity.progressBar.setVisibility(View.GONE);
				}
				catch (Exception e)
				{
					CricketUtils.logException(pointsTableTag, e, "FetchPointsResultsTask.onPostExecute");
				}
			}
			else if (this.activityRef.get() != null)
			{
				// A null result still hides the progress bar, as long as the activity is still
				// reachable.
				this.activityRef.get().progressBar.setVisibility(View.GONE);
			}
		}
	}
}
