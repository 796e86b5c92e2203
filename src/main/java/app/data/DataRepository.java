/*
 * Serves cricket data (auction lists, match and fixture lists, rankings, points tables,
 * leaderboards, app config and ad settings) through a KeyValueStore that caches raw JSON strings
 * by key. Each getter reads its key first, fetches from RemoteConfigClient or CricketApi when the
 * entry is missing or older than a per-method age read from getTimestamp, stores non-null results
 * with put, and then parses the string with Gson into the model types. Most methods catch every
 * exception, log it through CricketUtils.logException and return null, so callers must handle null
 * for missing data, failed downloads and bad JSON alike. The Init object is shared state: getInit
 * stores it under INIT_KEY, and getCachedInit, getIplLeaderBoard and isNonFacebookAds only read
 * that entry. So getInit, which needs the TagModel from getTag, has to have succeeded earlier for
 * those readers to return a value.
 */
package app.data;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import app.cricket.util.DateUtils;

import com.tortefen.crict20.model.appmodel.ConfigModel;
import com.tortefen.crict20.model.appmodel.Init;
import com.tortefen.crict20.model.appmodel.TagModel;
import com.tortefen.crict20.model.jsd.TeamPlayerAuction;
import com.tortefen.crict20.model.others.PastResults;
import com.tortefen.crict20.model.others.PlayOffMatch;
import com.tortefen.crict20.model.playerrankingmodel.PlayerRank;
import com.tortefen.crict20.model.playerrankingmodel.PlayerRanking;
import com.tortefen.crict20.model.pointmodel.PointsTableModel;
import com.tortefen.crict20.model.teamrankingmodel.Rank;
import com.tortefen.crict20.model.teamrankingmodel.TeamRanking;
import com.tortefen.crict20.model.yipeeseries.TourIPL;
import com.tortefen.crict20.model.yipeesummary.MatchSummary;
import com.tortefen.crict20.model.yipeesummary.MatchSummaryObj;
import com.tortefen.crict20.model.yipeeteamdetails.TeamProfileRoot;
import com.tortefen.crict20.model.yippeleaderboard.LeaderboardRoot;
import com.tortefen.crict20.model.yipteams.LeaguesRoot;

import app.cricket.util.CricketUtils;
import app.lookup.AdNetwork;
import app.storage.KeyValueStore;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * Has no fields: every method is static, and all state lives in the KeyValueStore passed in.
 */
public class DataRepository {

    /**
     * Reads the per-year auction list. The file name and key both take init.getYear(), so for year
     * "N" it loads "all_players_auction_N.min.js" under key "ALL_PLAYERS_AUCTION_N". Each year
     * therefore has its own cache entry. No age check is made here, so a cached list is reused for
     * as long as the store returns it.
     */
    public static List<TeamPlayerAuction> getAllPlayersAuction(KeyValueStore db, Init init) {

        String year = init.getYear();
        String fileName = "all_players_auction_#.min.js".replace("#", year);
        String loadKey = "ALL_PLAYERS_AUCTION_" + year;

        try {
            String data = db.getValue(loadKey);

            /**
             * Fetching All Auction Players
             */
            if (data == null) {
                data = RemoteConfigClient.fetchFileContent(init.getTagName(), fileName);
                if (data != null) {
                    // Stored only when the fetch returned text, so a failed fetch leaves no entry
                    // and the next call tries again. The 4000000000 ms interval passed to put is
                    // about 46.3 days.
                    db.put(loadKey, data, 4000000000L);
                }
            }

            // Reached with null only when there was no cached entry and the remote fetch also
            // failed.
            if (data == null) {
                return null;
            }

            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic type, so Gson builds
            // TeamPlayerAuction objects rather than untyped maps for the list elements.
            return gson.fromJson(data, new TypeToken<List<TeamPlayerAuction>>() {
                    }.getType());

        } catch (Exception e) {
            // Any failure in the store, the fetch or Gson parsing ends here, and the method falls
            // through to return null.
            CricketUtils.logException("a", e, "getAllPlayersAuction");
        }
        return null;
    }

