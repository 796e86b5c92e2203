/*
 * Shows how one team performed against other teams. onCreate reads the team id from the arguments
 * and builds a key-value store. onCreateView installs an empty TeamAgainstAdapter and starts
 * TeamProfileTask with that id. The task fetches the team profile through DataRepository on a
 * background thread. Back on the main thread it saves the profile on the fragment, hides the
 * progress bar and fills the adapter with the per-team rows of the first stats format whose comp
 * type id is "6". The fragment is reached only through a weak reference.
 */
package app.match.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TeamAgainstAdapter;
import app.common.LayoutUtils;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeeteamdetails.Format;
import com.tortefen.crict20.model.yipeeteamdetails.Team;
import com.tortefen.crict20.model.yipeeteamdetails.TeamProfile;
import com.tortefen.crict20.model.yipeeteamdetails.TeamProfileRoot;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class TeamAgainstFragment extends Fragment {

    /**
     * Null until TeamProfileTask.onPostExecute stores the loaded profile.
     */
    public TeamProfile teamProfile;
    public String teamId;

    public ProgressBar progressBar;
    public Context context;
    public KeyValueStore database;
    public TeamAgainstAdapter teamAgainstAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            teamId = args.getString("TEAM_ID");
        }

        // context is set by onAttach, which runs before onCreate.
        if (database == null) {
            database = new KeyValueStore(context);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_team_against_performance, container, false);
        progressBar = rootView.findViewById(R.id.progressBarTeamAgainst);
        RecyclerView rv = rootView.findViewById(R.id.team_against_rv);

        LinearLayoutManager llm = LayoutUtils.setupLinearLayoutManager(LinearLayoutManager.VERTICAL, false, rv);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rv.getContext(), llm.getOrientation());
        rv.addItemDecoration(dividerItemDecoration);

        // Empty at first so the list can show at once; populateAgainstTeams swaps in the rows.
        teamAgainstAdapter = new TeamAgainstAdapter(Collections.emptyList(), context);
        rv.setAdapter(teamAgainstAdapter);

        // The task reads this fragment's database field as well as the id passed as strings[0].
        new TeamProfileTask(this).execute(teamId);

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped with the attachment: a pager page whose view is re-created keeps its context.
        context = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static class TeamProfileTask extends AsyncTask<String, Void, TeamProfileRoot> {
        public static final String TAG = TeamProfileTask.class.getSimpleName();
        /**
         * Weak, so an unfinished load does not hold on to a closed fragment.
         */
        public WeakReference<TeamAgainstFragment> fragmentRef;

        public TeamProfileTask(TeamAgainstFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public TeamProfileRoot doInBackground(String... strings) {
            TeamProfileRoot teamProfileRoot = null;
            // Any exception here, including one from a cleared weak reference, is logged and ends
            // the load with a null result.
            try {
                KeyValueStore database = fragmentRef.get().database;
                String teamId = strings[0];
                teamProfileRoot = DataRepository.getTeamDetails(teamId, database);
            } catch (Exception ex) {
                CricketUtils.logException(TAG, ex, "doInBackground");
            }
            return teamProfileRoot;
        }

        @Override
        public void onPostExecute(TeamProfileRoot teamProfileRoot) {
            // On a null result the list stays as it was and the progress bar is hidden.
            if (teamProfileRoot != null) {
                try {
                    // If the fragment has been collected, the next line throws and the catch below
                    // logs it.
                    TeamAgainstFragment fragment = fragmentRef.get();
                    fragment.teamProfile = teamProfileRoot.getTeamProfile();
                    fragment.progressBar.setVisibility(View.GONE);
                    // Runs after the progress bar is hidden, so a failure while filling rows still
                    // leaves the bar gone.
                    populateAgainstTeams(fragment, teamProfileRoot);
                } catch (Exception ex) {
                    CricketUtils.logException(TAG, ex, "onPostExecute");
                }
            } else if (fragmentRef.get() != null) {
                fragmentRef.get().progressBar.setVisibility(View.GONE);
            }
        }

        public final void populateAgainstTeams(TeamAgainstFragment fragment, TeamProfileRoot teamProfileRoot) {
            // A null format list, no format with comp type id "6", or a null team list each leaves
            // the adapter unchanged.
            if (teamProfileRoot.getTeamProfile().getStats().getFormat() != null) {
                Format test = null;
                for (Format f : teamProfileRoot.getTeamProfile().getStats().getFormat()) {
                    // The first matching format wins; the loop stops there.
                    if ("6".equals(f.getCompTypeId())) {
                        test = f;
                        break;
                    }
                }
                if (test != null) {
                    List<Team> replacedItems = test.getOverall().getPerformanceAgainst().getTeam();
                    if (replacedItems != null) {
                        TeamAgainstAdapter adapter = fragment.teamAgainstAdapter;
                        // The list from replaceList becomes the adapter's data, and the whole list
                        // is redrawn.
                        adapter.teams = LayoutUtils.replaceList(adapter.teams, replacedItems);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
