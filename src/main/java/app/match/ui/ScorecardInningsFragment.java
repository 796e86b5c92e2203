/*
 * Shows one innings: a team header, extras, the total, fall of wickets, and batting and bowling
 * lists, with a banner ad below. The page takes no score data as an argument. Instead,
 * onCreateView reads the JSON that ScorecardFragment.populatePager stored under
 * MATCH_SCORE_DETAILS_KEY and picks the innings by the inningsNumber and isSuperOver arguments set
 * in newInstance. onResume clears the ad placeholder and fills it by the provider DataRepository
 * reports, and onPause destroys an AdNetwork.ADMOB banner. context is kept from onAttach to
 * onDetach and is needed for ads and for a fallback store.
 */
package app.match.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BatsmanScorecardAdapter;
import app.adapters.BowlerScorecardAdapter;
import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;

import com.facebook.ads.NativeBannerAdView;
import com.google.gson.Gson;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.ScoreDetailsHomeActivity;
import com.tortefen.crict20.TeamDetailsActivity;
import com.tortefen.crict20.model.yipeescoremodel.Batsman;
import com.tortefen.crict20.model.yipeescoremodel.Bowler;
import com.tortefen.crict20.model.yipeescoremodel.FallofWicket;
import com.tortefen.crict20.model.yipeescoremodel.Inning;
import com.tortefen.crict20.model.yipeescoremodel.MatchScoreDetails;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;

import java.util.List;
import java.util.Map;

public class ScorecardInningsFragment extends Fragment {

    public static final String TAG = ScorecardInningsFragment.class.getSimpleName();

    public Context context;

    public View view;
    /**
     * Null until onResume first reads it from DataRepository; onPause destroys adView only when it
     * equals AdNetwork.ADMOB.
     */
    public AdNetwork adType;
    /**
     * Stays null without arguments and is -1 when the arguments lack the key; either way
     * onCreateView leaves the innings views unfilled.
     */
    public Integer inningsNumber;
    public boolean isSuperOver;

    /**
     * The last ADMOB banner built in onResume, kept so it can be destroyed later.
     */
    public com.google.android.gms.ads.AdView adView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            isSuperOver = getArguments().getBoolean("isSuperOver");
            inningsNumber = getArguments().getInt("inningsNumber", -1);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        view = inflater.inflate(R.layout.scorecard_innings_fragment, container, false);

        FragmentActivity activity = getActivity();
        KeyValueStore helper;
        if (activity instanceof ScoreDetailsHomeActivity) {
            helper = ((ScoreDetailsHomeActivity) activity).getKeyValueStore();
        } else {
            helper = new KeyValueStore(context);
        }

        Gson gson = new Gson();
        MatchScoreDetails matchScoreDetails = null;
        try {
            // Unparseable JSON is logged and leaves matchScoreDetails null, so only the bare
            // layout is shown.
            String matchScoreDetailsJSON = getHelper().getValue("MATCH_SCORE_DETAILS_KEY");
            matchScoreDetails = gson.fromJson(matchScoreDetailsJSON, MatchScoreDetails.class);
        } catch (Exception e) {
            CricketUtils.logExceptionWithExtra(TAG, e, "populateInningsData", "reason",
                    "gson.fromJson(matchScoreDetailsJSON, MatchScoreDetails.class)");
        }