    /**
     * Follows the same pattern as getAllPlayersAuction with different names: for year "N" it loads
     * "sold_players_N.min.js" under "SOLD_PLAYERS_N", caches with no age check, and returns null
     * on any failure.
     */
    public static List<TeamPlayerAuction> getSoldPlayers(KeyValueStore db, Init init) {

        String year = init.getYear();
        String fileName = "sold_players_#.min.js".replace("#", year);
        String loadKey = "SOLD_PLAYERS_" + year;
        try {
            String data = db.getValue(loadKey);

            /**
             * Fetching  Sold Players
             */
            if (data == null) {
                data = RemoteConfigClient.fetchFileContent(init.getTagName(), fileName);
                if (data != null) {
                    db.put(loadKey, data, 4000000000L);
                }
            }
            if (data == null) {
                return null;
            }

            Gson gson = new Gson();
            return gson.fromJson(data, new TypeToken<List<TeamPlayerAuction>>() {
                    }.getType());
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getSoldPlayers");
        }
        return null;
    }

    /**
     * Keeps the live match list under the single key CURRENT_MATCH_LIST and refetches when the
     * stored timestamp is more than 180000 ms (3 minutes) old. The source comes from
     * init.getyASource().
     */
    public static List<MatchSummary> getCurrentMatches(KeyValueStore db, Init init) {

        String source = init.getyASource();
        try {
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            String data = db.getValue("CURRENT_MATCH_LIST");
            if (data == null) {
                data = CricketApi.fetchCurrentMatches(source);
                db.put("CURRENT_MATCH_LIST", data, 180000L);
            } else if (db.getTimestamp("CURRENT_MATCH_LIST") <
                    (currentTimeMillis - 180000L)) {
                // Age example: stored at t=0 and read at t=200000 gives 0 < 200000-180000, so it
                // refetches; read at t=100000 gives 0 < -80000, which is false, so it uses the
                // cache. If this fetch returns null, data becomes null and the method returns null
                // instead of the older cached list.
                data = CricketApi.fetchCurrentMatches(source);
                if (data != null) {
                    db.put("CURRENT_MATCH_LIST", data, 180000L);
                }
            }
            if (data == null) {
                return null;
            }

            Gson gson = new Gson();
            // The response is an object that wraps the list; getMatches unwraps it.
            final MatchSummaryObj list = gson.fromJson(data, MatchSummaryObj.class);
            return list.getMatches();

        } catch (Exception e) {
            CricketUtils.logException("a", e, "getAllTeams");
        }
        return null;
    }

