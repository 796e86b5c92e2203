/*
 * Shows a team's performance at each venue. onCreateView builds the list around an empty
 * VenueAdapter and starts a TeamProfileLoader for teamId. The loader fetches the team profile
 * through DataRepository, using the fragment's KeyValueStore cache, off the main thread. Back on
 * the main thread it stores the profile, hides the progress bar and fills the adapter. It reaches
 * the fragment only through a weak reference, and the cache is built from the context held between
 * onAttach and onDetach.
 */
package app.match.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.VenueAdapter;
import app.data.DataRepository;
import app.storage.KeyValueStore;
import app.cricket.util.CricketUtils;
import app.common.LayoutUtils;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeeteamdetails.Format;
import com.tortefen.crict20.model.yipeeteamdetails.TeamProfile;
import com.tortefen.crict20.model.yipeeteamdetails.TeamProfileRoot;
import com.tortefen.crict20.model.yipeeteamdetails.Venue;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class TeamVenueFragment extends Fragment {
    public KeyValueStore cache;
    public Context context;
    public ProgressBar progressBar;
    public String teamId;
    public TeamProfile teamProfile;
    public VenueAdapter venueAdapter;

    public static class TeamProfileLoader extends AsyncTask<String, Void, TeamProfileRoot> {
        public static final String TAG = TeamProfileLoader.class.getSimpleName();
        /**
         * Weak so a running task does not keep a closed fragment alive; get() may then return
         * null.
         */
        public WeakReference<TeamVenueFragment> fragmentRef;

        public TeamProfileLoader(TeamVenueFragment teamVenueFragment) {
            this.fragmentRef = new WeakReference<>(teamVenueFragment);
        }

        // Shows the venues of the format with competition type "6", sorted by name.
        public final void populateVenues(TeamVenueFragment teamVenueFragment, TeamProfileRoot teamProfileRoot) {
            Format format;
            if (teamProfileRoot.getTeamProfile().getStats().getFormat() != null) {
                // Takes the first format whose comp type id is "6"; if none matches, the loop
                // leaves format null and the list stays as it was.
                Iterator<Format> it = teamProfileRoot.getTeamProfile().getStats().getFormat().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        format = null;
                        break;
                    }
                    format = it.next();
                    if ("6".equals(format.getCompTypeId())) {
                        break;
                    }
                }
                if (format != null) {
                    List<Venue> venues = format.getOverall().getVenuesBasedPerformance().getVenue();
                    if (venues != null) {
                        // Sorts the profile's own list in place by name; a null name throws, which
                        // onPostExecute catches and logs.
                        Collections.sort(venues, new Comparator<Venue>() {
                            @Override
                            public int compare(Venue first, Venue second) {
                                return first.getName().compareTo(second.getName());
                            }
                        });
                        VenueAdapter adapter = teamVenueFragment.venueAdapter;
                        adapter.venues = LayoutUtils.replaceList(adapter.venues, venues);
                        // notifyDataSetChanged redraws every row, since the whole list may have
                        // changed.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public TeamProfileRoot doInBackground(String... params) {
            try {
                // params[0] is the team id. Any failure, including a missing fragment, is logged and
                // yields null, on which onPostExecute only hides the progress bar.
                return DataRepository.getTeamDetails(params[0], this.fragmentRef.get().cache);
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
                return null;
            }
        }

        @Override
        public void onPostExecute(TeamProfileRoot teamProfileRoot) {
            if (teamProfileRoot != null) {
                try {
                    // If the fragment has been collected, get() gives null and the next line
                    // throws; the catch logs this instead of letting it crash.
                    TeamVenueFragment teamVenueFragment = this.fragmentRef.get();
                    // The profile is stored and the progress bar hidden before
                    // populating. A failure while populating is then only logged, and both steps
                    // stay done.
                    teamVenueFragment.teamProfile = teamProfileRoot.getTeamProfile();
                    teamVenueFragment.progressBar.setVisibility(View.GONE);
                    populateVenues(teamVenueFragment, teamProfileRoot);
                } catch (Exception e) {
                    CricketUtils.logException(TAG, e, "onPostExecute");
                }
            } else if (this.fragmentRef.get() != null) {
                this.fragmentRef.get().progressBar.setVisibility(View.GONE);
            }
        }
    }

    // Reads the team id from the arguments and creates the cache on first use.
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.teamId = arguments.getString("TEAM_ID");
        }
        // onAttach runs before onCreate, so context is already set when the cache is built; an
        // existing cache is reused.
        if (this.cache == null) {
            this.cache = new KeyValueStore(this.context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_team_venue_performance, viewGroup, false);
        this.progressBar = view.findViewById(R.id.progressBarTeamAgainst);
        RecyclerView recyclerView = view.findViewById(R.id.team_against_rv);
        LinearLayoutManager layoutManager = LayoutUtils.setupLinearLayoutManager(1, false, recyclerView);
        // The divider follows the orientation of the layout manager that the helper returns.
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));
        // Starts empty, so the list shows nothing until the loader fills it.
        this.venueAdapter = new VenueAdapter(Collections.emptyList());
        recyclerView.setAdapter(this.venueAdapter);
        // A new loader is started each time the view is created, so returning to this tab fetches
        // again; the progress bar assigned above must exist before the loader's onPostExecute
        // touches it.
        new TeamProfileLoader(this).execute(this.teamId);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    // Drops the context reference when the fragment is detached.
    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }
}
