/*
 * Shows the commentary for one match, with a header of both teams' names, flags, scores and
 * result, using the MatchSummary passed in the fragment arguments. A swipe, the static
 * refreshCommentary hook or the posted RefreshRunner leads to loadCommentaryIfStale, which holds
 * reloads to one per 20 seconds through a "timestamp" entry in the "commReloadPref" preferences,
 * builds the request URLs from the summary, and starts CommentaryLoadTask. The task fetches score
 * details and commentary off the UI thread, then stores currentInnings and matchScoreDetails,
 * filters the entries by the filter field, and hands them to the adapter. The floating button
 * opens CommentaryFilterDialog with the stored innings and filter, after calling resetTimestamp so
 * the next load is not held back. The context field is set in onAttach and cleared in onDetach,
 * and several methods skip their work while it is null.
 */
package app.match.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapters.CommentaryAdapter;
import app.cricket.util.CricketUtils;
import app.cricket.util.ScoreUtils;
import app.data.CricketApi;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdSize;
import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeecommentary.Commentary;
import com.tortefen.crict20.model.yipeecommentary.CommentaryModel;
import com.tortefen.crict20.model.yipeecommentary.CommentaryRoot;
import com.tortefen.crict20.model.yipeescoremodel.Inning;
import com.tortefen.crict20.model.yipeescoremodel.MatchScoreDetails;
import com.tortefen.crict20.model.yipeescoremodel.PlayerDetailsScorecard;
import com.tortefen.crict20.model.yipeescoremodel.TeamScorecard;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import com.tortefen.crict20.model.yipeesummary.Participant;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements SwipeRefreshLayout.OnRefreshListener so that the swipe gesture reaches onRefresh and
 * goes through the same 20-second check as every other load.
 */