    /**
     * Archived series come from a fixed URL and are cached for about 46.3 days. Other series use an
     * interval that DateUtils derives from the cached data and fixtureType.
     */
    public static List<MatchSummary> getFixturesBySeries(KeyValueStore db, String seriesId, String seriesSlug,
                                                         boolean archived, String fixtureType) {

        try {
            /**
             * Fixtures By series Id
             */
            String loadKey = "FIXTURE_BY_SERIES_" + seriesId;
            // Read before the interval is chosen, because for live series DateUtils derives the
            // interval from this cached text, which may be null.
            String data = db.getValue(loadKey);
            long refreshInterval;
            if (archived) {
                refreshInterval = 4000000000L;
            } else {
                refreshInterval = DateUtils.getMatchRefreshInterval(data, fixtureType);
            }

            // DateUtils compares the stored timestamp for loadKey with refreshInterval. The same
            // interval is later passed to put, so the stored value and the expiry check agree.
            boolean isExpired = DateUtils.isCacheExpired(db, loadKey, refreshInterval);

            if (data == null || isExpired) {
                if (archived) {
                    // The archived base URL is decoded at run time from the encoded constant and
                    // then joined with seriesId and a fixed suffix.
                    String urlPrefix = CricketApi.reverseBase64Decode("=8yclJXd0hXaGJXdvR3Lu92cq9SZ2lGbvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                    String url = urlPrefix + seriesId + "_tour_fixtures.json";
                    // Cleared before the download, so a failed archived download returns null
                    // rather than the expired cached copy.
                    data = null;
                    try {
                        // seriesSlug is passed as the second httpGet argument. An IOException is
                        // swallowed here, but other exceptions reach the outer catch.
                        data = CricketApi.httpGet(url, seriesSlug);
                    } catch (IOException e) {
                        // leave data null when the download fails
                    }
                } else {
                    // Live series use the match-list endpoint, whose response shape differs from
                    // the archived file; see the parse branch below.
                    data = CricketApi.fetchMatchList(seriesId, seriesSlug);
                }
                if (data != null) {
                    // Only non-null downloads replace the entry. A null result still leaves data
                    // null, so the method returns null even though an expired copy existed.
                    db.put(loadKey, data, refreshInterval);
                }
            }
            if (data == null) {
                return null;
            }
            final Gson gson = new Gson();
            // Archived series' responses are a bare JSON list. Other series' responses are an object
            // that wraps the list.
            if (archived) {
                return gson.fromJson(data, new TypeToken<List<MatchSummary>>() {
                }.getType());
            }
            final MatchSummaryObj list = gson.fromJson(data, MatchSummaryObj.class);
            return list.getMatches();
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getFixturesBySeries");
        }
        return null;
    }

    /**
     * Returns the Init configuration, refetched once the cached copy is more than 1 hour (3600000
     * ms) old. A refresh rewrites the value with updateValue, not put; a failed refresh keeps the
     * cached copy.
     */
    public static Init getInit(KeyValueStore db, TagModel tagModel) {

        try {
            long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
            String data = db.getValue("INIT_KEY");

            if (data == null) {
                // The first run has no cached Init, so it fetches with the tag name from the
                // TagModel that getTag supplies.
                data = RemoteConfigClient.fetchInit(tagModel.getTagName());
                db.put("INIT_KEY", data, 4000000000L);
            } else if (db.getTimestamp("INIT_KEY") < (currentTimeInMillis - 3600000L)) {
                String fetched = RemoteConfigClient.fetchInit(tagModel.getTagName());
                if (fetched != null) {
                    data = fetched;
                    db.updateValue("INIT_KEY", data);
                }
            }

            if (data == null) {
                return null;
            }

            Gson gson = new Gson();
            // Init is parsed fresh from the string on every call; nothing is held in memory
            // between calls.
            final Init init = gson.fromJson(data, Init.class);

            if (init != null) {
                // The ad reload time is copied into its own INTERSTITIAL_AD_RELOAD entry on every
                // successful parse, so other code can read it without parsing Init. A null value
                // leaves any earlier entry unchanged.
                final String interval = init.getAdReloadTime();
                if (interval != null) {
                    db.put("INTERSTITIAL_AD_RELOAD", interval, 4000000000L);
                }
            }
            return init;
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getInit");
        }
        return null;
    }

    /**
     * Takes the tag string directly instead of an Init. The list is refetched once the entry is
     * more than 2592000000 ms (30 days) old.
     */
    public static List<PastResults> getPastWinners(KeyValueStore db, String tag) {

        try {
            /**
             * Fetching Past Winners
             */
            String data = db.getValue("PAST_WINNERS");

            if (data == null) {
                data = RemoteConfigClient.fetchFileContent(tag, "past_winners.min.js");
                if (data != null) {
                    db.put("PAST_WINNERS", data, 4000000000L);
                }
            } else {
                final long currentTime = Calendar.getInstance().getTimeInMillis();
                // Age example: an entry stored 31 days ago gives a timestamp smaller than now
                // minus 30 days, so it refetches; one stored 29 days ago is used as is. A null
                // refetch makes the method return null.
                if (db.getTimestamp("PAST_WINNERS") <
                        (currentTime - 2592000000L)) {
                    data = RemoteConfigClient.fetchFileContent(tag, "past_winners.min.js");
                    if (data != null) {
                        // Stored with the 46.3-day put interval, while the age check here uses 30
                        // days.
                        db.put("PAST_WINNERS", data, 4000000000L);
                    }
                }
            }

            if (data == null) {
                return null;
            }

            Gson gson = new Gson();
            return gson.fromJson(data, new TypeToken<List<PastResults>>() {
                    }.getType());

        } catch (Exception e) {
            CricketUtils.logException("a", e, "getPastWinners");
        }
        return null;
    }

    /**
     * Play-off fixtures come from remote config, and their refresh age depends on Init.
     */
    public static List<PlayOffMatch> getPlayOffs(KeyValueStore db, Init init) {

        try {
            /**
             * Fetching PlayOffs
             */
            String data = db.getValue("PLAYOFFS");

            if (data == null) {
                data = RemoteConfigClient.fetchPlayOffs(init.getTagName());
                if (data != null) {
                    db.put("PLAYOFFS", data, 4000000000L);
                }
            } else {
                final long currentTime = Calendar.getInstance().getTimeInMillis();
                // Only the exact value "Y" counts; null, "y" or "N" all select the 30-day
                // interval.
                boolean isPlayingIpl = "Y".equals(init.getPlayOffAvailable());
                // 28800000 ms is 8 hours and 2592000000 ms is 30 days. For example, an entry
                // stored 10 hours ago is refetched while play-offs are flagged "Y", but otherwise
                // stays cached.
                long interval = isPlayingIpl ? 28800000L : 2592000000L;
                if (db.getTimestamp("PLAYOFFS") < (currentTime - interval)) {
                    data = RemoteConfigClient.fetchPlayOffs(init.getTagName());
                    if (data != null) {
                        db.put("PLAYOFFS", data, 4000000000L);
                    }
                }
            }

            if (data == null) {
                return null;
            }

            Gson gson = new Gson();
            return gson.fromJson(data, new TypeToken<List<PlayOffMatch>>() {
                    }.getType());
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getPlayOffs");
        }
        return null;
    }

    /**
     * Picks a cache key from format and type, then caches the fetched rankings for 86400000 ms (1
     * day) with no age check here.
     */
    public static List<PlayerRank> getPlayerRankings(KeyValueStore db, String format, String type) {
        // Default key, kept when format is not "odi", "test" or "t20i", or when type matches none
        // of the three strings.
        String key = "BATSMAN_RANKING_ODI";
        if ("odi".equals(format)) {
            if ("batsman".equals(type)) {
                key = "BATSMAN_RANKING_ODI";
            } else if ("bowler".equals(type)) {
                key = "BOWLER_RANKING_ODI";
            }
            // A separate if, not an else-if, but since type can equal only one of the strings, at
            // most one branch sets the key. For example, ("test", "allrounder") gives
            // ALL_ROUNDER_RANKING_TEST.
            if ("allrounder".equals(type)) {
                key = "ALL_ROUNDER_RANKING_ODI";
            }
        } else if ("test".equals(format)) {
            if ("batsman".equals(type)) {
                key = "BATSMAN_RANKING_TEST";
            } else if ("bowler".equals(type)) {
                key = "BOWLER_RANKING_TEST";
            }
            if ("allrounder".equals(type)) {
                key = "ALL_ROUNDER_RANKING_TEST";
            }
        } else if ("t20i".equals(format)) {
            if ("batsman".equals(type)) {
                key = "BATSMAN_RANKING_T20";
            } else if ("bowler".equals(type)) {
                key = "BOWLER_RANKING_T20";
            }
            if ("allrounder".equals(type)) {
                key = "ALL_ROUNDER_RANKING_T20";
            }
        }

        try {
            String data = db.getValue(key);
            if (data == null) {
                // Fetched with the raw format and type strings, so a request that falls back to
                // the default key still fetches for its own format and type.
                data = CricketApi.fetchRankings(format, type);
                if (data != null) {
                    db.put(key, data, 86400000L);
                }
            }

            if (data == null) {
                return null;
            }

            final PlayerRanking source = new Gson().fromJson(data, PlayerRanking.class);
            return source.getBatRank().getRank();
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getPlayerRankings");
        }
        return null;
    }

    /**
     * The presumed fixture list comes from the remote file "ipl_presumed.min.js" and is refetched
     * once the entry is more than 86400000 ms (1 day) old.
     */
    public static List<MatchSummary> getSingleFixtureAssumed(KeyValueStore db, Init init) {
        try {
            long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
            String data = db.getValue("SINGLE_FIXTURE_ASSUMED");

            if (data == null) {
                data = RemoteConfigClient.fetchFileContent(init.getTagName(), "ipl_presumed.min.js");
                db.put("SINGLE_FIXTURE_ASSUMED", data, 86400000L);
            } else if (db.getTimestamp("SINGLE_FIXTURE_ASSUMED") <
                    (currentTimeInMillis - 86400000L)) {
                // A null refetch here makes data null, so the method returns null even though an
                // older copy was cached.
                data = RemoteConfigClient.fetchFileContent(init.getTagName(), "ipl_presumed.min.js");
                if (data != null) {
                    db.put("SINGLE_FIXTURE_ASSUMED", data, 86400000L);
                }
            }

            if (data == null) {
                return null;
            }

            Gson gson = new Gson();
            final MatchSummaryObj obj = gson.fromJson(data, MatchSummaryObj.class);
            // The response has the same wrapped shape as the live match list, so it parses as
            // MatchSummaryObj.
            return obj.getMatches();
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getSingleFixtureAssumed");
        }
        return null;
    }

    /**
     * Team profiles are cached per team id for 259200000 ms (3 days). There is no timestamp check,
     * so a cached profile is returned for as long as the store keeps it.
     */
    public static TeamProfileRoot getTeamDetails(String teamId, KeyValueStore db) {
        final String key = "TEAM_DETAILS_" + teamId;
        try {
            String data = db.getValue(key);

            if (data == null) {
                // Decoded at run time and passed as the second httpGet argument below.
                final String reverse = CricketApi.reverseBase64Decode("==wctFWZ09Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                // The team URL is a decoded base joined with teamId and "_team.json".
                String teamUrl = CricketApi.reverseBase64Decode("v42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") + teamId + "_team.json";

                // An IOException from httpGet leaves this null, so nothing is cached and the
                // method returns null.
                data = null;
                try {
                    data = CricketApi.httpGet(teamUrl, reverse);
                } catch (IOException e) {
                    // leave data null when the download fails
                }

                if (data != null) {
                    db.put(key, data, 259200000L);
                }
            }

            if (data == null) {
                return null;
            }

            return new Gson().fromJson(data, TeamProfileRoot.class);
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getTeamDetails");
        }
        return null;
    }

    /**
     * Same pattern as getAllPlayersAuction: for year "N" it loads "team_before_auction_N.min.js"
     * under "TEAM_BEFORE_AUCTION_N" and caches it with no age check.
     */
    public static List<TeamPlayerAuction> getTeamsBeforeAuction(KeyValueStore db, Init init) {

        String year = init.getYear();
        String fileName = "team_before_auction_#.min.js".replace("#", year);
        String loadKey = "TEAM_BEFORE_AUCTION_" + year;
        try {
            String data = db.getValue(loadKey);

            /**
             * Fetching  Before Auction Players
             */
            if (data == null) {
                data = RemoteConfigClient.fetchFileContent(init.getTagName(), fileName);
                if (data != null) {
                    db.put(loadKey, data, 4000000000L);
                }
            }

            if (data == null) {
                return null;
            }

            Gson gson = new Gson();
            return gson.fromJson(data, new TypeToken<List<TeamPlayerAuction>>() {
                    }.getType());

        } catch (Exception e) {
            CricketUtils.logException("a", e, "getTeamsBeforeAuction");
        }
        return null;
    }

    /**
     * Same pattern again: for year "N" it loads "unsold_players_N.min.js" under "UNSOLD_PLAYERS_N"
     * and caches it with no age check.
     */
    public static List<TeamPlayerAuction> getUnsoldPlayers(KeyValueStore db, Init init) {

        String year = init.getYear();
        String fileName = "unsold_players_#.min.js".replace("#", year);
        String loadKey = "UNSOLD_PLAYERS_" + year;
        try {
            String data = db.getValue(loadKey);

            /**
             * Fetching  Unsold Players
             */
            if (data == null) {
                data = RemoteConfigClient.fetchFileContent(init.getTagName(), fileName);
                if (data != null) {
                    db.put(loadKey, data, 4000000000L);
                }
            }

            if (data == null) {
                return null;
            }

            Gson gson = new Gson();
            return gson.fromJson(data, new TypeToken<List<TeamPlayerAuction>>() {
                    }.getType());

        } catch (Exception e) {
            CricketUtils.logException("a", e, "getUnSoldPlayers");
        }
        return null;
    }

    public static AdNetwork getAdProvider(KeyValueStore db) {
        AdNetwork providerType = AdNetwork.NONE;
        if (!providerType.equals(AdNetwork.FB)) {
            return AdNetwork.FB;
        }
        final Init init = getCachedInit(db);
        if (init == null) {
            return providerType;
        }
        String value = init.getAdProvider();
        if ("am".equalsIgnoreCase(value)) {
            providerType = AdNetwork.ADMOB;
        } else if ("fb".equalsIgnoreCase(value)) {
            providerType = AdNetwork.FB;
        }
        return providerType;
    }

    /**
     * The team list comes from the series-list endpoint and is cached for 86400000 ms (1 day) with
     * no age check here.
     */
    public static LeaguesRoot getAllIplTeams(KeyValueStore db) {
        try {
            String data = db.getValue("ALL_TEAMS_IPL");
            if (data == null) {
                data = CricketApi.fetchSeriesList();
                if (data != null) {
                    db.put("ALL_TEAMS_IPL", data, 86400000L);
                }
            }
            if (data == null) {
                return null;
            }

            return new Gson().fromJson(data, LeaguesRoot.class);

        } catch (Exception e) {
            CricketUtils.logException("a", e, "getAllIPLTeams");
        }
        return null;
    }

    /**
     * Team fixtures are cached per teamId. The interval given to put comes from
     * DateUtils.getSummaryRefreshInterval applied to the downloaded text.
     */
    public static List<MatchSummary> getFixturesByTeam(KeyValueStore db, String teamId, String teamName) {
        try {
            /**
             * Fixtures By team Id
             */
            String loadKey = "FIXTURE_BY_TEAM_" + teamId;
            String data = db.getValue(loadKey);
            if (data == null) {
                // teamName is passed along with teamId, and only teamId forms the cache key.
                data = CricketApi.fetchTeamPage(teamId, teamName);
                if (data != null) {
                    long interval = DateUtils.getSummaryRefreshInterval(data);
                    db.put(loadKey, data, interval);
                }
            }
            if (data == null) {
                return null;
            }
            final MatchSummaryObj list = new Gson().fromJson(data, MatchSummaryObj.class);
            return list.getMatches();
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getFixturesBySeries");
        }
        return null;
    }

    /**
     * Reads only the cache and never fetches, so it returns null until getInit has stored an Init.
     * Unparsable text is also returned as null, and nothing is logged.
     */
    public static Init getCachedInit(KeyValueStore db) {
        try {
            String data = db.getValue("INIT_KEY");
            if (data == null) {
                return null;
            }
            Gson gson = new Gson();
            return gson.fromJson(data, Init.class);
        } catch (Exception e) {
            // unparsable cached data is treated as missing
        }
        return null;
    }

    public static LeaderboardRoot getLeaderBoardById(String recordType, String teamId, String teamName, KeyValueStore db) {
        // The key combines record type and team, so each team has its own entry per record type.
        final String key = "LEADER_BOARDS_6_" + recordType + "_" + teamId;
        try {
            String data = db.getValue(key);

            if (data == null) {
                // A missing entry is fetched with all three values and kept for 259200000 ms (3
                // days), with no age check on later calls.
                data = CricketApi.fetchTeamOverall(recordType, teamId, teamName);
                if (data != null) {
                    db.put(key, data, 259200000L);
                }
            }

            if (data == null) {
                return null;
            }

            return new Gson().fromJson(data, LeaderboardRoot.class);

        } catch (Exception e) {
            CricketUtils.logException("a", e, "getLeaderBoard");
        }
        return null;
    }

    /**
     * The league-wide leaderboard for one record type. Its refresh age comes from the season flags
     * in the cached Init.
     */
    public static LeaderboardRoot getIplLeaderBoard(String recordType, KeyValueStore db) {
        final String key = "LEADER_BOARDS_IPL_" + recordType;
        try {
            String data = db.getValue(key);
            final Init init = getCachedInit(db);
            // Returns null whenever no Init is cached, even if a leaderboard entry exists, because
            // the leaderboard id and the flags both come from Init.
            if (init == null) {
                return null;
            }
            boolean isLeaguePlaying = "Y".equals(init.getIplStarted());
            boolean isLeagueEnded = "Y".equals(init.getIplEnded());
            // An ended flag of "Y" gives 604800000 ms (7 days). Otherwise a started flag of "Y"
            // gives 43200000 ms (12 hours), and anything else gives 7 days. For example, started
            // "Y" and ended "N" gives 12 hours.
            long interval = isLeagueEnded ? 604800000L : (isLeaguePlaying) ?
                    43200000L : 604800000L;

            if (data == null) {
                data = CricketApi.fetchMatchStats(recordType, init.getLeaderBoardId());
                if (data != null) {
                    db.put(key, data, 4000000000L);
                }
            } else {
                long currentTimeInMillis = Calendar.getInstance().getTimeInMillis();
                // The interval decides only when to refetch; the entry itself is always stored
                // with the fixed 46.3-day put interval.
                if (db.getTimestamp(key) < (currentTimeInMillis - interval)) {
                    data = CricketApi.fetchMatchStats(recordType, init.getLeaderBoardId());
                    if (data != null) {
                        db.put(key, data, 4000000000L);
                    }
                }
            }

            if (data == null) {
                return null;
            }

            return new Gson().fromJson(data, LeaderboardRoot.class);

        } catch (Exception e) {
            CricketUtils.logException("a", e, "getLeaderBoard");
        }
        return null;
    }

    /**
     * Returns null when init has no tournament for pointsTableYear. The source is remote config
     * when fromRemote is "Y", and CricketApi.fetchSeriesDetails otherwise.
     */
    public static PointsTableModel getPointsTable(KeyValueStore db, Init init,
                                                  String pointsTableYear, String fromRemote) {
        Map<String, TourIPL> iplYearMap = null;
        try {
            // Tournaments are indexed by year, so pointsTableYear must match a key produced by
            // CricketUtils.mapToursByYear.
            iplYearMap = CricketUtils.mapToursByYear(init.getTournaments());
            TourIPL iplModel = iplYearMap.get(pointsTableYear);
            if (iplModel == null) {
                return null;
            }
            // The cache key uses the series id rather than the year.
            String key = "POINTS_TABLE_KEY_" + iplModel.getSeriesId();
            String pointsTableDetails = db.getValue(key);

            if (pointsTableDetails == null) {
                pointsTableDetails = "Y".equals(fromRemote) ?
                        RemoteConfigClient.fetchPointsTable(init.getTagName(), iplModel.getSeriesId())
                        : CricketApi.fetchSeriesDetails(iplModel.getSeriesId());
                if (pointsTableDetails != null) {
                    // The interval is computed from the current Init each time, so the same entry
                    // refreshes faster or slower as the season flags change.
                    long interval = getRefreshInterval(init, pointsTableYear);
                    db.put(key, pointsTableDetails, interval);
                }
            } else {
                long interval = getRefreshInterval(init, pointsTableYear);
                final long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
                long timestamp = db.getTimestamp(key);
                // The age check is strict: with a 300000 ms interval, an entry exactly 300000 ms
                // old is kept and one 300001 ms old is refetched. A null refetch makes the method
                // return null.
                if ((currentTimeMillis - timestamp) > interval) {
                    pointsTableDetails = "Y".equals(fromRemote) ?
                            RemoteConfigClient.fetchPointsTable(init.getTagName(), iplModel.getSeriesId())
                            : CricketApi.fetchSeriesDetails(iplModel.getSeriesId());
                    if (pointsTableDetails != null) {
                        db.put(key, pointsTableDetails, interval);
                    }
                }
            }
            if (pointsTableDetails == null) {
                return null;
            }
            return new Gson().fromJson(pointsTableDetails, PointsTableModel.class);
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getPointTable");
        }
        return null;
    }

    /**
     * Only the current season gets a short interval. If year matches init.getYear() and the
     * started flag is "N", the result is 1 day; if it is started "Y" and ended "N", the result is
     * 5 minutes. Every other case, including other years and an ended season, gives 4000000000 ms.
     * year must be non-null because equals is called on it.
     */
    public static long getRefreshInterval(Init init, String year) {
        long interval = 4000000000L;
        if (year.equals(init.getYear())) {
            if ("N".equals(init.getIplStarted())) {
                interval = 86400000L;
            } else if ("Y".equals(init.getIplStarted()) && "N".equals(init.getIplEnded())) {
                interval = 300000L;
            }
        }
        return interval;
    }

    public static TagModel getTag(KeyValueStore db) {

        // An optional override of the 6-hour (21600000 ms) tag refresh age, read from the store.
        // It is applied only when the value is non-empty and numeric.
        String fetchFrequency = db.getValue("TAG_FETCH_FREQUENCY_KEY");
        long interval = 21600000L;
        if (CricketUtils.isNotEmpty(fetchFrequency) && CricketUtils.isNumeric(fetchFrequency)) {
            interval = Long.parseLong(fetchFrequency);
        }
        final Gson gson = new Gson();
        TagModel model = null;
        try {
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            String data = db.getValue("TAG_REFRESH_TIME_KEY");

            if (data == null) {
                model = RemoteConfigClient.getTag();
                // The fetched TagModel is turned back into JSON so it can be cached as a string
                // like the other entries.
                data = gson.toJson(model);
                db.put("TAG_REFRESH_TIME_KEY", data, 4000000000L);
            } else if (db.getTimestamp("TAG_REFRESH_TIME_KEY") < (currentTimeMillis - interval)) {
                model = RemoteConfigClient.getTag();
                data = gson.toJson(model);
                db.put("TAG_REFRESH_TIME_KEY", data, 4000000000L);
            }

            // A fallback tag with id 8 and name "1.0.8" is built after any fetch. It is returned
            // when there is no data, and it replaces a parsed tag whose id is below 8.
            model = new TagModel();
            model.setTagId(8L);
            model.setTagName("1.0.8");

            if (data == null) {
                return model;
            }
            final TagModel source = gson.fromJson(data, TagModel.class);
            long tagId = source.getTagId();
            // For example, a parsed id of 7 returns the fallback, while an id of 8 or 12 returns
            // the parsed tag.
            return (8L > tagId) ? model : source;
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getTag");
            // Any failure in fetching, serializing or parsing still returns the same fallback tag,
            // so the method returns a non-null tag unless the read before the try throws.
            model = new TagModel();
            model.setTagId(8L);
            model.setTagName("1.0.8");
        }
        return model;
    }

    public static List<Rank> getTeamRankings(KeyValueStore db, String format) {
        // The T20 key is the default, so any unrecognized format string shares the T20 cache
        // entry. The fetch still uses the raw format string.
        String key = "TEAM_RANKING_T20";
        if ("odi".equals(format)) {
            key = "TEAM_RANKING_ODI";
        } else if ("test".equals(format)) {
            key = "TEAM_RANKING_TEST";
        } else if ("t20i".equals(format)) {
            key = "TEAM_RANKING_T20";
        }
        try {
            String data = db.getValue(key);
            if (data == null) {
                data = CricketApi.fetchFormatList(format);
                if (data != null) {
                    // Team rankings are kept for 86400000 ms (1 day), with no age check on later
                    // reads.
                    db.put(key, data, 86400000L);
                }
            }

            if (data == null) {
                return null;
            }

            final TeamRanking source = new Gson().fromJson(data, TeamRanking.class);
            return source.getBatRank().getRank();
        } catch (Exception e) {
            CricketUtils.logException("a", e, "getTeamRankins");
        }
        return null;
    }

    /**
     * Returns null, not false, when no Init is cached. The match against "fb" is case-sensitive,
     * unlike getAdProvider.
     */
    public static Boolean isNonFacebookAds(KeyValueStore db) {
        final String data = db.getValue("INIT_KEY");
        // An empty or missing INIT_KEY entry returns null before Gson is used.
        if (CricketUtils.isNotEmpty(data)) {
            Gson gson = new Gson();
            final Init init = gson.fromJson(data, Init.class);
            return !("fb".equals(init.getAdProvider()));
        }
        return null;
    }

    public static void refreshAdsConfig(KeyValueStore db) {
        // Called before the try, so the tag lookup happens on every call, even when the cached ads
        // entry is still fresh.
        TagModel tagModel = getTag(db);

        try {
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            String data = db.getValue("ADS_LIST_KEY");

            if (data == null) {
                // On first use the config is fetched for the current tag, and a null result exits
                // without writing anything.
                data = RemoteConfigClient.fetchConfig(tagModel.getTagName());

                if (data == null) {
                    return;
                }
                Gson gson = new Gson();
                ConfigModel model = gson.fromJson(data, ConfigModel.class);
                // Only the ads part of the config is written back under ADS_LIST_KEY, as JSON,
                // with a 7776000000 ms (90 day) interval. The ids map is then written as separate
                // store entries through putAll.
                db.put("ADS_LIST_KEY", gson.toJson(model.getAds()), 7776000000L);
                db.putAll(model.getIds());

            } else if (db.getTimestamp("ADS_LIST_KEY") < (currentTimeMillis -
                    43200000L)) {
                // A cached ads entry more than 43200000 ms (12 hours) old triggers the same
                // fetch-and-store steps as the first run. A null fetch returns early and keeps the
                // existing entries.
                data = RemoteConfigClient.fetchConfig(tagModel.getTagName());

                if (data == null) {
                    return;
                }

                Gson gson = new Gson();
                ConfigModel model = gson.fromJson(data, ConfigModel.class);
                db.put("ADS_LIST_KEY", gson.toJson(model.getAds()), 7776000000L);
                db.putAll(model.getIds());

            }
        } catch (final Exception e) {
            CricketUtils.logException("a", e, "setConfigDB");
        }
    }
}
