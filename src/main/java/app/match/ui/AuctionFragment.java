/*
 * Shows one team's auction players in a list, either the pre-auction roster alone or that roster
 * plus sold players. onCreate reads the before-auction flag and short team name from the
 * arguments. onCreateView picks the key-value store, installs an empty adapter and starts
 * AuctionLoadTask. The task reads the lists and sorts them by salary on a background thread. Back
 * on the main thread it keeps only this team's players and swaps them into the adapter. It reaches
 * the fragment through a weak reference and reads its store and fields, so those must be set
 * before execute.
 */
package app.match.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TeamAuctionPlayerAdapter;
import app.common.LayoutUtils;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import com.tortefen.crict20.R;
import com.tortefen.crict20.TeamDetailsAuctionActivityHome;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AuctionFragment extends Fragment {

    /**
     * Checked for "Y" or "N" by the filter; any other value, null included, makes the filter keep
     * no players.
     */
    public String beforeAuction;
    /**
     * Compared case-insensitively with each player's team; a null value matches nobody.
     */
    public String teamNameShort;
    public TeamAuctionPlayerAdapter auctionAdapter;
    public Context context;
    public KeyValueStore database;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            beforeAuction = args.getString("beforeAuction");
            teamNameShort = args.getString("teamNameShort");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Reuses the store owned by the host activity when that host is
        // TeamDetailsAuctionActivityHome. Any other host gets a new store built from the context
        // saved in onAttach, which runs before this method.
        database = activity instanceof TeamDetailsAuctionActivityHome ?
                ((TeamDetailsAuctionActivityHome) activity).getKeyValueStore() :
                new KeyValueStore(context);

        View rootView = inflater.inflate(R.layout.fragment_team_details_auction, container, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycleView);

        LinearLayoutManager llm = LayoutUtils.setupLinearLayoutManager(LinearLayoutManager.VERTICAL, false, recyclerView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(), llm.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        // Starts empty so the list shows at once; onPostExecute replaces its contents when loading
        // finishes.
        auctionAdapter = new TeamAuctionPlayerAdapter(Collections.emptyList(), context, beforeAuction);
        recyclerView.setAdapter(auctionAdapter);

        // The flag arrives in doInBackground as strings[0].
        new AuctionLoadTask(this).execute(beforeAuction);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static class AuctionLoadTask extends AsyncTask<String, Void, List<TeamPlayerAuction>> {
        public static final String TAG = AuctionLoadTask.class.getSimpleName();
        public final WeakReference<AuctionFragment> fragmentRef;

        public AuctionLoadTask(AuctionFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public List<TeamPlayerAuction> doInBackground(String... strings) {
            List<TeamPlayerAuction> resultList;
            try {
                // Runs off the main thread. If the fragment has been collected, get() returns null
                // and the resulting exception ends the load with a null list.
                KeyValueStore database = fragmentRef.get().database;
                Init init = DataRepository.getCachedInit(database);
                Comparator comparator;
                // Only "Y" loads the pre-auction list alone; any other value, null included, also
                // appends sold players.
                if ("Y".equals(strings[0])) {
                    resultList = DataRepository.getTeamsBeforeAuction(database, init);
                    comparator = new PlayerSalaryComparator(this);

                } else {
                    resultList = DataRepository.getTeamsBeforeAuction(database, init);
                    List<TeamPlayerAuction> soldPlayers = DataRepository.getSoldPlayers(database, init);
                    // Appends to the list the repository returned, so that list must accept
                    // additions; if it does not, the exception ends in the catch below.
                    resultList.addAll(soldPlayers);
                    comparator = new TeamAuctionSalaryComparator(this);
                }

                // Both comparators put higher salaries first, so salaries 5, 20, 0 come out as 20,
                // 5, 0. A null salary throws and ends in the catch.
                Collections.sort(resultList, comparator);

            } catch (Exception ex) {
                CricketUtils.logException(TAG, ex, "doInBackground");
                resultList = null;
            }

            return resultList;
        }

        @Override
        public void onPostExecute(List<TeamPlayerAuction> resultList) {
            try {
                AuctionFragment fragment = fragmentRef.get();
                // A null list means loading failed, and the adapter then keeps what it showed.
                if (fragment != null && resultList != null) {
                    List<TeamPlayerAuction> filteredList = filterAuctionPlayers(resultList, fragment.teamNameShort, fragment.beforeAuction);
                    TeamAuctionPlayerAdapter adapter = fragment.auctionAdapter;
                    adapter.auctions.clear();
                    // A fresh ArrayList copy of the filtered players becomes the adapter's list
                    // before the full redraw.
                    adapter.auctions = new ArrayList<>(filteredList);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {
                CricketUtils.logException(TAG, ex, "onPostExecute");
            }
        }

        public final List<TeamPlayerAuction> filterAuctionPlayers(List<TeamPlayerAuction> list, String teamNameShort, String beforeAuction) {
            // filter based on before/after auction value
            ArrayList<TeamPlayerAuction> items = new ArrayList<>();
            for (TeamPlayerAuction player : list) {
                // Take team "MI" with players (mi, 0), (MI, 50) and (CSK, 70). "Y" keeps the first
                // two; "N" keeps only (MI, 50), because zero-salary players are dropped. The input
                // order, already sorted by salary, is kept.
                if (player.getIplTeam().equalsIgnoreCase(teamNameShort) && (("N".equals(beforeAuction) && player.getPlayerSalary().intValue() != 0) || "Y".equals(beforeAuction))) {
                    items.add(player);
                }
            }
            return items;
        }
    }
}
