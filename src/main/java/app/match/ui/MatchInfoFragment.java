/*
 * Shows a cricket match's summary header and detail rows. The MatchSummary comes from the fragment
 * arguments or the saved state, and the fragment builds a relative URL from its teams, event, date
 * and game id. MatchScoreLoadTask uses that URL to fetch MatchScoreDetails off the main thread. A
 * non-null result is stored in matchScoreDetails, and then populateMatchSummary and
 * populateMatchInfo read it to fill the views and add child ExpandableFragment note panels. A
 * banner ad is set up in onCreateView only if onAttach has already set context, and onDestroyView
 * destroys the AdMob banner.
 */
package app.match.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.ads.NativeBannerAdView;
import com.tortefen.crict20.MainActivity;
import com.tortefen.crict20.R;
import com.tortefen.crict20.ScoreDetailsHomeActivity;
import com.tortefen.crict20.TeamDetailsActivity;
import com.tortefen.crict20.model.yipeescoremodel.Inning;
import com.tortefen.crict20.model.yipeescoremodel.Match;
import com.tortefen.crict20.model.yipeescoremodel.MatchScoreDetails;
import com.tortefen.crict20.model.yipeescoremodel.Matchdetail;
import com.tortefen.crict20.model.yipeescoremodel.TeamScorecard;
import com.tortefen.crict20.model.yipeescoremodel.Venue;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import com.tortefen.crict20.model.yipeesummary.Participant;

import de.hdodenhof.circleimageview.CircleImageView;

