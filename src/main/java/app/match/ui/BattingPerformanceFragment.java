/*
 * Shows a player's batting and fielding figures as a list, one row per format. onCreateView reads
 * the performance map and asks buildModel for a row under each of the keys "Desc", "ODI", "Test",
 * "T20I", "IPL" and "World Cup", in that fixed order. It skips any key that yields null and hands
 * the remaining rows to BattingPerformanceAdapter.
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

import app.adapters.BattingPerformanceAdapter;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeescoremodel.BattingAndFieldingModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BattingPerformanceFragment extends Fragment {
    public Context context;
    /**
     * Maps a format key to that format's figures as strings, in the fixed positions buildModel
     * reads; it is read only in onCreateView, and a null or empty map there gives an empty list.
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
            // Rows follow the order of the calls below, not the map's own order, so a key absent
            // from the map simply leaves no row.
            ArrayList rows = new ArrayList();
            BattingAndFieldingModel descRow = buildModel(this.performance, "Desc");
            if (descRow != null) {
                rows.add(descRow);
            }
            BattingAndFieldingModel odiRow = buildModel(this.performance, "ODI");
            if (odiRow != null) {
                rows.add(odiRow);
            }
            BattingAndFieldingModel testRow = buildModel(this.performance, "Test");
            if (testRow != null) {
                rows.add(testRow);
            }
            BattingAndFieldingModel t20iRow = buildModel(this.performance, "T20I");
            if (t20iRow != null) {
                rows.add(t20iRow);
            }
            BattingAndFieldingModel iplRow = buildModel(this.performance, "IPL");
            if (iplRow != null) {
                rows.add(iplRow);
            }
            BattingAndFieldingModel worldCupRow = buildModel(this.performance, "World Cup");
            if (worldCupRow != null) {
                rows.add(worldCupRow);
            }
            list = rows;
        }
        recyclerView.setAdapter(new BattingPerformanceAdapter(list));
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the LinearLayoutManager built in onCreateView, and cleared again in onDetach.
        this.context = context;
    }

    // Drops the context reference when the fragment is detached.
    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * Builds one row from map.get(key); the map itself must be non-null, which the caller's check
     * ensures, and a missing key or empty list returns null so the caller drops that row.
     */
    public final BattingAndFieldingModel buildModel(Map<String, List<String>> map, String key) {
        BattingAndFieldingModel battingAndFieldingModel = new BattingAndFieldingModel();
        List<String> list = map.get(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        try {
            // The "Desc" entry gets an empty label and every other row is labelled with its key,
            // such as "T20I".
            battingAndFieldingModel.setDesc("Desc".equals(key) ? "" : key);
            // Positions 0 to 12 must all be present: a list of 12 entries fails at get(12), the
            // catch below turns that into null, and the whole row is dropped rather than shown
            // partly filled.
            battingAndFieldingModel.setMatch(list.get(0));
            battingAndFieldingModel.setInnings(list.get(1));
            battingAndFieldingModel.setNotOuts(list.get(2));
            battingAndFieldingModel.setRuns(list.get(3));
            battingAndFieldingModel.setHighScore(list.get(4));
            battingAndFieldingModel.setHundred(list.get(5));
            battingAndFieldingModel.setFifty(list.get(6));
            battingAndFieldingModel.setFour(list.get(7));
            battingAndFieldingModel.setSix(list.get(8));
            battingAndFieldingModel.setAvg(list.get(9));
            battingAndFieldingModel.setStrikeRate(list.get(10));
            battingAndFieldingModel.setCatchTaken(list.get(11));
            battingAndFieldingModel.setStumps(list.get(12));
            return battingAndFieldingModel;
        } catch (Exception unused) {
            return null;
        }
    }
}
