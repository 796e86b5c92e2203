/*
 * Static helpers for an Android cricket app: text checks, opening store listings, reporting
 * exceptions to Firebase Crashlytics, resolving drawables, strings and colors by name at runtime,
 * and choosing which window of a match list to show. Most resource lookups build a name, call
 * Resources.getIdentifier, and fall back to a default name when the id comes back 0. The
 * match-list methods work as a group: getMatchListWithPosition picks an anchor index from status
 * ids, event state and today's start dates, slices a window around it, copies it with
 * copyMatchList, and uses indexOfLiveMatch or indexOfLiveState to set the scroll position inside
 * that slice. The class holds no mutable state of its own, and the CricketLookup maps are only
 * read here.
 */
package app.cricket.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.lookup.CricketLookup;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;

import com.tortefen.crict20.R;
import com.tortefen.crict20.model.appmodel.AdMainModel;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.yipeeseries.TourIPL;
import com.tortefen.crict20.model.yipeesummary.MatchListWithPosition;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import com.tortefen.crict20.model.yipeesummary.MatchSummaryObj;
import com.tortefen.crict20.model.yipteams.League;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

public class CricketUtils {
    /**
     * Log tag shared by openPlayStore, getMatchListWithPosition and getAppVersionCode.
     */
    private static final String TAG = "j";

    public static boolean isNotEmpty(CharSequence charSequence) {
        // Negation of isEmptyText, so null counts as empty and gives false here.
        return !isEmptyText(charSequence);
    }