import app.cricket.util.AdUtils;
import app.cricket.util.CricketUtils;
import app.data.CricketApi;
import app.data.DataRepository;
import app.lookup.AdNetwork;
import app.lookup.CricketLookup;
import app.storage.KeyValueStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MatchInfoFragment extends Fragment {

    public static final String TAG = MatchInfoFragment.class.getSimpleName();

    /**
     * Set from the arguments in onCreate, or from the saved state in onCreateView; onCreateView
     * needs it non-null by the time it reads the game id.
     */
    public MatchSummary matchSummary;
    /**
     * Null until MatchScoreLoadTask delivers a result; both populate methods return at once while
     * it is null.
     */
    public MatchScoreDetails matchScoreDetails;

    /**
     * Held from onAttach until onDetach. It is used for ad setup and for the Glide, colour and
     * team-name lookups during population.
     */
    public Context context;

    public View rootView;

    public ProgressBar progressBar;

    /**
     * Kept so that onDestroyView can tell whether adView holds an AdMob banner that must be
     * destroyed.
     */
    public AdNetwork adType;
    public com.google.android.gms.ads.AdView adView;

    public MatchInfoFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            // This key is the same one onSaveInstanceState writes and onCreateView reads as a
            // fallback.
            matchSummary = args.getParcelable("matchSummaryKey");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.match_info_fragment, container, false);
        progressBar = rootView.findViewById(R.id.matchSummaryProgressbar);

        // enable banner ads
        if (context != null) {
            LinearLayout adViewContainer = rootView.findViewById(R.id.banner_ad_100dp_container);
            FragmentActivity activity = getActivity();
            // The store comes from whichever of the three known host activities holds the
            // fragment; any other host, or none, gets a fresh KeyValueStore on context.
            KeyValueStore prefs = activity instanceof ScoreDetailsHomeActivity
                    ? ((ScoreDetailsHomeActivity) activity).getKeyValueStore()
                    : activity instanceof MainActivity ? ((MainActivity) activity).ensureKeyValueStore()
                    : activity instanceof TeamDetailsActivity ? ((TeamDetailsActivity) activity).getKeyValueStore()
                    : new KeyValueStore(context);
            adType = DataRepository.getAdProvider(prefs);
            // NONE and any provider other than ADMOB or FB load no ad; only the AdMob path keeps a
            // reference in adView.
            if (!AdNetwork.NONE.equals(adType)) {
                if (AdNetwork.ADMOB.equals(adType)) {
                    adView = AdUtils.createBannerAd(context, TAG, adViewContainer, "ca-app-pub-0000000000000000/0000000000", AdUtils.getAdSize(getActivity()));
                } else if (AdNetwork.FB.equals(adType)) {
                    AdUtils.showNativeBannerAd(context, TAG, adViewContainer,
                            "YOUR_PLACEMENT_ID",
                            NativeBannerAdView.Type.HEIGHT_50);
                }
            }
        }

        // The saved state is read only when the arguments left matchSummary null, so the arguments
        // win when both exist.
        if (savedInstanceState != null && matchSummary == null) {
            matchSummary = savedInstanceState.getParcelable("matchSummaryKey");
        }

        // The game id is read before the try below, so it is available to the task even when
        // building the slug fails.
        String matchId = matchSummary.getGameId();

        String relativeUrl = "";
        // A failure anywhere in building the slug, such as fewer than two participants or a null
        // name or event, leaves relativeUrl empty. The task still runs with the game id and that
        // empty path.
        try {
            Participant team1 = matchSummary.getParticipants().get(0);
            Participant team2 = matchSummary.getParticipants().get(1);

            // Spaces become hyphens and the text is lower-cased with Locale.US, so "New Zealand"
            // gives "new-zealand". The event name applies the same two steps in the other order,
            // with the same result.
            String team1Name = team1.getName().replace(" ", "-").toLowerCase(Locale.US);
            String team2Name = team2.getName().replace(" ", "-").toLowerCase(Locale.US);
            String eventName = matchSummary.getEventName().toLowerCase(Locale.US).replace(" ", "-");

            String matchDate = CricketApi.formatMatchDate(matchSummary.getStartDate());
            // The path is a decoded prefix followed by team1-vs-team2-event-date-id-summary. For
            // example, "India", "New Zealand", event "T20 Series", formatted date D and id 42 give
            // the prefix plus "india-vs-new-zealand-t20-series-D-42-summary".
            relativeUrl = CricketApi.reverseBase64Decode("vMXZy92Yz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") +
                    team1Name + "-vs-" + team2Name + "-" + eventName + "-" + matchDate + "-" + matchSummary.getGameId() + "-summary";
        } catch (Exception e) {
        }

        // kick off download task in background
        if (matchSummary != null) {
            // The parameters are positional: index 0 is the game id and index 1 is the relative
            // URL, matching how doInBackground reads them.
            new MatchScoreLoadTask().execute(new String[]{matchId, relativeUrl});
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // AdMob banner ad destroyed
        if (AdNetwork.ADMOB.equals(adType)) {
            if (adView != null) {
                adView.destroy();
            }
        }

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // With context cleared, a later onCreateView skips ad setup, and the populate methods
        // receive null wherever they pass instance.context.
        context = null;
        super.onDetach();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Written under the key that onCreate and onCreateView read, so a recreated fragment can
        // rebuild the URL and fetch again.
        outState.putParcelable("matchSummaryKey", matchSummary);
        super.onSaveInstanceState(outState);
    }

    /**
     * Declared as an inner class so that onPostExecute can write matchScoreDetails and reach
     * rootView and progressBar on the fragment that started it.
     */
    @SuppressLint("StaticFieldLeak")
    public class MatchScoreLoadTask extends AsyncTask<String, Void, MatchScoreDetails> {
        @Override
        protected MatchScoreDetails doInBackground(String... params) {
            try {
                // Any exception from the fetch is logged and reported as a null result.
                return CricketApi.fetchMatchScore(params[0], params[1]);
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
            }

            // default
            return null;
        }

        @Override
        protected void onPostExecute(MatchScoreDetails results) {
            // A null result, meaning the fetch failed or threw, hides the progress bar and leaves
            // the views unfilled.
            if (results != null) {
                try {
                    // The result is stored first because both populate methods read
                    // instance.matchScoreDetails rather than taking the result as a parameter.
                    matchScoreDetails = results;

                    // The summary is filled before the info rows. Each method catches its own
                    // exceptions, so a failure in one does not stop the other or the progress-bar
                    // hide.
                    populateMatchSummary(MatchInfoFragment.this, rootView);
                    populateMatchInfo(MatchInfoFragment.this, rootView);

                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                }
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills the header: match number and tour, venue, the result line, both team names, flags,
     * border colours and scores, trophy visibility, and the child note panels. The layout depends
     * on whether any innings exist, and nothing is filled when matchdetail is null. Any exception
     * is logged, and views not yet reached keep their layout state.
     */
    public static void populateMatchSummary(MatchInfoFragment instance, View rootView) {
        if (instance.matchScoreDetails == null)
            return;
        try {
            TextView resData,matchNoData, matchVenue;
            matchNoData = rootView.findViewById(R.id.matchNoId);
            matchVenue = rootView.findViewById(R.id.matchVenueId);
            resData = rootView.findViewById(R.id.matchResultId);

            CircleImageView logo1, logo2;

            logo1 = rootView.findViewById(R.id.team1ImageId);
            TextView team1Name = rootView.findViewById(R.id.team1NameId);
            TextView team1Score = rootView.findViewById(R.id.team1ScoreId);

            TextView team2Name = rootView.findViewById(R.id.team2NameId);
            TextView team2Score = rootView.findViewById(R.id.team2ScoreId);
            logo2 = rootView.findViewById(R.id.team2ImageId);

            ImageView trophyFirst = rootView.findViewById(R.id.trophyFirst);
            ImageView trophySecond = rootView.findViewById(R.id.trophySecond);

            if (instance.matchScoreDetails.getMatchdetail() != null) {
                Match match = instance.matchScoreDetails.getMatchdetail().getMatch();
                if (match != null)
                    matchNoData.setText(match.getNumber() + " \u25CF " + instance.matchScoreDetails.getMatchdetail().getSeries().getTourName());

                Venue venue = instance.matchScoreDetails.getMatchdetail().getVenue();
                if (venue != null)
                    matchVenue.setText(venue.getName());

                String teamHomeId = instance.matchScoreDetails.getMatchdetail().getTeamHome();
                String teamAwayId = instance.matchScoreDetails.getMatchdetail().getTeamAway();

                // A non-empty innings list selects the started layout. Otherwise the home and away
                // teams are shown with a status line and no scores.
                if ((instance.matchScoreDetails.getInnings() != null) && (instance.matchScoreDetails.getInnings().size() != 0)) { // match started

                    if (!(CricketUtils.isEmptyText(instance.matchScoreDetails.getMatchdetail().getEquation()))) {
                        // When the status id is "114" the equation is shown as is. Otherwise it is
                        // prefixed with the short name of the team batting in the last innings.
                        if ("114".equals(instance.matchScoreDetails.getMatchdetail().getStatusId())) { // completed match

                            resData.setText(instance.matchScoreDetails.getMatchdetail().getEquation());
                        } else {
                            if ((instance.matchScoreDetails.getInnings() != null) && !instance.matchScoreDetails.getInnings().isEmpty()) {

                                int size = instance.matchScoreDetails.getInnings().size();
                                // The last innings is the one taken as current; with three
                                // innings, index 2 is used. If no scorecard matches its batting
                                // team, resData is left unchanged.
                                int equationIndex = size - 1;
                                Inning inning = instance.matchScoreDetails.getInnings().get(equationIndex);

                                // prefix the equation with the batting team's short name
                                TeamScorecard scorecard = instance.matchScoreDetails.getTeamsScorecard().get(inning.getBattingteam());
                                if (scorecard != null) {
                                    resData.setText(scorecard.getNameShort() + " " + instance.matchScoreDetails.getMatchdetail().getEquation());
                                }
                            } else {
                                resData.setText(instance.matchScoreDetails.getMatchdetail().getEquation());
                            }
                        }

                    } else {
                        // Without an equation, the first nugget is shown as the result line; with
                        // no nuggets, resData keeps its layout text.
                        if (instance.matchScoreDetails.getNuggets() != null && instance.matchScoreDetails.getNuggets().size() > 0) {
                            String result = instance.matchScoreDetails.getNuggets().get(0);
                            resData.setText(result);
                        }
                    }

                    // Team one on screen is whichever team batted in the first innings, not the
                    // home team, and team two is the other of home and away. For example, home A,
                    // away B and a first innings batted by B give team one B and team two A.
                    String battingTeamId = instance.matchScoreDetails.getInnings().get(0).getBattingteam();
                    String bowlingTeamId = teamHomeId.equals(battingTeamId) ? teamAwayId : teamHomeId;

                    Map<String, TeamScorecard> teamsScorecard = instance.matchScoreDetails.getTeamsScorecard();
                    if (teamsScorecard != null) {
                        if (teamsScorecard.containsKey(battingTeamId)) {
                            String teamNameFull = teamsScorecard.get(battingTeamId).getNameFull();
                            String teamNameShort = teamsScorecard.get(battingTeamId).getNameShort();

                            if (teamNameFull != null) {
                                // The displayed name goes through getTeamNameOrDefault with the
                                // feed's full name as the fallback argument.
                                team1Name.setText(CricketUtils.getTeamNameOrDefault(instance.context, battingTeamId, teamNameFull));

                                String battingShortName = CricketLookup.teamShortNames.get(battingTeamId);

                                com.bumptech.glide.Glide.with(instance.context)
                                        .load(CricketUtils.getSmallFlagResIdFallback(instance.context, battingTeamId))
                                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                                        .into(logo1);
                                int color = CricketUtils.getTeamColor(battingTeamId, instance.context);

                                logo1.setBorderColor(color);
                                // The score covers all of this team's innings joined together (see
                                // buildInningsScore), for example "250 (80.2) & 120/3 (40.0)".
                                String score = instance.buildInningsScore(instance.matchScoreDetails.getInnings(), battingTeamId);
                                team1Score.setText(score);

                                String title;
                                // Test matches title the first note panel with the day-1 string.
                                // Other formats use the full name, two spaces and the score, for
                                // example "India  250/6 (50.0)".
                                if (match != null && "Test".equalsIgnoreCase(match.getType())) {                                /** populate day score notes **/
                                    title = instance.getString(R.string.day_1);
                                } else {
                                    title = teamNameFull + "  " + score;
                                }
                                // Notes key "1" feeds the first panel. The cast requires the
                                // stored list to be an ArrayList; anything else throws into the
                                // outer catch.
                                ArrayList<String> scoreNotes = (ArrayList<String>) instance.matchScoreDetails.getNotes().get("1");
                                if (scoreNotes != null && !scoreNotes.isEmpty()) {
                                    FragmentManager fragmentManager = instance.getChildFragmentManager();
                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                    // replace is used rather than add, so populating again swaps
                                    // the panel in its container instead of stacking a second one.
                                    Fragment fragment = ExpandableFragment.newInstance(title, scoreNotes);
                                    fragmentTransaction.replace(R.id.notes_team_one_score_container, fragment);
                                    fragmentTransaction.commit();
                                }
                            }
                        }
                        if (teamsScorecard.containsKey(bowlingTeamId)) {
                            String teamNameFull = teamsScorecard.get(bowlingTeamId).getNameFull();
                            String teamNameShort = teamsScorecard.get(bowlingTeamId).getNameShort();

                            if (teamNameFull != null) {
                                team2Name.setText(CricketUtils.getTeamNameOrDefault(instance.context, bowlingTeamId, teamNameFull));

                                String bowlingShortName = CricketLookup.teamShortNames.get(bowlingTeamId);

                                com.bumptech.glide.Glide.with(instance.context)
                                        .load(CricketUtils.getSmallFlagResIdFallback(instance.context, bowlingTeamId))
                                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                                        .into(logo2);
                                int color = CricketUtils.getTeamColor(bowlingTeamId, instance.context);

                                logo2.setBorderColor(color);
                                // Team two's score and every later note panel appear only once
                                // there are at least two innings; with one innings team2Score
                                // keeps its layout text.
                                if (instance.matchScoreDetails.getInnings().size() > 1) {
                                    /* team 2 data */
                                    String score = instance.buildInningsScore(instance.matchScoreDetails.getInnings(), bowlingTeamId);
                                    team2Score.setText(score);

                                    /** populate day score notes <2,3,4,5> **/
                                    Map<String, List<String>> map = instance.matchScoreDetails.getNotes();
                                    // Key "2" feeds the second panel, which is titled with the
                                    // day-2 string for Test matches and with team two's name and
                                    // score otherwise. It is shown only when match is known and
                                    // the list is non-empty.
                                    ArrayList<String> day2 = (ArrayList<String>) map.get("2");

                                    if (day2 != null && match != null) {
                                        if (!day2.isEmpty()) {
                                            String title;
                                            if ("Test".equalsIgnoreCase(match.getType())) {
                                                title = instance.getString(R.string.day_2);
                                            } else {
                                                title = teamNameFull + "  " + score;
                                            }
                                            FragmentManager fragmentManager = instance.getChildFragmentManager();
                                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                            Fragment fragment = ExpandableFragment.newInstance(title, day2);
                                            fragmentTransaction.replace(R.id.notes_team_two_score_container, fragment);
                                            fragmentTransaction.commit();
                                        }
                                    }

                                    // Days 3 to 5 are added only for Test matches, each into its
                                    // own container and only when its list is present and
                                    // non-empty.
                                    if (match != null && "Test".equalsIgnoreCase(match.getType())) {
                                        if (map.containsKey("3")) {
                                            ArrayList<String> day = (ArrayList<String>) map.get("3");
                                            if (day != null && !day.isEmpty()) {
                                                FragmentManager fragmentManager = instance.getChildFragmentManager();
                                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                Fragment fragment = ExpandableFragment.newInstance(instance.getString(R.string.day_3), day);
                                                fragmentTransaction.replace(R.id.notes_day3_container, fragment);
                                                fragmentTransaction.commit();
                                            }
                                        }
                                        if (map.containsKey("4")) {
                                            ArrayList<String> day = (ArrayList<String>) map.get("4");
                                            if (day != null && !day.isEmpty()) {
                                                FragmentManager fragmentManager = instance.getChildFragmentManager();
                                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                Fragment fragment = ExpandableFragment.newInstance(instance.getString(R.string.day_4), day);
                                                fragmentTransaction.replace(R.id.notes_day4_container, fragment);
                                                fragmentTransaction.commit();
                                            }
                                        }
                                        if (map.containsKey("5")) {
                                            ArrayList<String> day = (ArrayList<String>) map.get("5");
                                            if (day != null && !day.isEmpty()) {
                                                FragmentManager fragmentManager = instance.getChildFragmentManager();
                                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                Fragment fragment = ExpandableFragment.newInstance(instance.getString(R.string.day_5), day);
                                                fragmentTransaction.replace(R.id.notes_day5_container, fragment);
                                                fragmentTransaction.commit();
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }

                    // When the status id is "114", the trophy goes by team one if the
                    // first-innings batting team equals the winning team. Any other winner value,
                    // including null, puts it by team two.
                    if ("114".equals(instance.matchScoreDetails.getMatchdetail().getStatusId())) { // completed match

                        if (battingTeamId != null && battingTeamId.equals(instance.matchScoreDetails.getMatchdetail().getWinningteam())) {
                            trophyFirst.setVisibility(View.VISIBLE);
                            trophySecond.setVisibility(View.INVISIBLE);
                        } else {
                            trophySecond.setVisibility(View.VISIBLE);
                            trophyFirst.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        // Any other status hides both trophies, so a match in progress shows
                        // neither.
                        trophyFirst.setVisibility(View.INVISIBLE);
                        trophySecond.setVisibility(View.INVISIBLE);
                    }
                } else { // not yet started

                    // Before the first innings the home team is team one and the away team is team
                    // two. A missing scorecard for either throws into the catch and leaves the
                    // rest unfilled.
                    TeamScorecard teamScoreCard = instance.matchScoreDetails.getTeamsScorecard().get(teamHomeId);
                    team1Name.setText(CricketUtils.getTeamNameOrDefault(instance.context, teamHomeId, teamScoreCard.getNameFull()));

                    teamScoreCard = instance.matchScoreDetails.getTeamsScorecard().get(teamAwayId);
                    team2Name.setText(CricketUtils.getTeamNameOrDefault(instance.context, teamAwayId, teamScoreCard.getNameFull()));

                    // The result text is preferred, and the status text is shown only when the
                    // result is null.
                    String status = instance.matchScoreDetails.getMatchdetail().getResult() == null ? instance.matchScoreDetails.getMatchdetail().getStatus() : instance.matchScoreDetails.getMatchdetail().getResult();
                    resData.setText(status);

                    com.bumptech.glide.Glide.with(instance.context)
                            .load(CricketUtils.getSmallFlagResIdFallback(instance.context, teamHomeId))
                            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                            .into(logo1);
                    int color = CricketUtils.getTeamColor(teamHomeId, instance.context);

                    logo1.setBorderColor(color);

                    com.bumptech.glide.Glide.with(instance.context)
                            .load(CricketUtils.getSmallFlagResIdFallback(instance.context, teamAwayId))
                            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())
                            .into(logo2);
                    color = CricketUtils.getTeamColor(teamAwayId, instance.context);

                    logo2.setBorderColor(color);
                }
            }
        } catch (Exception e) {
            CricketUtils.logException(TAG, e, "populateMatchSummary");
        }
    }

    /**
     * Joins every innings batted by teamId, in list order, with " & ". The wicket count is omitted
     * only when it is exactly "10", so an all-out innings shows the bare total. For example,
     * 250/10 (80.2) and 120/3 (40.0) give "250 (80.2) & 120/3 (40.0)". The method returns "" when
     * the team has no innings, and teamId must be non-null.
     */
    public final String buildInningsScore(List<Inning> innings, String teamId) {
        StringBuilder stringBuilder = null;
        String wicketsVal;
        for (Inning inning : innings) {
            if (teamId.equals(inning.getBattingteam())) {
                wicketsVal = "";
                if (!"10".equals(inning.getWickets())) { // display wickets
                    wicketsVal = "/" + inning.getWickets();
                }
                if (stringBuilder == null) {
                    stringBuilder = new StringBuilder(inning.getTotal() + wicketsVal + " (" + inning.getOvers() + ")");
                } else {
                    // multi bat
                    stringBuilder.append(" & ").append(inning.getTotal()).append(wicketsVal).append(" (").append(inning.getOvers()).append(")");
                }
            }
        }
        return (stringBuilder != null) ? stringBuilder.toString() : "";
    }

    /**
     * Fills the detail rows: player of the match, match number, series name, date and time, venue,
     * toss, umpires and referee. The steps run in order inside one try, so a null match, series,
     * venue or officials object stops every row after it without a log entry.
     */
    public static void populateMatchInfo(MatchInfoFragment instance, View rootView) {
        if (instance.matchScoreDetails == null)
            return;
        try {
            Matchdetail detail = instance.matchScoreDetails.getMatchdetail();

            TextView momData = rootView.findViewById(R.id.mom_value);
            TextView matchData = rootView.findViewById(R.id.match_value);
            TextView seriesData = rootView.findViewById(R.id.series_value);
            TextView dateTimeData = rootView.findViewById(R.id.date_time_value);
            TextView venueData = rootView.findViewById(R.id.venue_value);
            TextView tossData = rootView.findViewById(R.id.toss_value);
            TextView umpireData = rootView.findViewById(R.id.umpire_value);

            TextView refereeData = rootView.findViewById(R.id.referee_value);

            // The player-of-the-match row is set only when a value is present; otherwise it keeps
            // its layout text.
            if (detail.getPlayerMatch() != null) {
                momData.setText(detail.getPlayerMatch());
            }
            matchData.setText(detail.getMatch().getNumber());

            seriesData.setText(detail.getSeries().getName());
            dateTimeData.setText(detail.getMatch().getDate() + " " + detail.getMatch().getTime());
            venueData.setText(detail.getVenue().getName());

            // The scorecard is looked up by the toss winner's id. It is read only when an election
            // is present, and a missing entry then throws into the catch.
            TeamScorecard teamScoreCard = instance.matchScoreDetails.getTeamsScorecard().get(instance.matchScoreDetails.getMatchdetail().getTosswonby());

            String elected = instance.matchScoreDetails.getMatchdetail().getTossElectedTo();

            String tossText = "";
            // Without an election, the first nugget is used as the toss line, or an empty string
            // when there are none. With an election the line reads, for example, "India won the
            // toss and elected to bat".
            if (CricketUtils.isEmptyText(elected)) {
                if (instance.matchScoreDetails.getNuggets() != null && !instance.matchScoreDetails.getNuggets().isEmpty()) {
                    tossText = instance.matchScoreDetails.getNuggets().get(0);
                }
            } else {
                String name = teamScoreCard.getNameFull();
                tossText = name + " won the toss and elected to " + ((elected == null) ? "" : elected);
            }
            tossData.setText(tossText);


            umpireData.setText(detail.getOfficials().getUmpires());

            refereeData.setText(detail.getOfficials().getReferee());
        } catch (Exception e) {
            // ignore if not ready
        }
    }
}