        // An exception anywhere in this block is logged and leaves the layout only partly
        // filled.
        if (matchScoreDetails != null && inningsNumber != null && inningsNumber != -1) {
            try {
                TextView teamHeader = view.findViewById(R.id.team_header_sc);
                Inning inning;
                // The index is the one populatePager gave newInstance, read from the super over
                // innings or the regular innings to match where the page was made.
                if (isSuperOver) {
                    inning = matchScoreDetails.getSuperOver().getInnings().get(inningsNumber);
                } else {
                    inning = matchScoreDetails.getInnings().get(inningsNumber);
                }
                String battingTeamId = inning.getBattingteam();
                String homeTeam = matchScoreDetails.getMatchdetail().getTeamHome();
                String awayTeam = matchScoreDetails.getMatchdetail().getTeamAway();
                // As in populatePager, the bowling side is whichever of home and away is not
                // batting; its player map feeds the bowler list below.
                String bowlingTeamId = homeTeam.equals(battingTeamId) ? awayTeam : homeTeam;
                Map<String, PlayerDetailsScorecard> batsmanPlayerDetails = matchScoreDetails.getTeamsScorecard().get(battingTeamId).getPlayerDetailsScorecard();
                teamHeader.setText(matchScoreDetails.getTeamsScorecard().get(battingTeamId).getNameFull() + " " + getResources().getString(R.string.innings));

                final TextView extraBatsmanValue = view.findViewById(R.id.extra_batsman_sc_value);
                StringBuilder builder = new StringBuilder();
                String extrasRun = "";
                try {
                    // Extras are byes + leg byes + no balls + wides: values 2, 3, 1 and 4 give "10
                    // (b 2, lb 3, nb 1, w 4)". If any value is not an integer the sum is left out
                    // but the breakdown is still shown.
                    extrasRun = String.valueOf(Integer.parseInt(inning.getByes()) + Integer.parseInt(inning.getLegbyes())
                            + Integer.parseInt(inning.getNoballs()) + Integer.parseInt(inning.getWides()));
                } catch (Exception ignore) { /* Ignore */ }
                extraBatsmanValue.setText(builder.append(extrasRun).append(" (b ").append(inning.getByes()).append(", ")
                        .append("lb ").append(inning.getLegbyes()).append(", ").append("nb ").append(inning.getNoballs())
                        .append(", ").append("w ").append(inning.getWides()).append(")").toString());

                final TextView totalTeam = view.findViewById(R.id.total_team_sc_value);
                // For example, total 180, 6 wickets, 20 overs and run rate 9.00 read "180 (6
                // wickets, 20 overs) RR 9.00".
                totalTeam.setText(inning.getTotal() + " (" + inning.getWickets() + " wickets, " + inning.getOvers() +
                        " overs) RR " + inning.getRunrate());

                TextView fallOfWicketValue = view.findViewById(R.id.fall_of_wicket_team_sc_value);
                fallOfWicketValue.setText(formatFallOfWickets(inning, batsmanPlayerDetails));

                // Batsman Recycler View
                final RecyclerView batsmanRV = view.findViewById(R.id.rv_scorecard_batsman);
                Context scoreDetailsScorecardTabFgContext = batsmanRV.getContext();
                LinearLayoutManager layoutManager = new LinearLayoutManager(scoreDetailsScorecardTabFgContext, RecyclerView.VERTICAL, false);
                batsmanRV.setLayoutManager(layoutManager);
                DividerItemDecoration decoration = new DividerItemDecoration(batsmanRV.getContext(), layoutManager.getOrientation());
                Drawable drawable = ContextCompat.getDrawable(batsmanRV.getContext(), R.drawable.decoration_divider_on_surface);
                // If the drawable cannot be loaded, the decoration keeps its default divider.
                if (drawable != null) {
                    decoration.setDrawable(drawable);
                }
                batsmanRV.addItemDecoration(decoration);
                // Nested scrolling is turned off so the list does not scroll on its own inside its
                // parent.
                batsmanRV.setNestedScrollingEnabled(false);
                List<Batsman> batsmen = inning.getBatsmen();
                // Batsmen come with the batting side's player map and context; the bowler list
                // below gets the bowling side's map.
                batsmanRV.setAdapter(new BatsmanScorecardAdapter(batsmen, batsmanPlayerDetails, context));

                Map<String, PlayerDetailsScorecard> bowlerPlayerDetails = matchScoreDetails.getTeamsScorecard().get(bowlingTeamId).getPlayerDetailsScorecard();

                // Bowler Recycler View
                final RecyclerView bowlerRV = view.findViewById(R.id.rv_scorecard_bowler);
                Context scoreDetailsScorecardTabFgRegBowlerContext = bowlerRV.getContext();
                LinearLayoutManager layoutManagerBowler = new LinearLayoutManager(scoreDetailsScorecardTabFgRegBowlerContext, RecyclerView.VERTICAL, false);
                bowlerRV.setLayoutManager(layoutManagerBowler);
                DividerItemDecoration bowlerDividerItemDecoration = new DividerItemDecoration(bowlerRV.getContext(), layoutManager.getOrientation());
                Drawable dividerBowler = ContextCompat.getDrawable(bowlerRV.getContext(), R.drawable.decoration_divider_on_surface);
                if (dividerBowler != null) {
                    bowlerDividerItemDecoration.setDrawable(dividerBowler);
                }
                bowlerRV.addItemDecoration(bowlerDividerItemDecoration);
                bowlerRV.setNestedScrollingEnabled(false);
                List<Bowler> bowlerList = inning.getBowlers();
                bowlerRV.setAdapter(new BowlerScorecardAdapter(bowlerList, bowlerPlayerDetails, context));
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "onCreateView");
            }
        }
        return view;
    }

    /**
     * A null inningsNumber leaves the key out of the bundle, so onCreate reads -1 and the page
     * shows no innings data; isSuperOver is always stored.
     */
    public static ScorecardInningsFragment newInstance(@Nullable Integer inningsNumber, boolean isSuperOver) {
        ScorecardInningsFragment fragment = new ScorecardInningsFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSuperOver", isSuperOver);
        if (inningsNumber != null) {
            bundle.putInt("inningsNumber", inningsNumber);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Numbers wickets from 1 in list order and joins them with ", ": two wickets give "1-12 (full
     * name, 2.3ov), 2-40 (full name, 7.1ov)", and an empty list gives "". A batsman id missing
     * from the map throws, which the catch in onCreateView logs.
     */
    public final String formatFallOfWickets(Inning inning, Map<String, PlayerDetailsScorecard> batsmanPlayerDetails) {
        StringBuilder builder = new StringBuilder();
        String sep = "";
        int i = 1;
        for (FallofWicket wicket : inning.getFallofWickets()) {
            builder.append(sep).append(i++).append("-").append(wicket.getScore())
                    .append(" (").append(batsmanPlayerDetails.get(wicket.getBatsman()).getNameFull())
                    .append(", ").append(wicket.getOvers()).append("ov)");
            sep = ", ";
        }
        return builder.toString();
    }

    @Override
    public void onPause() {
        // Only an ADMOB banner is destroyed here; other ad views stay in the placeholder until
        // onResume clears it.
        if (AdNetwork.ADMOB.equals(adType)) {
            if (adView != null) {
                adView.destroy();
            }
        }
        super.onPause();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (view != null) {
            if (adType == null) {
                // First looked up here so the destroy check below has a value; the lookup repeats
                // after the placeholder is cleared, and that value picks the ad.
                adType = DataRepository.getAdProvider(getHelper());
            }
            // Destroys the banner from an earlier resume before a new one replaces it.
            if (AdNetwork.ADMOB.equals(adType) && adView != null) {
                adView.destroy();
            }
            // The banner is rebuilt only while the fragment is attached, since context is cleared
            // in onDetach.
            if (context != null) {
                // Late update banner ad
                LinearLayout nativeAdPlaceholder = view.findViewById(R.id.banner_ad_100dp_container);
                // Emptied first so each resume leaves at most one ad in the placeholder.
                nativeAdPlaceholder.removeAllViews();
                adType = DataRepository.getAdProvider(getHelper());
                // NONE leaves the placeholder empty.
                if (!AdNetwork.NONE.equals(adType)) {
                    if (AdNetwork.ADMOB.equals(adType)) {
                        // Admob Banner Ad below 100dp
                        String bannerAdId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
                        // Stored in adView so onPause and the next onResume can destroy it; the
                        // size comes from AdUtils for the current activity.
                        adView = AdUtils.createBannerAd(context, TAG, nativeAdPlaceholder, bannerAdId,
                                AdUtils.getAdSize(getActivity()));
                    } else if (AdNetwork.FB.equals(adType)) {
                        // FB Native Banner Ad
                        AdUtils.showNativeBannerAd(context, TAG, nativeAdPlaceholder, "YOUR_FB_PLACEMENT_ID",
                                NativeBannerAdView.Type.HEIGHT_50);
                    }
                }
            }
        }
    }

    /**
     * Uses the store owned by the host activity. Any other host gets a new store built from
     * context, which is null after onDetach.
     */
    public final KeyValueStore getHelper() {
        FragmentActivity activity = getActivity();
        KeyValueStore helper;
        if (activity instanceof ScoreDetailsHomeActivity) {
            helper = ((ScoreDetailsHomeActivity) activity).getKeyValueStore();
        } else if (activity instanceof MainActivity) {
            helper = ((MainActivity) activity).ensureKeyValueStore();
        } else if (activity instanceof TeamDetailsActivity) {
            helper = ((TeamDetailsActivity) activity).getKeyValueStore();
        } else {
            helper = new KeyValueStore(context);
        }
        return helper;
    }
}
