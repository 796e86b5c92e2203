/*
 * Shows a ranked player list that the user can switch between ODI, Test and T20I formats.
 * playerType comes from the arguments made by newInstance or from saved state, and stays fixed
 * while three button listeners each start a PlayerRankingLoadTask for their own format. The task
 * fetches rankings through DataRepository off the main thread with dataRepo, then on the main
 * thread swaps the adapter's list and hides the progress bar. The view opens on ODI, because
 * onCreateView starts the first load with that format.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.playerrankingmodel.PlayerRank;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.adapters.PlayerRankingAdapter;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

public class PlayerRankingFragment extends Fragment {
    /**
     * Set in onCreateView and read by load tasks on their background thread, so it has to exist
     * before any task starts.
     */
    public KeyValueStore dataRepo;
    /**
     * Built with an empty list; every load that returns a list replaces the adapter's rankings.
     */
    public PlayerRankingAdapter adapter;
    /**
     * The format buttons show it and every finished load hides it.
     */
    public ProgressBar progressBar;
    /**
     * Sent as the second task parameter for every format. It is null if neither the arguments nor
     * the saved state held it.
     */
    public String playerType;
    public Context context;

    public PlayerRankingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (this.getArguments() != null) {
            Bundle bundle = this.getArguments();
            playerType = bundle.getString("playerType");
        }
        if (savedInstanceState != null) {
            this.playerType = savedInstanceState.getString("playerType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rankingView = inflater.inflate(R.layout.fragment_player_ranking, container, false);
        progressBar = rankingView.findViewById(R.id.teamRankingProgressbar);

        RecyclerView recyclerView = rankingView.findViewById(R.id.teamRankingRV);

        FragmentActivity activity = this.getActivity();
        // MainActivity shares its store. Any other host gets a new store built from the attached
        // context.
        if (activity instanceof MainActivity) {
            dataRepo = ((MainActivity) activity).ensureKeyValueStore();
        } else {
            dataRepo = new KeyValueStore(context);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), layoutManager.getOrientation()));

        List<PlayerRank> rankings = Collections.emptyList();
        // The theme is read once here and handed to the adapter as a plain boolean.
        boolean isDarkTheme = CricketUtils.isDarkTheme(context);
        adapter = new PlayerRankingAdapter(rankings, context, isDarkTheme);
        adapter.listener = new PlayerClickListener(this);
        recyclerView.setAdapter(adapter);

        // This first load does not touch the progress bar, unlike the button listeners, so the bar
        // starts in whatever state the layout declares.
        new PlayerRankingLoadTask(this).execute("odi", playerType);

        // Each listener holds this fragment and starts its own task with the format string "odi",
        // "test" or "t20i".
        rankingView.findViewById(R.id.btn_odi).setOnClickListener(new OdiClickListener(this));
        rankingView.findViewById(R.id.btn_test).setOnClickListener(new TestClickListener(this));
        rankingView.findViewById(R.id.btn_t20).setOnClickListener(new T20ClickListener(this));

        return rankingView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * playerType goes into the arguments bundle so the system can rebuild the fragment through the
     * empty constructor and still have the value.
     */
    public static PlayerRankingFragment newInstance(String playerType) {
        PlayerRankingFragment fragment = new PlayerRankingFragment();
        Bundle args = new Bundle();
        args.putString("playerType", playerType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Static and holding only a weak reference, so a running task does not keep a closed fragment
     * in memory.
     */
    public static class PlayerRankingLoadTask extends AsyncTask<String, Void, List<PlayerRank>> {
        public static final String TAG = PlayerRankingLoadTask.class.getSimpleName();

        /**
         * Read once on each thread; get() returns null once the fragment has been collected.
         */
        public WeakReference<PlayerRankingFragment> fragmentRef;

        public PlayerRankingLoadTask(PlayerRankingFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public List<PlayerRank> doInBackground(String... params) {
            List<PlayerRank> items = null;
            try {
                PlayerRankingFragment fragment = fragmentRef.get();
                if (fragment != null) {
                    // params[0] is the format and params[1] is the player type, the order that
                    // every execute call here uses.
                    String format = params[0];
                    String type = params[1];
                    // Runs off the main thread. Any exception is logged and leaves items null.
                    items = DataRepository.getPlayerRankings(fragment.dataRepo, format, type);
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            return items;
        }

        @Override
        public void onPostExecute(List<PlayerRank> rankings) {
            try {
                PlayerRankingFragment fragment = fragmentRef.get();
                // A null list from a failed or skipped fetch leaves the shown rankings unchanged,
                // but the progress bar is still hidden.
                if (rankings != null) {
                    // Replace the adapter's list and notify its observers
                    PlayerRankingAdapter rankingAdapter = fragment.adapter;
                    rankingAdapter.rankings.clear();
                    // A new ArrayList is assigned, so the adapter holds its own list apart from
                    // the one the task returned.
                    rankingAdapter.rankings = new ArrayList<>(rankings);
                    rankingAdapter.notifyDataSetChanged();
                }
                fragment.progressBar.setVisibility(View.GONE);
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "onPostExecute");
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves playerType so onCreate can restore it over the argument value after recreation.
        outState.putString("playerType", playerType);
    }
}
