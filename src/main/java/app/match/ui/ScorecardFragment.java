/*
 * Shows a match's full scorecard as swipeable pages in a ViewPager, with one page per innings,
 * team or super over innings. onCreate takes a MatchSummary from the arguments, and onCreateView
 * builds a request slug from it and starts ScorecardSummaryTask with the game id and slug. The
 * task fetches score JSON off the main thread, then on the main thread parses it into
 * MatchScoreDetails and calls populatePager. populatePager writes the JSON to the KeyValueStore
 * under MATCH_SCORE_DETAILS_KEY before adding pages, because each ScorecardInningsFragment page
 * reads its data back from that key rather than taking it as an argument.
 */
package app.match.ui;

import android.annotation.SuppressLint;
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
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.cricket.util.CricketUtils;
import app.data.CricketApi;
import app.storage.KeyValueStore;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.gson.Gson;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.ScoreDetailsHomeActivity;
import com.tortefen.crict20.TeamDetailsActivity;
import com.tortefen.crict20.model.yipeescoremodel.Inning;
import com.tortefen.crict20.model.yipeescoremodel.MatchScoreDetails;
import com.tortefen.crict20.model.yipeescoremodel.TeamScorecard;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import com.tortefen.crict20.model.yipeesummary.Participant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScorecardFragment
        extends Fragment {

    public static final String TAG = ScorecardFragment.class.getSimpleName();

    public Context context;

    public ViewPager viewPager;
    public ProgressBar progressBar;
    public MatchSummary matchSummary;

    /**
     * Builds a fresh adapter on the child fragment manager and chooses pages by innings count. One
     * innings gives the batting side's innings page and the bowling side's player list. Two or
     * more give one innings page per innings, and none gives home and away player lists. Up to two
     * super over pages follow. Exceptions outside the super over block escape to the caller, which
     * logs them, and the pager then keeps its previous adapter.
     */
    public static void populatePager(ScorecardFragment fragment, ViewPager pager, MatchScoreDetails msd) {

        final ScorecardPagerAdapter inningsPagerAdapter = new ScorecardPagerAdapter(fragment.getChildFragmentManager());
        if (msd != null) {
            Gson gson = new Gson();
            String matchScoreDetailsJSON = gson.toJson(msd);
            KeyValueStore helper = fragment.getHelper();
            // Stored before any page exists, since each page loads this key in its own
            // onCreateView.
            helper.put("MATCH_SCORE_DETAILS_KEY", matchScoreDetailsJSON, 4000000000L);
        }

        if (msd.getInnings() != null && !msd.getInnings().isEmpty()) {
            if (msd.getInnings().size() == 1) {
                TeamScorecard teamScorecard;

                {
                    // Batting team's player details
                    final ScorecardInningsFragment inningsFragment = ScorecardInningsFragment.newInstance(0, false);
                    String battingTeamId = msd.getInnings().get(0).getBattingteam();
                    // The title is the batting team's full name; a team id missing from
                    // getTeamsScorecard throws here and aborts the whole pager build.
                    String battingTeam = msd.getTeamsScorecard().get(battingTeamId).getNameFull();
                    inningsPagerAdapter.fragments.add(inningsFragment);
                    inningsPagerAdapter.titles.add(battingTeam);
                }

                {
                    // Bowling team's player details
                    String battingTeamId = msd.getInnings().get(0).getBattingteam();
                    String homeTeam = msd.getMatchdetail().getTeamHome();
                    String awayTeam = msd.getMatchdetail().getTeamAway();
                    // The bowling side is whichever of home and away is not batting: with home H,
                    // away A and batting id A it is H, and an id matching neither also yields H.
                    String bowlingTeamId = homeTeam.equals(battingTeamId) ? awayTeam : homeTeam;
                    teamScorecard = msd.getTeamsScorecard().get(bowlingTeamId);
                    // A bowling team missing from the map gets no page, so the pager shows the
                    // innings alone.
                    if (teamScorecard != null) {
                        final PlayerListFragment listFragment = new PlayerListFragment();
                        listFragment.teamScorecard = teamScorecard;
                        String bowlingTeam = teamScorecard.getNameFull();
                        inningsPagerAdapter.fragments.add(listFragment);
                        inningsPagerAdapter.titles.add(bowlingTeam);
                    }
                }
            } else if (msd.getInnings().size() > 1) {
                ScorecardInningsFragment inningsFragment;
                String battingTeamId;
                String battingTeam;
                String inningTitle;
                String type;
                String inningNumber;
                for (int i = 0; i < msd.getInnings().size(); i++) {
                    inningsFragment = ScorecardInningsFragment.newInstance(i, false);
                    battingTeamId = msd.getInnings().get(i).getBattingteam();
                    inningNumber = msd.getInnings().get(i).getNumber();
                    type = msd.getMatchdetail().getMatch().getType();
                    // Test titles use the short name: innings numbered First or Second get the
                    // first-innings string, and any other number gets the second-innings string.
                    // For example, Test innings numbered First, Second, Third and Fourth give
                    // first, first, second and second. Other match types use the full team name.
                    if ("Test".equalsIgnoreCase(type)
                            && !"First".equalsIgnoreCase(inningNumber) && !"Second".equalsIgnoreCase(inningNumber)) {
                        inningTitle = fragment.getString(R.string.second_inning);
                        battingTeam = msd.getTeamsScorecard().get(battingTeamId).getNameShort() + " " + inningTitle;
                    } else if ("Test".equalsIgnoreCase(type)) {
                        inningTitle = fragment.getString(R.string.first_inning);
                        battingTeam = msd.getTeamsScorecard().get(battingTeamId).getNameShort() + " " + inningTitle;
                    } else {
                        battingTeam = msd.getTeamsScorecard().get(battingTeamId).getNameFull();
                    }
                    inningsPagerAdapter.fragments.add(inningsFragment);
                    inningsPagerAdapter.titles.add(battingTeam);
                }
            }
        } else {
            // With no innings yet, each side gets a player list titled with its full name, home
            // first; a missing team entry throws at getNameFull.
            final PlayerListFragment listFragmentHomeTeam = new PlayerListFragment();

            String homeTeam = msd.getMatchdetail().getTeamHome();
            String awayTeam = msd.getMatchdetail().getTeamAway();
            TeamScorecard teamScorecard = msd.getTeamsScorecard().get(homeTeam);
            listFragmentHomeTeam.teamScorecard = teamScorecard;
            String homeTeamTitle = teamScorecard.getNameFull();
            inningsPagerAdapter.fragments.add(listFragmentHomeTeam);
            inningsPagerAdapter.titles.add(homeTeamTitle);

            teamScorecard = msd.getTeamsScorecard().get(awayTeam);
            final PlayerListFragment listFragmentAwayTeam = new PlayerListFragment();
            listFragmentAwayTeam.teamScorecard = teamScorecard;
            String awayTeamTitle = teamScorecard.getNameFull();
            inningsPagerAdapter.fragments.add(listFragmentAwayTeam);
            inningsPagerAdapter.titles.add(awayTeamTitle);
        }

        if (msd.getSuperOver() != null && msd.getSuperOver().getInnings() != null) {
            try {
                if (msd.getSuperOver().getInnings().size() > 0) {
                    Inning inning = msd.getSuperOver().getInnings().get(0);
                    // Super over pages pass index 0 and 1 with isSuperOver true, so the page reads
                    // getSuperOver().getInnings() instead; a failure is logged here and keeps any
                    // page already added.
                    ScorecardInningsFragment inningsFragment = ScorecardInningsFragment.newInstance(0, true);
                    String battingTeamId = inning.getBattingteam();
                    String inningTitle = msd.getTeamsScorecard().get(battingTeamId).getNameShort() + " Super Over";
                    inningsPagerAdapter.fragments.add(inningsFragment);
                    inningsPagerAdapter.titles.add(inningTitle);
                }
                if (msd.getSuperOver().getInnings().size() > 1) {
                    Inning inning = msd.getSuperOver().getInnings().get(1);
                    ScorecardInningsFragment inningsFragment = ScorecardInningsFragment.newInstance(1, true);
                    String battingTeamId = inning.getBattingteam();
                    String inningTitle = msd.getTeamsScorecard().get(battingTeamId).getNameShort() + " Super Over";
                    inningsPagerAdapter.fragments.add(inningsFragment);
                    inningsPagerAdapter.titles.add(inningTitle);
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "superOver");
            }
        }
        // fragments and titles were appended in pairs, so they stay the same length as
        // getPageTitle assumes; the adapter goes to the pager only once complete.
        inningsPagerAdapter.notifyDataSetChanged();
        pager.setAdapter(inningsPagerAdapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            matchSummary = getArguments().getParcelable("matchSummaryKey");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.scorecard_fragment_view_pager, container, false);

        progressBar = view.findViewById(R.id.fullScorecardProgressbar);


        viewPager = view.findViewById(R.id.viewpager);

        KeyValueStore helper = getHelper();

        // The saved state is used only when the arguments gave no summary.
        if (savedInstanceState != null
                && matchSummary == null) {
            matchSummary = savedInstanceState.getParcelable("matchSummaryKey");
        }
        String summarySlug = "";

        try {
            // Needs at least two participants plus names, event name, start date and game id; any
            // missing piece throws, the catch swallows it, and summarySlug stays empty.
            Participant p1 = matchSummary.getParticipants().get(0);
            Participant p2 = matchSummary.getParticipants().get(1);
            String prefix = CricketApi.reverseBase64Decode(
                    "vMXZy92Yz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
            String p1NameUrl = p1.getName().replace(" ", "_").toLowerCase(Locale.US);
            String p2NameUrl = p2.getName().replace(" ", "_").toLowerCase(Locale.US);
            String eventName = matchSummary.getEventName().toLowerCase(Locale.US).replace(" ", "-");
            // The slug joins the decoded prefix, both participant names lowercased with spaces as
            // underscores, the event name lowercased with spaces as hyphens, the formatted start
            // date, the game id and "-summary". For example, Team One, Team Two and event Big Cup
            // give team_one-vs-team_two-big-cup- after the prefix, then the date and id.
            summarySlug = prefix + p1NameUrl
                    + "-vs-" + p2NameUrl + "-"
                    + eventName + "-"
                    + CricketApi.formatMatchDate(matchSummary.getStartDate()) + "-"
                    + matchSummary.getGameId() + "-summary";
        } catch (Exception ignore) { /* Do Nothing */ }

        // Populate the view pager with innings scorecard
        if (matchSummary != null) {
            // The task starts even when the slug is empty, so a failed slug still leads to a fetch
            // with the game id.
            String eventId = matchSummary.getGameId();
            ScorecardSummaryTask task = new ScorecardSummaryTask();
            task.execute(eventId, summarySlug);
        }
        return view;
    }

    /**
     * Same lookup as ScorecardInningsFragment.getHelper. The fallback uses context, which is null
     * after onDetach.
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

    /**
     * An inner class, so onPostExecute reaches progressBar and viewPager directly and the task
     * holds a strong reference to the fragment while it runs.
     */
    @SuppressLint("StaticFieldLeak")
    public class ScorecardSummaryTask extends AsyncTask<String, Void, String> {

        @Override
        public String doInBackground(String... strings) {
            String matchScoreDetailsJSON = null;
            try {
                // strings[0] is the game id and strings[1] the slug, matching the order passed to
                // execute in onCreateView; a failed fetch returns null.
                matchScoreDetailsJSON = CricketApi.fetchMatchScoreJson(strings[0], strings[1]);
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            return matchScoreDetailsJSON;
        }

        @Override
        public void onPostExecute(String matchScoreDetailsJSON) {
            // A null result, or an exception while parsing or building, leaves the pager empty;
            // the progress bar is hidden either way.
            progressBar.setVisibility(View.GONE);
            if (matchScoreDetailsJSON != null) {
                try {
                    Gson gson = new Gson();
                    MatchScoreDetails msd = gson.fromJson(matchScoreDetailsJSON, MatchScoreDetails.class);

                    populatePager(ScorecardFragment.this, viewPager, msd);
                } catch (Exception e) {
                    CricketUtils.logException(TAG, e, "onPostExecute");
                }
            }
        }
    }

    /**
     * Pages live in two parallel lists filled by populatePager before the adapter is set. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches onResume, which is where
     * ScorecardInningsFragment builds its banner ad.
     */
    public static class ScorecardPagerAdapter extends FragmentStatePagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public ScorecardPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE marks every page as changed on notifyDataSetChanged, so the pager
            // recreates pages instead of keeping old ones.
            return POSITION_NONE;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prepared instance; position must be below getCount, which is the size of
            // fragments.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
