/*
 * Shows the captains listed for one team. onCreate reads the team id and name from the arguments
 * and builds a key-value store. onCreateView installs an empty captain adapter with a
 * CaptainClickHandler and starts CaptainsLoadTask with the team id. The task fetches the team
 * profile through DataRepository on a background thread. Back on the main thread it stores the
 * profile on the fragment, hides the progress bar and fills the adapter from the first stats
 * format whose comp type id is "6". The task reaches the fragment only through a weak reference.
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

import app.adapters.CaptainAdapter;
import app.common.LayoutUtils;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeeteamdetails.Captain;
import com.tortefen.crict20.model.yipeeteamdetails.Format;
import com.tortefen.crict20.model.yipeeteamdetails.TeamProfile;
import com.tortefen.crict20.model.yipeeteamdetails.TeamProfileRoot;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class CaptainsFragment extends Fragment {

    /**
     * Set by CaptainsLoadTask.onPostExecute once a profile has loaded; null until then.
     */
    public TeamProfile teamProfile;
    public String teamId;
    public String teamName;

    public ProgressBar progressBar;
    public Context context;
    public KeyValueStore database;
    public CaptainAdapter captainAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            teamId = args.getString("TEAM_ID");
            teamName = args.getString("TEAM_NAME");
        }

        // onAttach runs before onCreate, so context is already set when the store is built here.
        if (database == null) {
            database = new KeyValueStore(context);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_team_captains, container, false);
        progressBar = rootView.findViewById(R.id.progressBarTeamAgainst);
        RecyclerView rv = rootView.findViewById(R.id.team_against_rv);

        LinearLayoutManager llm = LayoutUtils.setupLinearLayoutManager(LinearLayoutManager.VERTICAL, false, rv);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(rv.getContext(), llm.getOrientation());
        rv.addItemDecoration(dividerItemDecoration);

        // Starts empty; populateCaptains swaps in the loaded captains.
        captainAdapter = new CaptainAdapter(Collections.emptyList());
        CaptainClickHandler clickHandler = new CaptainClickHandler(this);
        captainAdapter.listener = clickHandler;
        rv.setAdapter(captainAdapter);

        // The id reaches doInBackground as strings[0]. The task also reads this fragment's
        // database field, so that field must be set first, as onCreate does.
        new CaptainsLoadTask(this).execute(teamId);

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

    public static class CaptainsLoadTask extends AsyncTask<String, Void, TeamProfileRoot> {
        public static final String TAG = CaptainsLoadTask.class.getSimpleName();
        /**
         * Weak, so a pending load does not keep a closed fragment in memory.
         */
        public WeakReference<CaptainsFragment> fragmentRef;

        public CaptainsLoadTask(CaptainsFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public TeamProfileRoot doInBackground(String... strings) {
            TeamProfileRoot teamProfileRoot = null;
            // Any failure, including a collected fragment, is logged and turns into a null result.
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
            // A null result leaves the list empty and hides the progress bar.
            if (teamProfileRoot != null) {
                try {
                    CaptainsFragment fragment = fragmentRef.get();
                    // A collected fragment makes this line throw; the catch logs it and nothing
                    // else changes.
                    fragment.teamProfile = teamProfileRoot.getTeamProfile();
                    fragment.progressBar.setVisibility(View.GONE);
                    // Called after the progress bar is hidden, so a failure while filling the list
                    // still leaves the bar gone.
                    populateCaptains(fragment, teamProfileRoot);
                } catch (Exception ex) {
                    CricketUtils.logException(TAG, ex, "onPostExecute");
                }
            } else if (fragmentRef.get() != null) {
                fragmentRef.get().progressBar.setVisibility(View.GONE);
            }
        }

        public final void populateCaptains(CaptainsFragment fragment, TeamProfileRoot teamProfileRoot) {
            // A null format list, or one without comp type id "6", leaves the adapter as it was.
            if (teamProfileRoot.getTeamProfile().getStats().getFormat() != null) {
                Format test = null;
                // Only the first matching format is used; later ones with the same id are ignored.
                for (Format f : teamProfileRoot.getTeamProfile().getStats().getFormat()) {
                    if ("6".equals(f.getCompTypeId())) {
                        test = f;
                        break;
                    }
                }
                if (test != null) {
                    List<Captain> replacedItems = test.getOverall().getListOfCaptains().getCaptain();
                    // A null captain list also leaves the adapter unchanged. Otherwise the list
                    // from replaceList becomes the adapter's data and the whole list is redrawn.
                    if (replacedItems != null) {
                        CaptainAdapter adapter = fragment.captainAdapter;
                        adapter.captains = LayoutUtils.replaceList(adapter.captains, replacedItems);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
