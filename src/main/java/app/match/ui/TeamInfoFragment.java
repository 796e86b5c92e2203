/*
 * Shows a team's profile and records. onCreate reads the teamId from the arguments, and
 * onCreateView binds every label from the layout into public fields before starting a
 * TeamProfileTask for that teamId. The task fetches the profile in the background through
 * DataRepository, using the fragment's KeyValueStore. Back on the main thread it hides the
 * spinner, fills the header through bindTeamProfile, and passes the first format with competition
 * type "6" to populateFormatStats, which writes totals, home, away, neutral and record-holder
 * figures into the labels. The task holds the fragment only weakly, and failures are caught and
 * logged or swallowed, so a bad response can leave labels partly filled.
 */
package app.match.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cricket.util.CricketUtils;
import app.cricket.util.DateUtils;
import app.data.CricketApi;
import app.data.DataRepository;
import app.storage.KeyValueStore;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.yipeeteamdetails.AwayRecords;
import com.tortefen.crict20.model.yipeeteamdetails.Format;
import com.tortefen.crict20.model.yipeeteamdetails.HigestIndividualPerformerRecord;
import com.tortefen.crict20.model.yipeeteamdetails.HomeRecords;
import com.tortefen.crict20.model.yipeeteamdetails.NeutralRecords;
import com.tortefen.crict20.model.yipeeteamdetails.Overall;
import com.tortefen.crict20.model.yipeeteamdetails.Record;
import com.tortefen.crict20.model.yipeeteamdetails.Role;
import com.tortefen.crict20.model.yipeeteamdetails.TeamProfile;
import com.tortefen.crict20.model.yipeeteamdetails.TeamProfileRoot;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class TeamInfoFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach. onCreate needs it to build the store, and
     * bindTeamProfile passes it to Glide and to the CricketUtils lookups.
     */
    public Context context;
    /**
     * Created in onCreate from the attached context unless it was set beforehand.
     */
    public KeyValueStore database;
    /**
     * Log tag for failures in populateFormatStats; the task has its own tag.
     */
    public static final String TAG = TeamInfoFragment.class.getSimpleName();

    /**
     * Header views, filled by bindTeamProfile. Every view field is looked up in onCreateView
     * before the task starts, so all of them are bound when results arrive.
     */
    public CircleImageView teamFlag;
    public TextView teamName;
    public TextView teamCoach;
    public TextView trophiesWon;
    public TextView trophiesYear;
    public ProgressBar progressBar;

    /**
     * The captain and the four record blocks below are filled only by populateFormatStats, from
     * the one format that was chosen.
     */
    public TextView captainName;

    public TextView matchesTotal;
    public TextView wonTotal;
    public TextView lostTotal;
    public TextView tiedTotal;
    public TextView noResultTotal;
    public TextView winPercentageTotal;

    public TextView matchesHome;
    public TextView wonHome;
    public TextView lostHome;
    public TextView tiedHome;
    public TextView noResultHome;
    public TextView winPercentageHome;

    public TextView matchesAway;
    public TextView wonAway;
    public TextView lostAway;
    public TextView tiedAway;
    public TextView noResultAway;
    public TextView winPercentageAway;

    /**
     * neutralType is hidden when the neutral records can't be parsed; the other neutral labels
     * then keep whatever text the layout gave them.
     */
    public TextView neutralType;
    public TextView matchesNeutral;
    public TextView wonNeutral;
    public TextView lostNeutral;
    public TextView neutralTied;
    public TextView neutralNoResult;
    public TextView neutralWinPercentage;

    /**
     * Each value and caption pair is written by a record loop in populateFormatStats. If no record
     * of the matching type is present, the pair keeps its layout text.
     */
    public TextView highestScore;
    public TextView highestScoreCaption;
    public TextView mostRuns;
    public TextView mostRunsCaption;
    public TextView bestBowling;
    public TextView bestBowlingCaption;
    public TextView mostWickets;
    public TextView mostWicketsCaption;
    /**
     * Read from the "TEAM_ID" argument in onCreate. It stays null when there are no arguments and
     * is then passed to the repository as is.
     */
    public String teamId;

    static {
        // Runs once, when the class is first loaded, before any instance is created.
        CricketApi.reverseBase64Decode("==wLzdWYsZ2LzRXZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
    }

    /**
     * One try block covers the whole method, so the first exception stops all later bindings and
     * is logged; a format without a captain or an overall record is one example. Views set before
     * the exception keep their new text. The home and away blocks are each skipped when null.
     */
    public static void populateFormatStats(TeamInfoFragment fragment, Format format) {
        try {
            fragment.captainName.setText(format.getCaptain().getShortName());
            Overall overall = format.getOverall();
            fragment.matchesTotal.setText(overall.getMatchesPlayed());
            fragment.wonTotal.setText(overall.getMatchesWon());
            fragment.lostTotal.setText(overall.getMatchesLost());
            fragment.tiedTotal.setText(overall.getMatchesTied());
            fragment.noResultTotal.setText(overall.getNoResult());
            fragment.winPercentageTotal.setText(overall.getWinPercentage());
            AwayRecords awayRecords = overall.getAwayRecords();
            if (awayRecords != null) {
                fragment.matchesAway.setText(awayRecords.getMatchesPlayed());
                fragment.wonAway.setText(awayRecords.getMatchesWon());
                fragment.lostAway.setText(awayRecords.getMatchesLost());
                fragment.tiedAway.setText(awayRecords.getMatchesTied());
                fragment.noResultAway.setText(awayRecords.getNoResult());
                fragment.winPercentageAway.setText(awayRecords.getWinPercentage());
            }
            HomeRecords homeRecords = overall.getHomeRecords();
            if (homeRecords != null) {
                fragment.matchesHome.setText(homeRecords.getMatchesPlayed());
                fragment.wonHome.setText(homeRecords.getMatchesWon());
                fragment.lostHome.setText(homeRecords.getMatchesLost());
                fragment.tiedHome.setText(homeRecords.getMatchesTied());
                fragment.noResultHome.setText(homeRecords.getNoResult());
                fragment.winPercentageHome.setText(homeRecords.getWinPercentage());
            }
            // Neutral records are parsed from raw JSON rather than read as a typed object, because
            // they can be either an object or an array.
            NeutralRecords neutralRecords = parseNeutralRecords(overall.getNeutralRecords());
            if (neutralRecords == null) {
                fragment.neutralType.setVisibility(View.INVISIBLE);
            } else {
                fragment.matchesNeutral.setText(neutralRecords.getMatchesPlayed());
                fragment.wonNeutral.setText(neutralRecords.getMatchesWon());
                fragment.lostNeutral.setText(neutralRecords.getMatchesLost());
                fragment.neutralTied.setText(neutralRecords.getMatchesTied());
                fragment.neutralNoResult.setText(neutralRecords.getNoResult());
                fragment.neutralWinPercentage.setText(neutralRecords.getWinPercentage());
            }
            // For each type the last matching record wins, since later records overwrite the same
            // views. Captions read "vs <team> at <venue> on <date>", with the date changed by
            // DateUtils from day/month/year to short month name, day and year.
            for (HigestIndividualPerformerRecord higestIndividualPerformerRecord : overall.getHigestIndividualPerformer().getRecord()) {
                if ("batting".equals(higestIndividualPerformerRecord.getType())) {
                    StringBuilder score = new StringBuilder();
                    score.append(higestIndividualPerformerRecord.getName());
                    score.append(" - ");
                    score.append(higestIndividualPerformerRecord.getValue());
                    fragment.highestScore.setText(score.toString());
                    String matchDate = DateUtils.reformatDate(higestIndividualPerformerRecord.getMatchDate(), "dd/MM/yyyy", "MMM dd, yyyy");
                    StringBuilder caption = new StringBuilder();
                    caption.append("vs ");
                    caption.append(higestIndividualPerformerRecord.getAgainst().getName());
                    caption.append(" at ");
                    caption.append(higestIndividualPerformerRecord.getVenue().getShortName());
                    caption.append(" on ");
                    caption.append(matchDate);
                    fragment.highestScoreCaption.setText(caption.toString());
                } else {
                    if ("bowling".equals(higestIndividualPerformerRecord.getType())) {
                        StringBuilder score = new StringBuilder();
                        score.append(higestIndividualPerformerRecord.getName());
                        score.append(" - ");
                        score.append(higestIndividualPerformerRecord.getValue());
                        fragment.bestBowling.setText(score.toString());
                        String matchDate = DateUtils.reformatDate(higestIndividualPerformerRecord.getMatchDate(), "dd/MM/yyyy", "MMM dd, yyyy");
                        StringBuilder caption = new StringBuilder();
                        caption.append("vs ");
                        caption.append(higestIndividualPerformerRecord.getAgainst().getName());
                        caption.append(" at ");
                        caption.append(higestIndividualPerformerRecord.getVenue().getShortName());
                        caption.append(" on ");
                        caption.append(matchDate);
                        fragment.bestBowlingCaption.setText(caption.toString());
                    }
                }
            }
            // Top performers get a unit. A batting record named N with value 7500 becomes "N -
            // 7500 runs" and is captioned with matches and batting average; bowling uses "wickets"
            // and economy.
            for (Record record : overall.getTopPerformer().getRecord()) {
                if ("batting".equals(record.getType())) {
                    StringBuilder score = new StringBuilder();
                    score.append(record.getName());
                    score.append(" - ");
                    score.append(record.getValue());
                    score.append(" runs");
                    fragment.mostRuns.setText(score.toString());
                    StringBuilder caption = new StringBuilder();
                    caption.append("in ");
                    caption.append(record.getMatchesPlayed());
                    caption.append(" matches with batting average of ");
                    caption.append(record.getAverage());
                    fragment.mostRunsCaption.setText(caption.toString());
                } else {
                    if ("bowling".equals(record.getType())) {
                        StringBuilder score = new StringBuilder();
                        score.append(record.getName());
                        score.append(" - ");
                        score.append(record.getValue());
                        score.append(" wickets");
                        fragment.mostWickets.setText(score.toString());
                        StringBuilder caption = new StringBuilder();
                        caption.append("in ");
                        caption.append(record.getMatchesPlayed());
                        caption.append(" matches with an average economy of ");
                        caption.append(record.getEconomy());
                        fragment.mostWicketsCaption.setText(caption.toString());
                    }
                }
            }
        } catch (Exception e) {
            CricketUtils.logException(TAG, e, "populateTeamStats");
        }
    }

    // The neutral records arrive either as a single object or as an array whose first entry is used.
    public static NeutralRecords parseNeutralRecords(JsonElement jsonElement) {
        if (jsonElement == null) {
            return null;
        }
        try {
            if (jsonElement instanceof JsonObject) {
                return new Gson().fromJson(jsonElement, NeutralRecords.class);
            }
            if (jsonElement instanceof JsonArray) {
                // An empty array makes get(0) throw, and the catch below turns that into null, the
                // same as for a malformed object.
                return new Gson().fromJson(jsonElement.getAsJsonArray().get(0), NeutralRecords.class);
            }
            // A JSON primitive or JsonNull is neither an object nor an array, so it yields null.
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onAttach runs before onCreate, so this.context is already set when the store is built
        // below.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.teamId = bundle.getString("TEAM_ID");
        }
        if (this.database == null) {
            this.database = new KeyValueStore(this.context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teams_info_new, container, false);
        this.teamFlag = view.findViewById(R.id.team_flag);
        this.teamName = view.findViewById(R.id.team_name);
        this.teamCoach = view.findViewById(R.id.team_coach);
        this.trophiesWon = view.findViewById(R.id.trophies_won);
        this.trophiesYear = view.findViewById(R.id.trophies_year);
        this.progressBar = view.findViewById(R.id.progressbar);
        this.captainName = view.findViewById(R.id.captain_name);
        this.matchesTotal = view.findViewById(R.id.match);
        this.wonTotal = view.findViewById(R.id.won);
        this.lostTotal = view.findViewById(R.id.lost);
        this.tiedTotal = view.findViewById(R.id.tied);
        this.noResultTotal = view.findViewById(R.id.no_result);
        this.winPercentageTotal = view.findViewById(R.id.win_percentage);
        this.matchesHome = view.findViewById(R.id.match_home);
        this.wonHome = view.findViewById(R.id.won_home);
        this.lostHome = view.findViewById(R.id.lost_home);
        this.tiedHome = view.findViewById(R.id.tied_home);
        this.noResultHome = view.findViewById(R.id.no_result_home);
        this.winPercentageHome = view.findViewById(R.id.win_percentage_home);
        this.matchesAway = view.findViewById(R.id.match_away);
        this.wonAway = view.findViewById(R.id.won_away);
        this.lostAway = view.findViewById(R.id.lost_away);
        this.tiedAway = view.findViewById(R.id.tied_away);
        this.noResultAway = view.findViewById(R.id.no_result_away);
        this.winPercentageAway = view.findViewById(R.id.win_percentage_away);
        this.neutralType = view.findViewById(R.id.type_neutral);
        this.matchesNeutral = view.findViewById(R.id.match_neutral);
        this.wonNeutral = view.findViewById(R.id.won_neutral);
        this.lostNeutral = view.findViewById(R.id.lost_neutral);
        this.neutralTied = view.findViewById(R.id.tied_neutral);
        this.neutralNoResult = view.findViewById(R.id.no_result_neutral);
        this.neutralWinPercentage = view.findViewById(R.id.win_percentage_neutral);
        this.highestScore = view.findViewById(R.id.highest_individual_score);
        this.highestScoreCaption = view.findViewById(R.id.highest_individual_score_caption);
        this.mostRuns = view.findViewById(R.id.most_runs);
        this.mostRunsCaption = view.findViewById(R.id.most_runs_caption);
        this.bestBowling = view.findViewById(R.id.best_bowling);
        this.bestBowlingCaption = view.findViewById(R.id.best_bowling_caption);
        this.mostWickets = view.findViewById(R.id.most_wickets);
        this.mostWicketsCaption = view.findViewById(R.id.most_wickets_caption);
        // A new task starts each time the view is created. The labels are all bound above, so
        // onPostExecute finds them set.
        new TeamProfileTask(this).execute(new String[]{this.teamId});
        return view;
    }

    // Lifecycle callback that drops the attached context.
    @Override
    public void onDetach() {
        super.onDetach();
        this.context = null;
    }

    /**
     * A raw AsyncTask: doInBackground returns a TeamProfileRoot or null as an Object, and
     * onPostExecute casts it back. The two callbacks share only the fragment reference.
     */
    public static class TeamProfileTask extends AsyncTask {

        /**
         * Separate log tag for the task's two callbacks.
         */
        public static final String TAG = TeamProfileTask.class.getSimpleName();

        /**
         * Either callback's get() may return null once the fragment has been collected.
         */
        public WeakReference<TeamInfoFragment> fragmentRef;

        /**
         * Returns null on any failure, including a collected fragment (the null dereference is
         * caught and logged). onPostExecute then only hides the progress bar.
         */
        @Override
        public Object doInBackground(Object[] params) {
            // The cast works because execute received a String[], which is passed on as params
            // unchanged; teamIds[0] is the fragment's teamId.
            String[] teamIds = (String[]) params;
            TeamProfileRoot teamProfileRoot = null;
            try {
                KeyValueStore keyValueStore = fragmentRef.get().database;
                teamProfileRoot = DataRepository.getTeamDetails(teamIds[0], keyValueStore);
            } catch (Exception e) {
                CricketUtils.logException(TAG, e, "doInBackground");
            }
            return teamProfileRoot;
        }

        @Override
        public void onPostExecute(Object result) {
            Format format;
            TeamProfileRoot teamProfileRoot = (TeamProfileRoot) result;
            // When a result exists but the fragment has been collected, get() returns null, and
            // the exception that follows is caught and logged with nothing bound.
            if (teamProfileRoot != null) {
                try {
                    TeamInfoFragment fragment = fragmentRef.get();
                    // The spinner is hidden before binding, so it stays hidden if the binding below
                    // fails.
                    fragment.progressBar.setVisibility(View.GONE);
                    teamProfileRoot.getTeamProfile();
                    bindTeamProfile(fragment, teamProfileRoot);
                    TeamProfile profile = teamProfileRoot.getTeamProfile();
                    // formats is null when the stats or their format list is missing; the header
                    // has already been filled by then.
                    List<Format> formats = profile != null && profile.getStats() != null && profile.getStats().getFormat() != null ? profile.getStats().getFormat() : null;
                    if (formats != null) {
                        // Only the stats of competition type "6" are shown.
                        Iterator it = formats.iterator();
                        // Stops at the first format whose competition type id is "6". Reaching the
                        // end sets format to null, so populateFormatStats is skipped and the stat
                        // labels keep their layout text.
                        while (true) {
                            if (it.hasNext()) {
                                format = (Format) it.next();
                                if ("6".equals(format.getCompTypeId())) {
                                    break;
                                }
                            } else {
                                format = null;
                                break;
                            }
                        }
                        if (format != null) {
                            TeamInfoFragment.populateFormatStats(fragment, format);
                        }
                    }
                } catch (Exception e) {
                    CricketUtils.logException(TAG, e, "onPostExecute");
                }
            } else if (fragmentRef.get() != null) {
                // Checked here because a null result can also mean the fragment was collected
                // before doInBackground ran.
                fragmentRef.get().progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Runs inside onPostExecute's try block, so a missing team profile throws at its first
         * getId() call and also stops the stat binding that follows.
         */
        public final void bindTeamProfile(TeamInfoFragment fragment, TeamProfileRoot teamProfileRoot) {
            String teamCoachText;
            TeamProfile teamProfile = teamProfileRoot.getTeamProfile();
            // The flag resource, border color and display name are looked up by team id through
            // CricketUtils; the name lookup is also given the profile's own name.
            Glide.with(fragment.context).load(CricketUtils.getSmallFlagResIdFallback(fragment.context, teamProfile.getId())).apply(RequestOptions.circleCropTransform()).into(fragment.teamFlag);
            fragment.teamFlag.setBorderColor(CricketUtils.getTeamColor(teamProfile.getId(), fragment.context));
            fragment.teamName.setText(CricketUtils.getTeamNameOrDefault(fragment.context, teamProfile.getId(), teamProfile.getName()));
            try {
                // Only the first role is checked. A role named "Coach" in any letter case gives
                // "Coach: <short name>" and any other name gives an empty label; a missing or
                // empty role list throws and is caught as empty too.
                Role role = teamProfile.getRoleDetails().getRole().get(0);
                teamCoachText = "Coach".equalsIgnoreCase(role.getName()) ? "Coach: " + role.getPersonShortName() : "";
            } catch (Exception e) {
                teamCoachText = "";
            }
            fragment.teamCoach.setText(teamCoachText);
            // Only the first trophy entry is shown. With no cabinet or an empty list, both trophy
            // labels keep their layout text.
            if (teamProfile.getTrophyCabinet() != null && teamProfile.getTrophyCabinet().getTrophyDetails() != null && !teamProfile.getTrophyCabinet().getTrophyDetails().isEmpty()) {
                fragment.trophiesWon.setText(teamProfile.getTrophyCabinet().getTrophyDetails().get(0).getNoOfTimesWon());
                fragment.trophiesYear.setText(teamProfile.getTrophyCabinet().getTrophyDetails().get(0).getYear());
            }
        }

        public TeamProfileTask(TeamInfoFragment fragment) {
            // Only a weak reference is stored, so a running task does not keep a closed fragment
            // reachable.
            fragmentRef = new WeakReference<>(fragment);
        }
    }

}
