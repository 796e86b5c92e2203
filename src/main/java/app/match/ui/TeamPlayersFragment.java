/*
 * Shows a team's squad in a vertical list. onCreate reads the team id and name from the arguments
 * and opens a KeyValueStore, and onCreateView builds the list around an empty adapter and starts a
 * background load. TeamProfileLoadTask reads the team profile through DataRepository on a worker
 * thread, then on the main thread hides the progress bar and gives the adapter a copy of the
 * players with captains first. The context field is set in onAttach and cleared in onDetach, and
 * the task reaches the fragment only through a weak reference.
 */
package app.match.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TeamPlayerAdapter;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeeteamdetails.Player;
import com.tortefen.crict20.model.yipeeteamdetails.TeamProfileRoot;

import app.common.LayoutUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A simple {@link Fragment} subclass.
 */
public class TeamPlayersFragment extends Fragment {


    public String teamId;
    public String teamName;

    public Context context;
    public KeyValueStore database;
    public TeamPlayerAdapter playersAdapter;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            teamId = args.getString("TEAM_ID");
            teamName = getArguments().getString("TEAM_NAME");
        }
        // Built once per instance; onAttach runs before onCreate, so context already holds the
        // attached host here.
        if (database == null) {
            database = new KeyValueStore(context);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team_players, container, false);

        progressBar = view.findViewById(R.id.progressbar);

        RecyclerView recyclerView = view.findViewById(R.id.team_player_rv);
        LinearLayoutManager layoutManager = LayoutUtils.setupLinearLayoutManager(LinearLayout.VERTICAL, false, recyclerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // The list stays empty until the load finishes, when populatePlayers swaps in a new list
        // rather than adding to this one.
        List<Player> players = Collections.emptyList();
        playersAdapter = new TeamPlayerAdapter(players, teamName, teamId, context);
        TeamPlayerAdapter.PlayerClickListener clickListener = new TeamPlayersListener(this);
        playersAdapter.listener = clickListener;
        recyclerView.setAdapter(playersAdapter);

        // teamId becomes params[0] in doInBackground; the view is returned at once and the rows
        // appear only after onPostExecute.
        new TeamProfileLoadTask(this).execute(teamId);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to a host it has left.
        context = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Static, so it holds no implicit reference to the fragment; all access goes through
     * fragmentRef.
     */
    public static class TeamProfileLoadTask extends AsyncTask<String, Void, TeamProfileRoot> {

        /**
         * If the fragment is collected while the load runs, get() returns null in either callback,
         * and the resulting exception is caught and logged there.
         */
        public WeakReference<TeamPlayersFragment> fragmentRef;
        public static final String TAG = TeamProfileLoadTask.class.getSimpleName();

        public TeamProfileLoadTask(TeamPlayersFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public TeamProfileRoot doInBackground(String... params) {
            // Stays null on any exception, which is logged, including a fragment that was already
            // collected before the database read.
            TeamProfileRoot result = null;
            try {
                TeamPlayersFragment fragment = fragmentRef.get();
                KeyValueStore database = fragment.database;
                result = DataRepository.getTeamDetails(params[0], database);
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            return result;
        }

        @Override
        public void onPostExecute(TeamProfileRoot teamProfileRoot) {
            try {
                // A null profile hides the progress bar and leaves the list empty.
                TeamPlayersFragment fragment = fragmentRef.get();
                // done, now stop loader
                fragment.progressBar.setVisibility(View.GONE);
                if (teamProfileRoot != null) {
                    populatePlayers(fragment, teamProfileRoot);
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "onPostExecute");
            }
        }

        public final void populatePlayers(TeamPlayersFragment fragment, TeamProfileRoot teamProfileRoot) {
            // Any null along this chain throws, which onPostExecute catches and logs, leaving the
            // list empty.
            List<Player> currentPlayers = teamProfileRoot.getTeamProfile().getPlayers().getPlayerList();
            // sort captains
            List<Player> allPlayers = new ArrayList<>(currentPlayers);
            // A player whose isCaptain is exactly the string "true" sorts ahead; otherwise it
            // returns 0, and Collections.sort is stable, so the rest keep their order. Example:
            // [A, B(captain), C] compares B against A as -1 and C against A as 0, giving [B, A,
            // C].
            Collections.sort(allPlayers, new Comparator<Player> () {
                @Override
                public int compare(Player o1, Player o2) {
                    if ("true".equals(o1.getIsCaptain()))
                        return -1;
                    if ("true".equals(o2.getIsCaptain()))
                        return 1;
                    return 0;
                }
            });


            TeamPlayerAdapter playersAdapter = fragment.playersAdapter;
            String teamCode = teamProfileRoot.getTeamProfile().getShortName().toLowerCase(Locale.US);
            playersAdapter.players.clear();
            // The adapter now holds the sorted copy, and notifyDataSetChanged redraws every row
            // from it.
            playersAdapter.players = allPlayers;
            playersAdapter.notifyDataSetChanged();
        }
    }
}