    public static boolean isEmptyText(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static boolean isNumeric(CharSequence cs) {
        // Null and "" are not numeric, so an empty field never passes as a number.
        if (isEmptyText(cs)) {
            return false;
        } else {
            int sz = cs.length();

            for (int i = 0; i < sz; ++i) {
                // Any non-digit rejects the whole text, so "-1" and "1.5" give false because '-'
                // and '.' are not digits; Character.isDigit also accepts digits from other Unicode
                // scripts.
                if (!Character.isDigit(cs.charAt(i))) {
                    return false;
                }
            }

            return true;
        }
    }

    public static void openPlayStore(final Context context, final String packageName) {
        // Tries the store app's market: scheme first; the http URL below is only the fallback when
        // no activity can handle this intent.
        final Uri uri = Uri.parse("market://details?id=" + packageName);
        final Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);

        // NO_HISTORY keeps the store screen out of this app's back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as its own task.
        gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(gotoMarket);
        } catch (final ActivityNotFoundException pstore) {
            try {
                // The fallback intent carries none of the flags above, and if it also fails the
                // error is only logged, so the caller never sees an exception.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
            } catch (Exception e) {
                Log.e(TAG, "error occurred.");
            }
        }
    }

    public static void logException(String tag, Exception e, String className) {
        // Crashlytics needs a non-null log line, so "Exception" stands in when the exception has
        // no message.
        String message = "Exception";
        try {
            // Custom keys are set before recordException so they are attached to this report; each
            // call overwrites the same keys, so they reflect only the latest report.
            FirebaseCrashlytics.getInstance().setCustomKey("Tag", tag);
            FirebaseCrashlytics.getInstance().setCustomKey("Method", className);
            // Time zone id such as "Europe/London", and below the locale display name such as
            // "English (United States)".
            FirebaseCrashlytics.getInstance().setCustomKey("Location", TimeZone.getDefault().getID());
            FirebaseCrashlytics.getInstance().setCustomKey("Language", Locale.getDefault().getDisplayName());
            // A null e throws here inside the try, so it is swallowed like every other failure and
            // nothing is recorded.
            FirebaseCrashlytics.getInstance().setCustomKey("Exception", e.getClass().getSimpleName());
            if (e.getMessage() != null) {
                message = e.getMessage();
            }
            FirebaseCrashlytics.getInstance().log(message);
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e1) {
        }
    }

    public static void logExceptionWithExtra(String tag, Exception e, String className, String extraKey, String extraValue) {
        String message = "Exception";
        try {
            FirebaseCrashlytics.getInstance().setCustomKey("Tag", tag);
            FirebaseCrashlytics.getInstance().setCustomKey("Method", className);
            FirebaseCrashlytics.getInstance().setCustomKey("Location", TimeZone.getDefault().getID());
            FirebaseCrashlytics.getInstance().setCustomKey("Language", Locale.getDefault().getDisplayName());
            FirebaseCrashlytics.getInstance().setCustomKey("Exception", e.getClass().getSimpleName());
            // Same steps as logException plus one caller-chosen key, set before the record so it
            // travels with this report.
            FirebaseCrashlytics.getInstance().setCustomKey(extraKey, extraValue);
            if (e.getMessage() != null) {
                message = e.getMessage();
            }
            FirebaseCrashlytics.getInstance().log(message);
            FirebaseCrashlytics.getInstance().recordException(e);
        } catch (Exception e1) {
        }
    }

    /**
     * Same intents as openPlayStore, but the web fallback is not wrapped, so an
     * ActivityNotFoundException from it reaches the caller.
     */
    public static void openMarketLink(String packageName, final Context context) {
        final Uri uri = Uri.parse("market://details?id=" + packageName);
        final Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);

        gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(gotoMarket);
        } catch (final ActivityNotFoundException pstore) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static int randomInt(int min, int max) {
        Random rand = new Random();
        // Both ends are inclusive: min 0, max 3 gives nextInt(4), so 0 to 3; min equal to max
        // returns min, and max below min makes the bound non-positive, which Random rejects with
        // IllegalArgumentException.
        return rand.nextInt((max - min) + 1) + min;
    }

    public static int getFlagResId(String countryCode, Context context) {
        // getIdentifier returns 0 when no drawable has exactly this name, which triggers the
        // generic "flag" drawable; if that is missing too, 0 is returned.
        int resId = context.getResources().getIdentifier(countryCode, "drawable", context.getPackageName());
        if (resId == 0) {
            resId = context.getResources().getIdentifier("flag", "drawable", context.getPackageName());
        }
        return resId;
    }

    public static String getStringResource(Context context, String name, String defaultValue) {
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(name, "string",
                    context.getPackageName());

            // A missing string resource gives id 0, so the default is returned instead of letting
            // getString throw.
            if (resourceId == 0) {
                return defaultValue;
            } else {
                return resources.getString(resourceId);
            }
        } catch (Exception e) {
            return defaultValue;
        }
    }


    public static boolean isDarkTheme(Context context) {
        // Only the night bits of uiMode are compared, so NIGHT_NO and NIGHT_UNDEFINED both count
        // as light.
        return (context.getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static String getLanguageCode3() {
        Locale locale = Locale.getDefault();
        // Three-letter ISO 639-2 code of the default locale, for example "eng" for English.
        return locale.getISO3Language();
    }

    // Picks the part of the match list to show and the position to scroll to.
    public static MatchListWithPosition getMatchListWithPosition(List<MatchSummary> nMatches) {
        // A "115" status at the head returns the first six matches at position 0; this slice needs
        // at least six entries.
        if ("115".equals(nMatches.get(0).getEventStatusId())) {
            return new MatchListWithPosition(0, nMatches.subList(0, 6));
        }

        int length = nMatches.size();
        // A non-"115" status at the tail returns the last seven, positioned on index 6; this needs
        // at least seven entries, and past this point the last match is known to be "115".
        if (!"115".equals(nMatches.get(length - 1).getEventStatusId())) {
            List<MatchSummary> mMatches = copyMatchList(nMatches.subList(length - 7, length));
            return new MatchListWithPosition(mMatches.size() - 1, mMatches);
        }

        // The loop overwrites changePos on every hit, so it ends on the highest matching index:
        // hits at 3 and 9 leave changePos 9.
        boolean found = false;
        int changePos = 0;
        int index = 0;
        for (MatchSummary matchSummary : nMatches) {
            // An "L" state at index 0 short-circuits to the first six matches, whatever the later
            // entries hold.
            if (index == 0 && "L".equalsIgnoreCase(matchSummary.getEventState())) {
                return new MatchListWithPosition(0, copyMatchList(nMatches.subList(0, 6)));
            }

            // remember the last live or "117" match
            if ("L".equalsIgnoreCase(matchSummary.getEventState()) || "117".equals(matchSummary.getEventStatusId())) {
                found = true;
                changePos = index;
            }
            index = index + 1;
        }

        List<MatchSummary> dayEventMatches = new ArrayList<>();

        DateTime now = DateUtils.getToday();

        if (!found) {
            // With no hit, matches whose DateUtils.parseTime value equals DateUtils.getToday() are
            // gathered; Joda DateTime.equals compares both millis and chronology, so both values
            // must be normalized alike to match.
            for (MatchSummary matchSummary : nMatches) {
                DateTime startDate = DateUtils.parseTime(matchSummary.getStartDate());

                if (now.equals(startDate)) {
                    dayEventMatches.add(matchSummary);
                }
            }

            // A single match today becomes the anchor; changePos counts entries until its gameId,
            // and reaches length if none matches.
            if (dayEventMatches.size() == 1) {
                // only one match in the day
                changePos = 0;
                for (MatchSummary matchSummary : nMatches) {
                    if (matchSummary.getGameId().equals(dayEventMatches.get(0).getGameId())) {
                        break;
                    }
                    changePos = changePos + 1;
                }

                // Window rule: near the head take 0 to changePos+4, near the tail take the last
                // part from changePos-4, else eight entries around it; with length 20 and
                // changePos 10 the slice is 6 to 14 and position 4 is match 10.
                if (changePos < 4) {
                    // These slices assume enough entries exist around changePos; an end bound past
                    // length throws IndexOutOfBoundsException.
                    return new MatchListWithPosition(changePos, copyMatchList(nMatches.subList(0, changePos + 4)));
                } else if (changePos > length - 4) {
                    return new MatchListWithPosition(4, copyMatchList(nMatches.subList(changePos - 4, length)));
                } else {
                    return new MatchListWithPosition(4, copyMatchList(nMatches.subList(changePos - 4, changePos + 4)));
                }

            } else if (dayEventMatches.size() == 2) {
                // two matches

                DateTime dNow = new DateTime();
                MatchSummary firstMatch = dayEventMatches.get(0);
                MatchSummary secondMatch = dayEventMatches.get(1);

                // The first match's full start timestamp is parsed with the ISO parser; while it
                // is still in the future it is the anchor, otherwise the second match is.
                if (dNow.isBefore(ISODateTimeFormat.dateTimeParser().parseDateTime(firstMatch.getStartDate()))) {
                    changePos = 0;
                    for (MatchSummary matchSummary : nMatches) {
                        if (matchSummary.getGameId().equals(firstMatch.getGameId())) {
                            break;
                        }
                        changePos = changePos + 1;
                    }

                    // Same window rule with inclusive bounds; at changePos 4 the head slice is 0
                    // to 8 with position 4, the same as the centered case.
                    if (changePos <= 4) {
                        return new MatchListWithPosition(changePos, copyMatchList(nMatches.subList(0, changePos + 4)));
                    } else if (changePos >= length - 4) {
                        return new MatchListWithPosition(4, copyMatchList(nMatches.subList(changePos - 4, length)));
                    } else {
                        return new MatchListWithPosition(4, copyMatchList(nMatches.subList(changePos - 4, changePos + 4)));
                    }
                }
                else {
                    // Once the first match has started, the index of the second match by gameId
                    // becomes the anchor.
                    changePos = 0;
                    for (MatchSummary matchSummary : nMatches) {
                        if (matchSummary.getGameId().equals(secondMatch.getGameId())) {
                            break;
                        }
                        changePos = changePos + 1;
                    }


                    if (changePos <= 4) {
                        return new MatchListWithPosition(changePos, copyMatchList(nMatches.subList(0, changePos + 4)));
                    } else if (changePos >= length - 4) {
                        return new MatchListWithPosition(4, copyMatchList(nMatches.subList(changePos - 4, length)));
                    } else {
                        return new MatchListWithPosition(4, copyMatchList(nMatches.subList(changePos - 4, changePos + 4)));
                    }

                }


            } else {

                // With zero or three-plus matches today the anchor is the first "115" entry; the
                // tail check above ensures one exists, so changePos stays below length.
                changePos = 0;
                while (changePos < nMatches.size()) {
                    MatchSummary matchSummary = nMatches.get(changePos);

                    if ("115".equals(matchSummary.getEventStatusId())) {
                        break;
                    }

                    changePos = changePos + 1;
                }

                // When the first "115" is the very last entry, the last eight are shown and
                // indexOfLiveMatch puts the position on it: with length 20 the slice is 12 to 20
                // and the position is 7.
                if (length - 1 == changePos) {
                    List<MatchSummary> sub = copyMatchList(nMatches.subList(length - 8, length));
                    int pos = indexOfLiveMatch(sub);
                    return new MatchListWithPosition(pos, sub);
                } else if (changePos > length - 7) {
                    List<MatchSummary> sub = copyMatchList(nMatches.subList(length - 8, length));
                    int pos = indexOfLiveMatch(sub);
                    return new MatchListWithPosition(pos, sub);
                } else {
                    Log.i(TAG, "ERROR: shouldn't be here");
                    // Any earlier first "115" lands here and gets the first six entries at
                    // position 0.
                    return new MatchListWithPosition(0, nMatches.subList(0, 6));
                }
            }
        } else {
            // For a hit from the scan, the position is the first "L" inside the slice; if the hit
            // was only a "117" status, indexOfLiveState returns the slice's last index, for
            // example 5 for a six-entry slice.
            if (changePos <= 4) {
                List<MatchSummary> sub = copyMatchList(nMatches.subList(0, changePos + 4));
                int pos = indexOfLiveState(sub);
                return new MatchListWithPosition(pos, sub);
            } else if (changePos >= length - 4) {
                List<MatchSummary> sub = copyMatchList(nMatches.subList(changePos - 4, length));
                int pos = indexOfLiveState(sub);
                return new MatchListWithPosition(pos, sub);
            } else {
                // In the centered case the slice always starts four before the hit, so position 4
                // is the hit itself.
                return new MatchListWithPosition(4, copyMatchList(nMatches.subList(changePos - 4, changePos + 4)));
            }
        }
    }

    public static int getSmallFlagResId(Context context, String countryCode) {
        int resId = 0;

        // Only codes that are keys of teamShortNames get a "small_flag_" lookup; any other code
        // goes straight to the default flag.
        if (CricketLookup.teamShortNames.containsKey(countryCode)) {
            String flagName = "small_flag_" + countryCode;
            resId = context.getResources().getIdentifier(flagName, "drawable", context.getPackageName());
        }

        if (resId == 0) {
            // Also reached when the key exists but no "small_flag_" drawable does.
            resId = context.getResources().getIdentifier("flag_default", "drawable", context.getPackageName());
        }
        return resId;
    }

    public static int getFlagResIdByName(Context context, String teamName) {
        // The name is lower-cased with Locale.US so locale-specific case rules cannot change the
        // key; a null teamName throws NullPointerException here.
        String shortName = CricketLookup.teamCodeToId.get(teamName.toLowerCase(Locale.US));
        if (shortName == null) {
            // Names unknown to teamCodeToId go straight to "flag_default" without trying a
            // team-specific drawable.
            return context.getResources().getIdentifier("flag_default", "drawable", context.getPackageName());
        }

        String flagName = "small_flag_" + shortName;
        int resId = context.getResources().getIdentifier(flagName, "drawable", context.getPackageName());
        if (resId == 0) {
            resId = context.getResources().getIdentifier("flag_default", "drawable", context.getPackageName());
        }
        return resId;
    }

    public static int getTbcFlagResId(Context context, String teamName) {
        // Same two-step lookup as getFlagResIdByName, but with "tbc" as the drawable for unknown
        // names or missing flags.
        String shortName = CricketLookup.teamCodeToId.get(teamName.toLowerCase(Locale.US));
        if (shortName == null) {
            return context.getResources().getIdentifier("tbc", "drawable", context.getPackageName());
        }

        String flagName = "small_flag_" + shortName;
        int resId = context.getResources().getIdentifier(flagName, "drawable", context.getPackageName());
        if (resId == 0) {
            resId = context.getResources().getIdentifier("tbc", "drawable", context.getPackageName());
        }
        return resId;
    }

    public static int getSmallFlagResIdFallback(Context context, String countryCode) {
        // Same steps and same "flag_default" fallback as getSmallFlagResId.
        int resId = 0;

        if (CricketLookup.teamShortNames.containsKey(countryCode)) {
            String flagName = "small_flag_" + countryCode;
            resId = context.getResources().getIdentifier(flagName, "drawable", context.getPackageName());
        }

        if (resId == 0) {
            resId = context.getResources().getIdentifier("flag_default", "drawable", context.getPackageName());
        }
        return resId;
    }


    public static String getTeamDisplayName(Context context, String provider) {
        try {
            // Unlike getFlagResIdByName, the key is used without lower-casing, so it must match
            // the map's keys exactly.
            String shortName = CricketLookup.teamCodeToId.get(provider);
            if (shortName != null) {
                String fullName = "team_" + shortName;
                Resources resources = context.getResources();
                int resourceId = resources.getIdentifier(fullName, "string",
                        context.getPackageName());

                // A missing "team_" string, an unknown key, or any exception all give back the
                // input unchanged.
                if (resourceId == 0) {
                    return provider;
                } else {
                    return resources.getString(resourceId);
                }
            }
        } catch (Exception e) {
        }

        return provider;
    }

    public static int getTeamColor(String team, Context mContext) {
        // Each arm looks the team up in teamShortNames again and compares case-sensitively; the
        // first of the twelve codes that matches picks the color, and an unknown team or a null
        // value gives colorImageBorder, since equals(null) is false.
        return ContextCompat.getColor(mContext, "RCB".equals(CricketLookup.teamShortNames.get(team)) ? R.color.rcbColor :
                "KKR".equals(CricketLookup.teamShortNames.get(team)) ? R.color.kkrColor :
                        "KXIP".equals(CricketLookup.teamShortNames.get(team)) ? R.color.kxipColor :
                                "CSK".equals(CricketLookup.teamShortNames.get(team)) ? R.color.cskColor :
                                        "DC".equals(CricketLookup.teamShortNames.get(team)) ? R.color.dcColor :
                                                "RR".equals(CricketLookup.teamShortNames.get(team)) ? R.color.rrColor :
                                                        "MI".equals(CricketLookup.teamShortNames.get(team)) ? R.color.miColor :
                                                                "SRH".equals(CricketLookup.teamShortNames.get(team)) ? R.color.srhColor :
                                                                        "KTK".equals(CricketLookup.teamShortNames.get(team)) ? R.color.ktkColor :
                                                                                "PWI".equals(CricketLookup.teamShortNames.get(team)) ? R.color.pwColor :
                                                                                        "RPS".equals(CricketLookup.teamShortNames.get(team)) ? R.color.rpsColor :
                                                                                                "GL".equals(CricketLookup.teamShortNames.get(team)) ? R.color.glColor :
                                                                                                        R.color.colorImageBorder);
    }

    public static int getTeamColorByName(String team, Context mContext) {
        // Two-step mapping: the lower-cased name goes through teamCodeToId to an id, and that id
        // through teamShortNames to the code compared below.
        String teamId = CricketLookup.teamCodeToId.get(team.toLowerCase(Locale.US));
        if (teamId == null) {
            return ContextCompat.getColor(mContext, R.color.colorImageBorder);
        } else {
            return ContextCompat.getColor(mContext, "RCB".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.rcbColor :
                    "KKR".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.kkrColor :
                            "KXIP".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.kxipColor :
                                    "CSK".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.cskColor :
                                            "DC".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.dcColor :
                                                    "RR".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.rrColor :
                                                            "MI".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.miColor :
                                                                    "SRH".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.srhColor :
                                                                            "KTK".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.ktkColor :
                                                                                    "PWI".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.pwColor :
                                                                                            "RPS".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.rpsColor :
                                                                                                    "GL".equals(CricketLookup.teamShortNames.get(teamId)) ? R.color.glColor :
                                                                                                            R.color.colorImageBorder);
        }
    }

    public static int getTeamDarkColor(String team, Context mContext) {
        // Compares the input directly and ignoring case, with no map lookup, so "csk" selects
        // cskColorDark; anything else gives colorImageBorder.
        return ContextCompat.getColor(mContext, "RCB".equalsIgnoreCase(team) ? R.color.rcbColorDark :
                "KKR".equalsIgnoreCase(team) ? R.color.kkrColorDark :
                        "KXIP".equalsIgnoreCase(team) ? R.color.kxipColorDark :
                                "CSK".equalsIgnoreCase(team) ? R.color.cskColorDark :
                                        "DC".equalsIgnoreCase(team) ? R.color.dcColorDark :
                                                "RR".equalsIgnoreCase(team) ? R.color.rrColorDark :
                                                        "MI".equalsIgnoreCase(team) ? R.color.miColorDark :
                                                                "SRH".equalsIgnoreCase(team) ? R.color.srhColorDark :
                                                                        "KTK".equalsIgnoreCase(team) ? R.color.ktkColorDark :
                                                                                "PWI".equalsIgnoreCase(team) ? R.color.pwColorDark :
                                                                                        "RPS".equalsIgnoreCase(team) ? R.color.rpsColorDark :
                                                                                                "GL".equalsIgnoreCase(team) ? R.color.glColorDark :
                                                                                                        R.color.colorImageBorder);
    }


    public static String getTeamNameOrDefault(Context context, String shortName, String defaultName) {
        try {
            // The short name is used as given, so "team_" plus it must match a string resource
            // name exactly; on a miss or an exception the caller's default is returned.
            String fullName = "team_" + shortName;
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier(fullName, "string",
                    context.getPackageName());

            if (resourceId == 0) {
                return defaultName;
            } else {
                return resources.getString(resourceId);
            }
        } catch (Exception e) {
        }
        return defaultName;
    }

    public static int getAppVersionCode(Context context) {
        // -1 is returned when the package lookup throws, for example NameNotFoundException if that
        // hard-coded package id is not installed.
        int versionCode = -1;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo("com.tortefen.crict20", PackageManager.GET_META_DATA);
            Log.i(TAG, packageInfo.versionName);
            Log.i(TAG, packageInfo.versionCode + "");
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
        }

        return versionCode;
    }

    public static League findLeagueById(List<League> leagues, String id) {
        for (League league : leagues) {
            // The first league whose id matches ignoring case wins; the result is null when none
            // match, and a null id throws NullPointerException here.
            if (id.equalsIgnoreCase(league.getId())) {
                return league;
            }
        }

        return null;
    }

    public static String formatAmount(Integer result) {
        // Below 100 the value is shown as lakhs; otherwise integer division gives crores and drops
        // the remainder, so 250 gives "2 Crore" and 99 gives "99 Lakhs"; a null Integer throws
        // when unboxed.
        return result < 100 ? result + " Lakhs" : (result/100) + " Crore";
    }

    public static AdMainModel pickUninstalledAd(List<AdMainModel> allAds, Context mContext) {
        try {
            boolean installed = false;
            List<AdMainModel> uninstallAds = new ArrayList();

            for (AdMainModel model : allAds) {
                String packageName = model.getPackageName();
                // Reset on each pass so one ad's installed result never carries over to the next.
                installed = false;

                PackageManager pm = mContext.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException for a package that is not
                    // installed, which leaves installed false and keeps the ad.
                    pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                    installed = true;
                } catch (Exception e) {
                }

                if (!installed) {
                    uninstallAds.add(model);
                }
            }

            // Null means no candidate: either every listed package is installed or the list is
            // empty; an outer failure, such as a null list, also ends with null below.
            if (uninstallAds.isEmpty()) {
                return null;
            }

            if (uninstallAds.size() == 1) {
                return uninstallAds.get(0);
            }

            // randomInt is inclusive, so bounds 0 and size-1 cover every candidate exactly once.
            int index = CricketUtils.randomInt(0, uninstallAds.size() - 1);
            return uninstallAds.get(index);
        } catch (Exception e) {
        }

        return null;
    }

    public static int indexOfLiveMatch(List<MatchSummary> nMatches) {
        // The counter starts at -1 and rises once per entry, so on a break it holds the index of
        // the first "115" entry, and with none it ends on the last index.
        int liveIndex = -1;

        for (MatchSummary matchSummary : nMatches) {
            ++liveIndex;

            if ("115".equals(matchSummary.getEventStatusId())) {
                break;
            }
        }

        // Only an empty list leaves -1, which becomes 0.
        if (liveIndex == -1) {
            return 0;
        } else {
            return liveIndex;
        }
    }

    public static int indexOfLiveState(List<MatchSummary> nMatches) {
        // Same counting as indexOfLiveMatch but keyed on an "L" state ignoring case; with no such
        // entry the last index is returned, and an empty list gives 0.
        int liveIndex = -1;

        for (MatchSummary matchSummary : nMatches) {
            ++liveIndex;

            if ("L".equalsIgnoreCase(matchSummary.getEventState())) {
                break;
            }
        }

        if (liveIndex == -1) {
            return 0;
        } else {
            return liveIndex;
        }
    }

    public static int indexOfMatchInProgress(List<MatchSummary> nMatches) {
        // Mirrors the first two checks of getMatchListWithPosition: a "115" head gives 0 and a
        // non-"115" tail gives the last index; an empty list throws IndexOutOfBoundsException.
        if ("115".equals(nMatches.get(0).getEventStatusId())) {
            return 0;
        }

        int length = nMatches.size();
        if (!"115".equals(nMatches.get(length - 1).getEventStatusId())) {
            return length - 1;
        }

        int changePos = 0;
        // The tail is known to be "115" by now, so this scan stops at the first "115" entry.
        for (MatchSummary matchSummary : nMatches) {
            if ("115".equals(matchSummary.getEventStatusId())) {
                return changePos;
            } else {
                changePos = changePos + 1;
            }
        }

        return 0;
    }

    public static List<MatchSummary> copyMatchList(List<MatchSummary> nMatches) {
        // Null or empty input gives the immutable Collections.emptyList(), so callers must not add
        // to the result.
        if (nMatches == null || nMatches.isEmpty()) {
            return Collections.emptyList();
        }

        // A new ArrayList detaches the result from a subList view, so later structural changes to
        // the source list do not affect the copy or make it throw ConcurrentModificationException.
        return new ArrayList<>(nMatches);
    }


    public static List<MatchSummary> loadMatches() {
        try {
            Gson gson = new Gson();
            // Parses a fixed JSON literal holding one match entry; a parse failure, or a null
            // result making getMatches throw, is caught and gives an empty list.
            final MatchSummaryObj mMatchSummaryObj = gson.fromJson("{\"matches\":[{\"event_status_id\":\"\",\"series_name\":\"\",\"game_id\":\"\",\"event_state\":\"\",\"event_priority\":\"\",\"event_status\":\"\",\"tour_id\":\"\",\"event_stage\":\"\",\"venue_gmt_offset\":\"\",\"event_duration_left\":\"\",\"event_day\":\"\",\"league_code\":\"\",\"event_sub_status\":\"\",\"result_code\":\"\",\"sport\":\"cricket\",\"participants\":[{\"name\":\"\",\"short_name\":\"\",\"id\":\"\"},{\"name\":\"\",\"short_name\":\"\",\"id\":\"\"}],\"event_is_daynight\":\"false\",\"event_name\":\"\",\"start_date\":\"\",\"venue_id\":\"\",\"result_sub_code\":\"\",\"event_session\":\"\",\"tour_name\":\"\",\"event_livecoverage\":\"\",\"venue_name\":\"\",\"winning_margin\":\"\",\"end_date\":\"\",\"event_format\":\"\",\"event_islinkable\":\"false\",\"event_group\":\"\",\"series_id\":\"\"}]}", MatchSummaryObj.class);
            return mMatchSummaryObj.getMatches();

        } catch (Exception e) {
        }

        return Collections.emptyList();
    }

    public static int getTeamResId(Context context, String shortName) {
        // Tries the drawable named shortName plus "_res", then the generic "team_res"; 0 if
        // neither exists.
        int resId = context.getResources().getIdentifier(shortName + "_res", "drawable", context.getPackageName());
        if (resId == 0) {
            resId = context.getResources().getIdentifier("team_res", "drawable", context.getPackageName());
        }
        return resId;
    }

    public static Map<String, TourIPL> mapToursByYear(List<TourIPL> tours) {
        Map<String, TourIPL> tourMap = new HashMap<>();
        for (TourIPL tour: tours) {
            // Keyed by year, so a later tour with the same year replaces an earlier one.
            tourMap.put(tour.getYear(), tour);
        }
        return tourMap;
    }

    public static void showInstallDialog(final Context context, Init mInit) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
        // Title and message come from the Init model; OK opens the store page for the hard-coded
        // package id through openPlayStore, so store failures never reach this dialog.
        materialAlertDialogBuilder.setTitle(mInit.getInstallMessageHeading());
        materialAlertDialogBuilder.setMessage(mInit.getInstallMessage());
        materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openPlayStore(context, "com.tortefen.crict20");
            }
        });
        materialAlertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            // Empty on purpose: Cancel only closes the dialog, which the dialog does by default on
            // a button click.
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        materialAlertDialogBuilder.show();
    }

    public static void showPullToRefreshDialog(final Context context) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(context);
        // Informational dialog from fixed string resources; its only button just dismisses it.
        materialAlertDialogBuilder.setTitle(R.string.pullToRefreshTitle);
        materialAlertDialogBuilder.setMessage(R.string.pullToRefreshMsg);
        materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        materialAlertDialogBuilder.setIcon(R.drawable.baseline_play_for_work_24);

        materialAlertDialogBuilder.show();
    }
}