public class CommentaryFragment extends androidx.fragment.app.Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG = CommentaryFragment.class.getSimpleName();

    /**
     * Created with an empty list in onCreateView. CommentaryLoadTask later gives it the loaded
     * entries and sets its playerScorecards map.
     */
    public CommentaryAdapter adapter;
    public View rootView;
    /**
     * Read from the "matchSummaryKey" argument. It supplies the game id, participants, event name,
     * venue and start date that both request URLs are built from.
     */
    public MatchSummary matchSummary;
    /**
     * The unfiltered entries from the last CommentaryRoot received, kept even when only wickets or
     * boundaries are passed to the adapter.
     */
    public List<Commentary> commentaries;
    /**
     * Set in onAttach and cleared in onDetach. pullToRefresh, resetTimestamp and the button
     * handler check it for null, but loadCommentaryIfStale does not, so that method must only run
     * while the fragment is attached.
     */
    public Context context;
    /**
     * Null until a load returns score details, and then never cleared, because a later load
     * without details leaves it as it was. While it is null, the load sends "Y" as its third
     * argument; afterwards it sends "N".
     */
    public MatchScoreDetails matchScoreDetails;
    /**
     * Null before the first successful load. After that it holds the innings number the task
     * resolved, and it is sent back as the innings argument on the next load, or as "-1" while
     * still null.
     */
    public Integer currentInnings;
    public ProgressBar loadingIndicator;
    public SwipeRefreshLayout swipeRefreshLayout;
    /**
     * onPostExecute checks only for "WICKETS" and "BOUNDARY". Any other value, null included,
     * shows the full list and refreshes the header.
     */
    public String filter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments, matchSummary stays null. URL building in loadCommentaryIfStale
            // then fails inside its try block, leaves the game id empty, and no task is started.
            matchSummary = arguments.getParcelable("matchSummaryKey");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle bundle) {
        rootView = inflater.inflate(R.layout.commentary_fragment, container, false);
        loadingIndicator = rootView.findViewById(R.id.commentaryProgressbar);
        // onCreateView runs after onAttach, so context is set here. Zeroing the stored time stops
        // a timestamp from an earlier visit from throttling the first load of this view.
        resetTimestamp();
        View fabBtn = rootView.findViewById(R.id.commentaryFabBtn);
        // Builds up to four team names, one per innings, by looking up each innings' batting team
        // short name in the teams scorecard map. Four slots cover the two innings per side of a
        // Test match.
        fabBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               try{

               // Nothing is shown until a load has supplied score details while the fragment is
               // attached.
               if (matchScoreDetails != null && context != null) {
                   String team1ShortName = matchScoreDetails.getInnings().get(0).getBattingteam();
                   String team1Name = matchScoreDetails.getTeamsScorecard().get(team1ShortName).getNameFull();

                   String team2Name = "";

                   // The names for innings two to four stay empty strings when those innings have
                   // not been played.
                   if (matchScoreDetails.getInnings().size() > 1) {
                       String team2ShortName = matchScoreDetails.getInnings().get(1)
                               .getBattingteam();
                       team2Name = matchScoreDetails.getTeamsScorecard()
                               .get(team2ShortName).getNameFull();
                   }

                   String team3Name = "";
                   if (matchScoreDetails.getInnings().size() > 2) {
                       String team3ShortName = matchScoreDetails.getInnings().get(2)
                               .getBattingteam();
                       team3Name = matchScoreDetails.getTeamsScorecard().get(team3ShortName)
                               .getNameFull();
                   }

                   String team4Name = "";
                   if (matchScoreDetails.getInnings().size() > 3) {
                       String team4ShortName = matchScoreDetails.getInnings().get(3)
                               .getBattingteam();
                       team4Name = matchScoreDetails.getTeamsScorecard().get(team4ShortName)
                               .getNameFull();
                   }

                   int inningsSize = matchScoreDetails.getInnings().size();
                   // A case-insensitive match on the match type, passed so the dialog knows
                   // whether the match is a Test.
                   boolean isTest = "Test".equalsIgnoreCase(matchScoreDetails.getMatchdetail().getMatch().getType());
                   String filter;

                   FragmentManager fragmentManager = getChildFragmentManager();
                   int innings;
                   // Reopen the dialog with the last selected filter, if any
                   if (currentInnings != null && CommentaryFragment.this.filter != null) {
                       resetTimestamp();
                       filter = CommentaryFragment.this.filter;
                       innings = currentInnings;
                   } else {
                       resetTimestamp();
                       filter = "ALL";
                       innings = currentInnings == null ? 1 : currentInnings;
                   }

                   CommentaryFilterDialog
                           .newInstance(team1Name, team2Name, team3Name, team4Name, filter,
                                   innings, inningsSize, isTest)
                           .show(fragmentManager, "dialog");
               }
               }catch(Exception e){

               }

            }
        });

        RecyclerView recyclerView = rootView
                .findViewById(R.id.commentaryRV);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A flag read through DataRepository from a new KeyValueStore; it is passed to the adapter
        // together with the banner size.
        Boolean nonFacebook = DataRepository.isNonFacebookAds(new KeyValueStore(context));

        // The adapter starts with no entries; CommentaryLoadTask supplies them once a load
        // finishes.
        List<Commentary> tempList = Collections.emptyList();
        AdSize adSize;
        // The adaptive banner width is in density-independent pixels, found as the screen width in
        // pixels divided by density and then truncated. For example, 1080 px at density 2.75 gives
        // 392.7, cast to 392. SMART_BANNER is used when there is no activity or the measurement
        // throws.
        try {
            if (getActivity() == null) {
                adSize = AdSize.SMART_BANNER;
            } else {
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float adWidthPixels = outMetrics.widthPixels;
                int adWidth = (int) (adWidthPixels / density);
                adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
            }
        } catch (Exception e) {
            adSize = AdSize.SMART_BANNER;
        }

        adapter = new CommentaryAdapter(tempList, context, adSize, nonFacebook);
        recyclerView.setAdapter(adapter);

        swipeRefreshLayout = rootView.findViewById(R.id.swipe_container_commentary);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);

        // Posting defers the RefreshRunner until the swipe layout has been attached and laid out.
        swipeRefreshLayout.post(new RefreshRunner(this));
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing context makes the null checks elsewhere skip preference and dialog work after
        // detach.
        context = null;
    }

    /**
     * A static entry point that forwards to the throttled loader, so calls within 20 seconds of
     * the last load do nothing.
     */
    public static void refreshCommentary(CommentaryFragment fragment) {
        fragment.loadCommentaryIfStale();
    }

    /**
     * A non-static inner task, so onPostExecute can write the fragment's fields and adapter
     * directly. Its arguments are, in order, game id, commentary URL, score flag, series URL and
     * innings; this code reads the first, second, fourth and fifth.
     */
    @SuppressLint("StaticFieldLeak")
    public class CommentaryLoadTask extends AsyncTask<String, Void, CommentaryModel> {

        @Override
        protected CommentaryModel doInBackground(String... strings) {
            CommentaryModel commentaryModel;
            try {
                String gameId = strings[0];
                String commentaryUrl = strings[1];
                String scorecardAnalysisUrl = strings[3];
                String inningsFilter = strings[4];
                // Score details are fetched first because the innings count they carry may be
                // needed to resolve the innings argument.
                MatchScoreDetails matchScoreDetails = CricketApi.fetchMatchScore(gameId, commentaryUrl);
                // "-1" means no innings has been chosen yet, so the latest one is used: with three
                // innings in the details the argument becomes "3". Without details it falls back
                // to "1".
                if ("-1".equalsIgnoreCase(inningsFilter) && matchScoreDetails != null) {
                    inningsFilter = String.valueOf(matchScoreDetails.getInnings().size());
                } else if ("-1".equalsIgnoreCase(inningsFilter)) {
                    inningsFilter = "1";
                }

                // Commentary is requested only for the resolved innings, using the series URL
                // built by buildSeriesUrl.
                CommentaryRoot commentaryRoot = CricketApi.fetchCommentary(gameId,
                        scorecardAnalysisUrl, inningsFilter);

                commentaryModel = new CommentaryModel();
                commentaryModel.setCommentaryRoot(commentaryRoot);
                commentaryModel.setInnings(inningsFilter);
                // The model's score details stay unset when the fetch returned none, and
                // onPostExecute then keeps the fragment's earlier value.
                if (matchScoreDetails != null) {
                    commentaryModel.setMatchScoreDetails(matchScoreDetails);
                }
            } catch (Exception e) {
                // Any failure produces a null result, which onPostExecute answers only by hiding
                // the progress bar.
                CricketUtils.logException(TAG, e, "doInBackground");
                commentaryModel = null;
            }
            return commentaryModel;
        }

        @Override
        protected void onPostExecute(CommentaryModel commentaryModel) {
            if (commentaryModel != null) {
                try {
                    // Stores the resolved innings, so that both the next load and the filter
                    // dialog use the innings that is actually on screen.
                    currentInnings = Integer.parseInt(commentaryModel.getInnings());
                    if (commentaryModel.getMatchScoreDetails() != null) {
                        matchScoreDetails = commentaryModel.getMatchScoreDetails();
                    }
                    if (matchScoreDetails != null) {
                        // Player scorecards from both teams are handed to the adapter whenever
                        // score details exist, old or new.
                        Map playerDetailsMap = getPlayerDetailsMap();
                        adapter.playerScorecards = playerDetailsMap;
                    }

                    if (commentaryModel.getCommentaryRoot() != null) {

                        commentaries =
                                commentaryModel.getCommentaryRoot().getCommentary();

                        // The wicket and boundary filters build new lists from isWicket or
                        // isBoundary, and run ScoreUtils.setCommentaryDetails on only those
                        // entries. Only the unfiltered branch also refreshes the match header.
                        if ("WICKETS".equals(filter)) {
                            List<Commentary> tempList = new ArrayList<>();
                            for (Commentary commentary : commentaries) {
                                if (commentary.isWicket())
                                    tempList.add(commentary);
                            }
                            ScoreUtils.setCommentaryDetails(tempList, matchScoreDetails, currentInnings);

                            adapter.addCommentaries(tempList);
                        } else if ("BOUNDARY".equals(filter)) {
                            List<Commentary> tempList = new ArrayList<>();
                            for (Commentary commentary : commentaries) {
                                if (commentary.isBoundary())
                                    tempList.add(commentary);
                            }
                            ScoreUtils.setCommentaryDetails(tempList, matchScoreDetails, currentInnings);

                            adapter.addCommentaries(tempList);
                        } else {
                            ScoreUtils.setCommentaryDetails(commentaryModel.getCommentaryRoot().getCommentary(),
                                    matchScoreDetails, currentInnings);
                            adapter.addCommentaries(commentaryModel.getCommentaryRoot().getCommentary());

                            populateMatchSummary();
                        }
                    }
                    loadingIndicator.setVisibility(View.GONE);
                    // Runs only after a load succeeds, so the one-time pull-to-refresh hint
                    // appears after content is shown.
                    pullToRefresh();
                } catch (Exception e) {
                    // Any failure while applying the result still hides the progress bar, so the
                    // spinner never stays on screen.
                    loadingIndicator.setVisibility(View.GONE);
                }
            } else {
                loadingIndicator.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Fills the header from matchScoreDetails. Once innings exist, the team that batted first goes
     * on the left; before that, home is on the left and away on the right. Any exception is logged
     * and leaves the header as it was.
     */
    public void populateMatchSummary() {
        if (matchScoreDetails != null) {
            try {
                TextView matchResult = rootView.findViewById(R.id.matchResultId);
                CircleImageView team1Flag = rootView.findViewById(R.id.team1ImageId);
                TextView team1Name = rootView.findViewById(R.id.team1NameId);
                TextView team1Score = rootView.findViewById(R.id.team1ScoreId);
                TextView team2Name = rootView.findViewById(R.id.team2NameId);
                TextView team2Score = rootView.findViewById(R.id.team2ScoreId);
                CircleImageView team2Flag = rootView.findViewById(R.id.team2ImageId);
                ImageView trophyFirst = rootView.findViewById(R.id.trophyFirst);
                ImageView trophySecond = rootView.findViewById(R.id.trophySecond);

                if (matchScoreDetails.getMatchdetail() != null) {
                    String team1ShortName = matchScoreDetails.getMatchdetail().getTeamHome();
                    String team2ShortName = matchScoreDetails.getMatchdetail().getTeamAway();
                    if (matchScoreDetails.getInnings() != null && matchScoreDetails
                            .getInnings().size() != 0) {

                        // The equation text is used first, then the first nugget. With neither,
                        // the result text stays unchanged.
                        if (!CricketUtils
                                .isEmptyText(matchScoreDetails.getMatchdetail().getEquation())) {
                            matchResult
                                    .setText(matchScoreDetails.getMatchdetail().getEquation());
                        } else if (matchScoreDetails.getNuggets() != null && matchScoreDetails.getNuggets()
                                .size() > 0) {
                            matchResult
                                    .setText(matchScoreDetails.getNuggets().get(0));
                        }

                        // The team that batted first is shown first, the other team second
                        String team1S = matchScoreDetails.getInnings().get(0)
                                .getBattingteam();
                        if (team1ShortName.equals(team1S)) {
                            team1ShortName = team2ShortName;
                        }
                        String team2S = team1ShortName;
                        Map<String, TeamScorecard> teamsScorecard = matchScoreDetails
                                .getTeamsScorecard();
                        // Each side is drawn only when its short name is in the scorecard map and
                        // its full name is non-null. Otherwise its views keep earlier values.
                        if (teamsScorecard != null) {
                            if (teamsScorecard.containsKey(team1S)) {
                                TeamScorecard team1ScorecardObj = teamsScorecard.get(team1S);
                                String team1Sname = team1ScorecardObj.getNameFull();
                                if (team1Sname != null) {

                                    team1Name.setText(
                                            CricketUtils.getTeamNameOrDefault(context, team1S, team1Sname));

                                    Glide.with(context)
                                            .load(CricketUtils.getSmallFlagResIdFallback(context,
                                                    team1S)).apply(RequestOptions.circleCropTransform()).into(team1Flag);

                                    team1Flag.setBorderColor(
                                            CricketUtils.getTeamColor(team1S, context));

                                    team1Score.setText(buildInningsSummary(matchScoreDetails
                                            .getInnings(), team1S));
                                }
                            }

                            if (teamsScorecard.containsKey(team2S)) {
                                String team2Sname = teamsScorecard.get(team2S).getNameFull();
                                if (team2Sname != null) {
                                    team2Name.setText(
                                            CricketUtils.getTeamNameOrDefault(context, team2S, team2Sname));

                                    Glide.with(context)
                                            .load(CricketUtils.getSmallFlagResIdFallback(context,
                                                    team2S)).apply(RequestOptions.circleCropTransform()).into(team2Flag);

                                    team2Flag.setBorderColor(
                                            CricketUtils.getTeamColor(team2S, context));

                                    // The right-hand score is set only after a second innings
                                    // exists.
                                    if (matchScoreDetails.getInnings().size() > 1) {
                                        team2Score.setText(buildInningsSummary(matchScoreDetails
                                                .getInnings(), team2S));
                                    }
                                }
                            }
                        }

                        // When the status id is "114", the trophy goes on the left if the left
                        // team is the winning team; otherwise it goes on the right, and the early
                        // return keeps that trophy visible. In every other case both trophies end
                        // up hidden.
                        if ("114".equals(matchScoreDetails.getMatchdetail().getStatusId())) {
                            if (team1S != null && team1S.equals(matchScoreDetails.getMatchdetail().getWinningteam())) {
                                trophyFirst.setVisibility(View.VISIBLE);
                            } else {
                                trophyFirst.setVisibility(View.INVISIBLE);
                                trophySecond.setVisibility(View.VISIBLE);
                                return;
                            }
                        } else {
                            trophyFirst.setVisibility(View.INVISIBLE);
                        }

                        trophySecond.setVisibility(View.INVISIBLE);
                    } else {

                        // Before any innings, team details are looked up directly by the home and
                        // away short names. The result line shows the result text, or the status
                        // when the result is null.
                        TeamScorecard team1ScorecardObj =
                                matchScoreDetails.getTeamsScorecard().get(team1ShortName);

                        team1Name.setText(CricketUtils.getTeamNameOrDefault(context, team1ShortName,
                                team1ScorecardObj.getNameFull()));

                        Glide.with(context)
                                .load(CricketUtils.getSmallFlagResIdFallback(context,
                                        team1ShortName)).apply(RequestOptions.circleCropTransform()).into(team1Flag);

                        team1Flag.setBorderColor(
                                CricketUtils.getTeamColor(team1ShortName, context));


                        TeamScorecard team2ScorecardObj =
                                matchScoreDetails.getTeamsScorecard().get(team2ShortName);
                        team2Name.setText(CricketUtils.getTeamNameOrDefault(context,
                                team2ShortName, team2ScorecardObj
                                        .getNameFull()));

                        Glide.with(context)
                                .load(CricketUtils.getSmallFlagResIdFallback(context,
                                        team2ShortName)).apply(RequestOptions.circleCropTransform()).into(team2Flag);

                        team2Flag.setBorderColor(
                                CricketUtils.getTeamColor(team2ShortName, context));


                        matchResult.setText(matchScoreDetails.getMatchdetail().getResult() == null ?
                                matchScoreDetails.getMatchdetail().getStatus() :
                                matchScoreDetails.getMatchdetail().getResult());

                    }
                }
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "populateMatchSummary");
            }
        }
    }


    /**
     * Joins every innings the team batted with " & ", each written as total, then "/wickets"
     * unless wickets is "10", then overs in brackets. For example, 250 all out in 50 and then 180
     * for 4 in 45.2 give "250 (50) & 180/4 (45.2)". It returns an empty string when the team has
     * not batted.
     */
    public final String buildInningsSummary(List<Inning> innings, String teamName) {

        String inningsSummary = "";
        StringBuilder builder = null;
        for (Inning inning : innings) {
            if (teamName.equals(inning.getBattingteam())) {

                String wicketStr = "";
                if (!"10".equals(inning.getWickets())) {
                    StringBuilder sbuilder = new StringBuilder("/");
                    sbuilder.append(inning.getWickets());
                    wicketStr = sbuilder.toString();
                }

                if (builder == null) {
                    builder = new StringBuilder(inning.getTotal() + wicketStr
                            + " (" + inning.getOvers() + ")");
                } else {
                    builder.append(" & ")
                            .append(inning.getTotal())
                            .append(wicketStr)
                            .append(" (")
                            .append(inning.getOvers())
                            .append(")");
                }
            }

        }
        if (builder != null) {
            inningsSummary = builder.toString();
        }

        return inningsSummary;
    }

    /**
     * Shows the pull-to-refresh hint once, then records it in "commReloadPref". The entry is
     * written before the dialog is shown, so a failure while showing it does not bring the hint
     * back later.
     */
    public void pullToRefresh() {
        try {
            if (context != null) {
                SharedPreferences myPrefs = context
                        .getSharedPreferences("commReloadPref",
                                Context.MODE_PRIVATE);

                String dialogShown = myPrefs.getString("PULL_TO_REFRESH_COMMENTARY",
                        null);
                if (dialogShown == null) {
                    SharedPreferences.Editor editor = myPrefs.edit();
                    editor.putString("PULL_TO_REFRESH_COMMENTARY",
                            "PULL_TO_REFRESH_COMMENTARY");
                    editor.apply();
                    CricketUtils.showPullToRefreshDialog(context);
                }
            }
        } catch (Exception e) {
            CricketUtils.logException(TAG, e, "pullToRefresh");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The URL prefix comes from CricketApi.reverseBase64Decode of one of three constants, chosen
     * by whether CricketUtils.getLanguageCode3 is "hin", "ben" or anything else. The slug then
     * joins the two team names with "-vs-", the event name lowercased with spaces turned into
     * hyphens, the venue lowercased and trimmed, and the game id. It requires a non-null
     * matchSummary.
     */
    public final String buildSeriesUrl(String teamShortname1, String teamShortname2, String venue) {
        String languageCode = CricketUtils.getLanguageCode3();

        return CricketApi.reverseBase64Decode("hin".equalsIgnoreCase(languageCode) ?
                "=8yclJ3bjNXLlZXas9Cdlt2YpJ3YvkGZulGav02bj5id0RmbuMHdy9Gcz9yL6MHc0RHa" :
                "ben".equalsIgnoreCase(languageCode) ?
                        "==wLzVmcvN2ctUmdpx2L0V2ajlmcj9SasF2ZuVmYv02bj5id0RmbuMHdy9Gcz9yL6MHc0RHa" :
                        "vknchRnbl1WbvNWLlZXas9Cdlt2YpJ3Yv02bj5id0RmbuMHdy9Gcz9yL6MHc0RHa")
                + teamShortname1
                + "-vs-" + teamShortname2
                + "-" + matchSummary.getEventName().toLowerCase(Locale.US).replace(" ", "-")
                + "-" + venue.toLowerCase(Locale.US).trim()
                + "-" + matchSummary.getGameId();
    }

    /**
     * Reads and writes the shared "timestamp" entry, so resetTimestamp and this method together
     * decide when a load is allowed.
     */
    public final void loadCommentaryIfStale() {
        SharedPreferences myPrefs = context
                .getSharedPreferences("commReloadPref",
                        Context.MODE_PRIVATE);

        long lastUpdate = myPrefs.getLong("timestamp", 0);

        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis();

        // Reload at most once every 20 seconds
        if (now - lastUpdate > 20000) {
            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putLong("timestamp", now);
            editor.apply();
            // The swipe spinner is turned off again at the end of this method whether or not a
            // task started. A running task is shown by loadingIndicator instead.
            swipeRefreshLayout.setRefreshing(true);

            String seriesUrl;
            String commentaryUrl = "";
            String gameID;
            String showScorecard = matchScoreDetails == null ? "Y" : "N";

            try {
                gameID = matchSummary.getGameId();

                Participant participant1 = matchSummary.getParticipants().get(0);
                Participant participant2 = matchSummary.getParticipants().get(1);

                // Team names are lowercased with spaces turned into underscores, for example "New
                // Zealand" becomes "new_zealand". The event name uses hyphens instead.
                String teamShortname1 = participant1.getName().replace(" ", "_")
                        .toLowerCase(Locale.US);
                String teamShortname2 = participant2.getName().replace(" ", "_")
                        .toLowerCase(Locale.US);

                String matchType = matchSummary.getEventName().toLowerCase(Locale.US)
                        .replace(" ", "-");

                // The commentary URL adds, after its prefix, the two teams, the match type, the
                // start date formatted by CricketApi.formatMatchDate, the game id and "-summary".
                String commurl = CricketApi.reverseBase64Decode("vMXZy92Yz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa")
                        + teamShortname1
                        + "-vs-" + teamShortname2
                        + "-" + matchType
                        + "-" + CricketApi.formatMatchDate(matchSummary.getStartDate())
                        + "-" + matchSummary.getGameId() + "-summary";

                // Only the text after the last comma of the venue is kept, so "Eden Gardens,
                // Kolkata" gives " Kolkata". buildSeriesUrl trims the leading space.
                String[] venueParts =
                        matchSummary.getVenueName().split(",");
                String venue;
                if (venueParts.length != 0)
                    venue = venueParts[venueParts.length - 1];
                else
                    venue = "";

                seriesUrl = buildSeriesUrl(teamShortname1, teamShortname2, venue);

                commentaryUrl = commurl;
            } catch (Exception e) {
                seriesUrl = "";
                gameID = "";
            }


            boolean isCrickDataAvailable = !CricketUtils
                    .isEmptyText(commentaryUrl) && !CricketUtils.isEmptyText(gameID);

            if (isCrickDataAvailable) {
                loadingIndicator.setVisibility(View.VISIBLE);
                // The innings argument is "-1" until a load has set currentInnings, which tells
                // the task to use the latest innings.
                new CommentaryLoadTask().execute(gameID, commentaryUrl, showScorecard, seriesUrl,
                        String.valueOf(currentInnings == null ? "-1" : currentInnings));
            }
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    public final void resetTimestamp() {

        // Writing 0 makes the next loadCommentaryIfStale pass its check, since the current time
        // minus 0 is always far above 20,000 ms.
        if (context != null) {
            SharedPreferences myPrefs = context
                    .getSharedPreferences("commReloadPref",
                            Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = myPrefs.edit();
            editor.putLong("timestamp", 0);
            editor.apply();
        }
    }

    /**
     * Merges the home and away player scorecard maps into one. When both teams share a key, the
     * away entry wins because it is added second. It needs non-null matchScoreDetails, match
     * details and scorecard map.
     */
    public Map getPlayerDetailsMap() {
        Map scorecards = new HashMap<>();

        String team1ShortName = matchScoreDetails.getMatchdetail().getTeamHome();
        String team2ShortName = matchScoreDetails.getMatchdetail().getTeamAway();

        TeamScorecard team1Scorecard = matchScoreDetails.getTeamsScorecard().get(team1ShortName);
        TeamScorecard team2Scorecard = matchScoreDetails.getTeamsScorecard().get(team2ShortName);

        Map<String, PlayerDetailsScorecard> team1DetailsScorecardMap = null;
        Map<String, PlayerDetailsScorecard> team2DetailsScorecardMap = null;

        if (team1Scorecard != null) {
            team1DetailsScorecardMap = team1Scorecard.getPlayerDetailsScorecard();
            if (team1DetailsScorecardMap != null)
                scorecards.putAll(team1DetailsScorecardMap);
        }

        if (team2Scorecard != null) {
            team2DetailsScorecardMap = team2Scorecard.getPlayerDetailsScorecard();
            if (team2DetailsScorecardMap != null)
                scorecards.putAll(team2DetailsScorecardMap);
        }

        return scorecards;
    }

    @Override
    public void onRefresh() {
        // A swipe goes through the same throttled path, so swipes less than 20 seconds apart do
        // not reload.
        loadCommentaryIfStale();
    }
}
