/*
 * Builds a player's bowling statistics table. onCreateView reads the public performances map and
 * turns up to six fixed keys into row models through createBowlingModel. It then hands the list to
 * a BowlingPerformanceAdapter on a vertical RecyclerView. The map is read only in onCreateView, so
 * it must be assigned before the view is created. The context is set in onAttach and cleared in
 * onDetach.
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

import app.adapters.BowlingPerformanceAdapter;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeescoremodel.PlayerBowlingPerformanceModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PlayerPerformanceFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; onCreateView uses it to build the RecyclerView's
     * layout manager.
     */
    public Context context;
    /**
     * Read only in onCreateView. Each key names one row and maps to at least eleven column
     * strings, in the order createBowlingModel reads them.
     */
    public Map<String, List<String>> performances;

    /**
     * Returns null when the key is absent or maps to an empty list. Indices 0 to 10 fill, in
     * order, innings, overs, maidens, runs, wickets, best, three- and five-wicket hauls, average,
     * economy and strike rate. A list of ten entries makes get(10) throw, the catch returns null,
     * and the caller drops that row; entries past index 10 are ignored.
     */
    public final PlayerBowlingPerformanceModel createBowlingModel(Map<String, List<String>> map, String key) {
        String desc;
        PlayerBowlingPerformanceModel modelPlayerBowlingPerformance = new PlayerBowlingPerformanceModel();
        List<String> list = map.get(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        try {
            // The "Desc" row is the header and carries no format label.
            if ("Desc".equals(key)) {
                desc = "";
            } else {
                desc = key;
            }
            modelPlayerBowlingPerformance.setDesc(desc);
            modelPlayerBowlingPerformance.setInnings(list.get(0));
            modelPlayerBowlingPerformance.setOvers(list.get(1));
            modelPlayerBowlingPerformance.setMaiden(list.get(2));
            modelPlayerBowlingPerformance.setRuns(list.get(3));
            modelPlayerBowlingPerformance.setWickets(list.get(4));
            modelPlayerBowlingPerformance.setBest(list.get(5));
            modelPlayerBowlingPerformance.setWickets_3(list.get(6));
            modelPlayerBowlingPerformance.setWickets_5(list.get(7));
            modelPlayerBowlingPerformance.setAvg(list.get(8));
            modelPlayerBowlingPerformance.setEconRate(list.get(9));
            modelPlayerBowlingPerformance.setStrikeRate(list.get(10));
            return modelPlayerBowlingPerformance;
        } catch (Exception e) {
            return null;
        }
    }

    @Override public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    @SuppressWarnings("unchecked")
    @Override public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        List<PlayerBowlingPerformanceModel> listPlayerBowlingPerformanceModel;
        View view = layoutInflater.inflate(R.layout.player_performance_fragment, viewGroup, false);
        RecyclerView rv = view.findViewById(R.id.player_performance_rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Turns off the list's own nested scrolling so an enclosing scrolling parent drives it.
        rv.setNestedScrollingEnabled(false);
        if (performances != null && !performances.isEmpty()) {
            listPlayerBowlingPerformanceModel = new ArrayList();
            // Rows are added in a fixed order: the header, then ODI, Test, T20I, IPL and World
            // Cup. A key that yields null is skipped, so a map holding only "Desc" and "Test"
            // gives two rows.
            PlayerBowlingPerformanceModel modelPlayerBowlingPerformance = createBowlingModel(performances, "Desc");
            if (modelPlayerBowlingPerformance != null) {
                listPlayerBowlingPerformanceModel.add(modelPlayerBowlingPerformance);
            }
            modelPlayerBowlingPerformance = createBowlingModel(performances, "ODI");
            if (modelPlayerBowlingPerformance != null) {
                listPlayerBowlingPerformanceModel.add(modelPlayerBowlingPerformance);
            }
            modelPlayerBowlingPerformance = createBowlingModel(performances, "Test");
            if (modelPlayerBowlingPerformance != null) {
                listPlayerBowlingPerformanceModel.add(modelPlayerBowlingPerformance);
            }
            modelPlayerBowlingPerformance = createBowlingModel(performances, "T20I");
            if (modelPlayerBowlingPerformance != null) {
                listPlayerBowlingPerformanceModel.add(modelPlayerBowlingPerformance);
            }
            modelPlayerBowlingPerformance = createBowlingModel(performances, "IPL");
            if (modelPlayerBowlingPerformance != null) {
                listPlayerBowlingPerformanceModel.add(modelPlayerBowlingPerformance);
            }
            modelPlayerBowlingPerformance = createBowlingModel(performances, "World Cup");
            if (modelPlayerBowlingPerformance != null) {
                listPlayerBowlingPerformanceModel.add(modelPlayerBowlingPerformance);
            }
        }
        else {
            // A null or empty map gives the adapter an empty, immutable list rather than null.
            listPlayerBowlingPerformanceModel = Collections.emptyList();
        }
        rv.setAdapter(new BowlingPerformanceAdapter(listPlayerBowlingPerformanceModel));
        return view;
    }

    // Lifecycle callback that drops the attached context.
    @Override public void onDetach() {
        super.onDetach();
        this.context = null;
    }

}
