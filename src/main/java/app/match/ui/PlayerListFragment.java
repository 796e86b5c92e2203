/*
 * Shows one team's players from a TeamScorecard in a vertical list, with an optional banner ad
 * above it. Nothing here assigns teamScorecard, so it must be set on the fragment before its view
 * is built. onCreateView reads the ad network from a KeyValueStore, puts an AdMob or Facebook
 * native banner into the banner container, and passes the scorecard's player-name keys to
 * PlayerNameAdapter. context is held from onAttach to onDetach and is used for the ads, the layout
 * manager and the adapter, and onDestroyView releases an AdMob banner if one was made.
 */
package app.match.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.ScoreDetailsHomeActivity;
import com.tortefen.crict20.TeamDetailsActivity;
import com.tortefen.crict20.model.yipeescoremodel.TeamScorecard;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.adapters.PlayerNameAdapter;
import app.cricket.util.AdUtils;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;

public class PlayerListFragment extends Fragment {
    /**
     * Log tag passed to the AdUtils calls.
     */
    public static final String TAG = PlayerListFragment.class.getSimpleName();
    /**
     * Null unless the AdMob branch ran in onCreateView.
     */
    public com.google.android.gms.ads.AdView bannerAd;
    /**
     * Stays null when context was null at view creation, so the ADMOB check in onDestroyView is
     * then false.
     */
    public AdNetwork adType;
    /**
     * Player details are keyed by player name. A null scorecard or a null details map leaves the
     * list without an adapter.
     */
    public TeamScorecard teamScorecard;
    public Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.player_list_fragment, container, false);

        // The ad block runs only when context is set. onAttach sets it, onDetach clears it, so a view
        // built without it shows no ad.
        if (context != null) {
            final LinearLayout bannerContainer = view.findViewById(R.id.banner_ad_100dp_container);
            // The ad network is read from the hosting activity's store, or from a new one
            androidx.fragment.app.FragmentActivity activity = this.getActivity();
            // Each known host supplies its own store. MainActivity is asked through
            // ensureKeyValueStore, and the other two hosts through getKeyValueStore.
            if (activity instanceof ScoreDetailsHomeActivity) {
                ScoreDetailsHomeActivity act = (ScoreDetailsHomeActivity) activity;
                KeyValueStore store = act.getKeyValueStore();
                adType = DataRepository.getAdProvider(store);
            } else if (activity instanceof MainActivity) {
                MainActivity act = (MainActivity) activity;
                KeyValueStore store = act.ensureKeyValueStore();
                adType = DataRepository.getAdProvider(store);
            } else if (activity instanceof TeamDetailsActivity) {
                TeamDetailsActivity act = (TeamDetailsActivity) activity;
                KeyValueStore store = act.getKeyValueStore();
                adType = DataRepository.getAdProvider(store);
            } else {
                // Any other host gets a new store built from the attached context.
                KeyValueStore store = new KeyValueStore(context);
                adType = DataRepository.getAdProvider(store);
            }

            // A null value or a network other than NONE, ADMOB and FB passes this check but
            // matches neither branch, so no ad is shown.
            if (!AdNetwork.NONE.equals(adType)) {
                if (AdNetwork.ADMOB.equals(adType)) {
                    String adUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
                    // Only the AdMob banner is kept in bannerAd for onDestroyView to release. The FB
                    // native banner is not held by this fragment.
                    bannerAd = AdUtils.createBannerAd(context, TAG, bannerContainer, adUnitId, AdUtils.getAdSize(getActivity()));
                } else if (AdNetwork.FB.equals(adType)) {
                    String placementID = "YOUR_FB_PLACEMENT_ID";
                    NativeBannerAdView.Type type = NativeBannerAdView.Type.HEIGHT_50;
                    AdUtils.showNativeBannerAd(context, TAG, bannerContainer, placementID, type);
                }
            }
        }

        if (null != teamScorecard && null != teamScorecard.getPlayerDetailsScorecard()) {
            // Any exception while the list is set up is swallowed, and the view is returned
            // without a populated list.
            try {
                Set<String> playerNameSet = teamScorecard.getPlayerDetailsScorecard().keySet();
                // Rows follow the iteration order of the map's keySet, so list order depends on
                // the map type the scorecard uses.
                List<String> playerNames = new ArrayList<>(playerNameSet);

                RecyclerView recyclerView = view.findViewById(R.id.rv_scorecard_players);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                // The divider takes the list's own context and the manager's vertical orientation,
                // so it draws a line between rows.
                recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation()));
                // RecyclerView setup
                PlayerNameAdapter playerNameAdapter = new PlayerNameAdapter(playerNames,
                        teamScorecard.getPlayerDetailsScorecard(), context);
                // The adapter gets both the ordered names and the full details map, so it can look
                // each player up by name.
                recyclerView.setAdapter(playerNameAdapter);
            } catch (Exception e) {
            }
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        if (AdNetwork.ADMOB.equals(adType) && bannerAd != null) {
            // Released along with the view, because each run of onCreateView creates a new banner.
            bannerAd.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after it detaches. Any later
        // read of context sees null.
        context = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before onCreateView runs, which lets the ad block and the list use it.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
