/*
 * Shows a points table in a vertical RecyclerView whose rows are the Entity items of the first
 * group in the first stage of a PointsTableModel. onCreateView starts with an empty adapter and
 * launches PointsTableTask. The task reads cached Init data and fetches the table off the main
 * thread, then on the main thread swaps the entities into the adapter and hides the progress bar.
 * The task reads appHelper, year and jsDeliver from the fragment, so onCreate and onCreateView
 * must set them before execute. context is held only between onAttach and onDetach.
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.PointsTableAdapter;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.pointmodel.Entity;
import com.tortefen.crict20.model.pointmodel.Group;
import com.tortefen.crict20.model.pointmodel.PointsTableModel;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class PointsTableFragment extends Fragment {

    public Context context;
    public PointsTableAdapter adapter;
    public ProgressBar progressBar;

    /**
     * Read from the YEAR and JS_DELIVER arguments; both stay null without arguments and are passed
     * on to DataRepository.getPointsTable unchanged.
     */
    public String year;
    public String jsDeliver;
    /**
     * Uses MainActivity's own store when that is the host, otherwise a new store built on context.
     */
    public KeyValueStore appHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            year = getArguments().getString("YEAR");
            jsDeliver = getArguments().getString("JS_DELIVER");
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_points_table, container, false);

        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            appHelper = ((MainActivity) activity).ensureKeyValueStore();
        } else {
            appHelper = new KeyValueStore(context);
        }

        progressBar = view.findViewById(R.id.pointTableProgressBarId);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerViewPTId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration decoration = new DividerItemDecoration(
                recyclerView.getContext(),
                layoutManager.getOrientation()
        );
        recyclerView.addItemDecoration(decoration);
        // An empty list lets the view show before data arrives; onPostExecute later replaces the
        // adapter's entities.
        adapter = new PointsTableAdapter(Collections.<Entity>emptyList());
        adapter.listener = new TeamClickListener(PointsTableFragment.this);
        recyclerView.setAdapter(adapter);

        // Populate points table
        PointsTableTask pointsTableTask = new PointsTableTask(PointsTableFragment.this);
        // Runs on every onCreateView, so a recreated view fetches the table again.
        pointsTableTask.execute();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached fragment no longer refers to the host's context; the store
        // fallback in onCreateView depends on it being set.
        context = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Static and holding the fragment through a WeakReference, so a pending fetch does not by
     * itself keep the fragment alive.
     */
    public static class PointsTableTask extends AsyncTask<String, Void, PointsTableModel> {

        public static final String tag = PointsTableTask.class.getSimpleName();
        public WeakReference<PointsTableFragment> fragmentRef;

        public PointsTableTask(PointsTableFragment pointsTableFragment) {
            fragmentRef = new WeakReference<>(pointsTableFragment);
        }

        @Override
        public PointsTableModel doInBackground(String... params) {
            PointsTableModel pTable = null;
            // Any failure here, such as an unreadable cache or a fetch error, is logged and yields
            // null. onPostExecute treats null as nothing to show.
            try {
                PointsTableFragment fragment = fragmentRef.get();
                // Get cached init data
                Init init = DataRepository.getCachedInit(fragment.appHelper);
                // Without cached init data no points table is requested. The list stays empty.
                if (init != null) {
                    pTable = DataRepository.getPointsTable(fragment.appHelper, init,
                            fragment.year, fragment.jsDeliver);
                }
            } catch (Exception e) {
                CricketUtils.logException(tag, e, "doInBackground");
            }
            return pTable;
        }

        @Override
        public void onPostExecute(PointsTableModel pTable) {
            if (pTable != null) {
                try {
                    PointsTableFragment fragment = fragmentRef.get();
                    PointsTableAdapter adapter = fragment.adapter;
                    // Only the first group of the first stage is shown; an empty stage or group
                    // list throws here and the catch below logs it.
                    Group standingGroup = pTable.getStandings().getStages().getStage().get(0).getGroup().get(0);
                    List<Entity> entityList = standingGroup.getEntities().getEntity();
                    adapter.entities.clear();
                    // The adapter now uses the model's own list rather than a copy, and
                    // notifyDataSetChanged redraws every row.
                    adapter.entities = entityList;
                    adapter.notifyDataSetChanged();

                    // Hidden only after the new rows are in place.
                    fragment.progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    CricketUtils.logException(tag, e, "onPostExecute");
                }
            } else if (fragmentRef.get() != null) {
                fragmentRef.get().progressBar.setVisibility(View.GONE);
            }
        }
    }
}
