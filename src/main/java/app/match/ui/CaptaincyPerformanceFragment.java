/*
 * Shows a player's captaincy record as a list, one row per format. onCreateView calls buildModel
 * for "Desc", "ODI", "Test", "T20I", "IPL" and "World Cup" in that order, keeps each non-null row,
 * and passes the rows to CaptaincyPerformanceAdapter; a null or empty performance map gives an
 * empty list. The layout manager is built from the context held between onAttach and onDetach.
 */
package app.match.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CaptaincyPerformanceAdapter;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeescoremodel.CaptaincyPerformanceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CaptaincyPerformanceFragment extends Fragment {
    public Context context;
    /**
     * Maps a format key to seven string figures in the positions buildModel reads; read only in
     * onCreateView.
     */
    public Map<String, List<String>> performance;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        List list;
        View view = layoutInflater.inflate(R.layout.player_performance_fragment, viewGroup, false);
        RecyclerView recyclerView = view.findViewById(R.id.player_performance_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        recyclerView.setNestedScrollingEnabled(false);
        if (this.performance == null || this.performance.isEmpty()) {
            list = Collections.emptyList();
        } else {
            // Row order comes from these calls, not from the map, and a key with no usable data
            // just leaves no row.
            ArrayList rows = new ArrayList();
            CaptaincyPerformanceModel descRow = buildModel(this.performance, "Desc");
            if (descRow != null) {
                rows.add(descRow);
            }
            CaptaincyPerformanceModel odiRow = buildModel(this.performance, "ODI");
            if (odiRow != null) {
                rows.add(odiRow);
            }
            CaptaincyPerformanceModel testRow = buildModel(this.performance, "Test");
            if (testRow != null) {
                rows.add(testRow);
            }
            CaptaincyPerformanceModel t20iRow = buildModel(this.performance, "T20I");
            if (t20iRow != null) {
                rows.add(t20iRow);
            }
            CaptaincyPerformanceModel iplRow = buildModel(this.performance, "IPL");
            if (iplRow != null) {
                rows.add(iplRow);
            }
            CaptaincyPerformanceModel worldCupRow = buildModel(this.performance, "World Cup");
            if (worldCupRow != null) {
                rows.add(worldCupRow);
            }
            list = rows;
        }
        recyclerView.setAdapter(new CaptaincyPerformanceAdapter(list));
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

    /**
     * Yields null for a missing key or an empty list; the map must be non-null, which the caller's
     * check ensures.
     */
    public final CaptaincyPerformanceModel buildModel(Map<String, List<String>> map, String key) {
        CaptaincyPerformanceModel captaincyPerformanceModel = new CaptaincyPerformanceModel();
        List<String> list = map.get(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        try {
            // The "Desc" row gets an empty label; other rows carry their key, for example "IPL".
            captaincyPerformanceModel.setDesc("Desc".equals(key) ? "" : key);
            // Indices 0 to 6 must exist: a list of 5 entries fails at get(5), the catch returns
            // null, and that format's row is omitted instead of being half filled.
            captaincyPerformanceModel.setMatch(list.get(0));
            captaincyPerformanceModel.setWin(list.get(1));
            captaincyPerformanceModel.setLose(list.get(2));
            captaincyPerformanceModel.setTied(list.get(3));
            captaincyPerformanceModel.setNoResult(list.get(4));
            captaincyPerformanceModel.setWinPerc(list.get(5));
            captaincyPerformanceModel.setLossPerc(list.get(6));
            return captaincyPerformanceModel;
        } catch (Exception unused) {
            return null;
        }
    }
}
