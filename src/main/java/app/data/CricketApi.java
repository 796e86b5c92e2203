package app.data;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import app.cricket.util.CricketUtils;
import app.cricket.util.DateUtils;
import app.lookup.UserAgentPool;
import app.util.StringBuilderHelper;

import com.tortefen.crict20.model.cbznewsdetails.NewsDetails;
import com.tortefen.crict20.model.yipeecommentary.CommentaryRoot;
import com.tortefen.crict20.model.yipeescoremodel.MatchScoreDetails;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CricketApi {

    public static String fetchSeriesList() {
        String referer = reverseBase64Decode("==wctFWZ09Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
        String endpointTemplate = reverseBase64Decode("=42bzpmLj8FdzlGbtFWZ09yakNXLpN3LkxWa1J2LzRWZzNXYtMWa0FGdz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
        String languageCode3 = CricketUtils.getLanguageCode3();
        String lang = "en";
        if ("hin".equalsIgnoreCase(languageCode3)) {
            lang = "hi";
        } else if ("ben".equalsIgnoreCase(languageCode3)) {
            lang = "bn";
        }
        String url = endpointTemplate.replace("#", lang);
        try {
            return httpGet(url, referer);
        } catch (IOException e) {
            return null;
        }
    }

    public static NewsDetails fetchNewsDetails(String url) {
        try {
            String part1 = reverseBase64Decode("vMHbpFGdlR2LzdXZu9CZp9mck5WYtone1J2YpJ3Yv02bj5ie6VnYjlmcj5ycwBXYt9yL6MHc0RHa");
            String newsJsonUrl = part1 + url;
            String referer = reverseBase64Decode("==wc3VmbtQ3clRXYs9yc3VmbtQXZrNWayN2Lt92Yuone1J2YpJ3Yuc3d39yL6MHc0RHa");
            String remoteData = httpGetBasic(newsJsonUrl, referer);
            return new Gson().fromJson(remoteData, NewsDetails.class);
        } catch (Exception e) {
            CricketUtils.logException("c", e, "getCBZNewsDetails");
            return null;
        }
    }

    public static String fetchCurrentMatches(String urlTemplate) {
        try {
            String timezoneOffset = DateUtils.getTimezoneOffset();
            String languageCode3 = CricketUtils.getLanguageCode3();
            String lang = "en";
            if ("hin".equalsIgnoreCase(languageCode3)) {
                lang = "hi";
            } else if ("ben".equalsIgnoreCase(languageCode3)) {
                lang = "bn";
            }
            String url = reverseBase64Decode(urlTemplate)
                    .replace("$", timezoneOffset)
                    .replace("#", lang);
            String referer = reverseBase64Decode("=8Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
            return httpGet(url, referer);
        } catch (Exception e) {
            CricketUtils.logException("c", e, "getCurrentMatchList");
            return null;
        }
    }

    // With the system property remote.base set (for example http://127.0.0.1:8765), every remote
    // read goes to that address with the path and query of the URL that the caller built.
    public static URL remoteUrl(String urlString) throws IOException {
        URL url = new URL(urlString);
        String base = System.getProperty("remote.base");
        return base == null ? url : new URL(base + url.getFile());
    }

    // Reverses the input and Base64-decodes the result.
    public static String reverseBase64Decode(String input) {
        input = new StringBuilder(input).reverse().toString();
        return new String(Base64.decode(input, Base64.DEFAULT));
    }

    public static String fetchMatchList(String seriesId, String referer) {
        String timezoneOffset = DateUtils.getTimezoneOffset();
        String urlTemplate = reverseBase64Decode("=0DduVWbh5mc19GdmMSPldWY1dmbhxmJk0TZu9mel1Wa0ZCM9UWdnFWZsZSM9QncvB3cmQjM9QnbllGbjZyM9UGc5RHZvhGdl12PvQncvB3cpRHb112LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
        String languageCode3 = CricketUtils.getLanguageCode3();
        String lang = "en";
        if ("hin".equalsIgnoreCase(languageCode3)) {
            lang = "hi";
        } else if ("ben".equalsIgnoreCase(languageCode3)) {
            lang = "bn";
        }
        String url = urlTemplate.replace("$", timezoneOffset).replace("#", lang) + seriesId;
        try {
            return httpGet(url, referer);
        } catch (IOException e) {
            return null;
        }
    }

    public static String fetchTeamPage(String teamId, String teamName) {
        String timezoneOffset = DateUtils.getTimezoneOffset();
        String urlTemplate = reverseBase64Decode("9UGZvNWbhVGdmMSPldWY1dmbhxmJk0TZu9mel1Wa0ZCM9UWdnFWZsZSM9QncvB3cmQjM9QnbllGbjZyM9UGc5RHZvhGdl12PvQncvB3cpRHb112LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
        String referer = reverseBase64Decode("=MHdsV3clJXLzVmc1RHepZ2LlxWam9mcw1WYlRXLk8yctFWZ09Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
        String languageCode3 = CricketUtils.getLanguageCode3();
        String lang = "en";
        if ("hin".equalsIgnoreCase(languageCode3)) {
            lang = "hi";
        } else if ("ben".equalsIgnoreCase(languageCode3)) {
            lang = "bn";
        }
        String teamUrl = urlTemplate.replace("$", timezoneOffset).replace("#", lang) + teamId;
        String formattedTeamName = teamName.replace(" ", "-").toLowerCase(Locale.US);
        referer = referer.replace("$", formattedTeamName + "-" + teamId);
        try {
            return httpGet(teamUrl, referer);
        } catch (IOException e) {
            return null;
        }
    }

    public static String fetchMatchStats(String recordType, String leaderBoardId) {
        String referer = reverseBase64Decode("=QXZu5ybvhWY55Cdlt2YpJ3Y");
        String statsUrl = reverseBase64Decode("v42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
        statsUrl += (CricketUtils.isEmptyText(leaderBoardId) ? "4165" : leaderBoardId) + "_" + recordType + "_stats.json";
        try {
            return httpGet(statsUrl, referer);
        } catch (IOException e) {
            return null;
        }
    }

    public static String fetchTeamOverall(String recordType, String teamId, String teamName) {
        String seriesHost = reverseBase64Decode("==wctFWZ09Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
        String formattedTeamName = teamName.replace(" ", "-").toLowerCase(Locale.US);
        String referer = StringBuilderHelper.newBuilder(seriesHost, "/")
                .append(formattedTeamName).append("-").append(teamId).append("-teamprofile")
                .toString();
        String apiBase = reverseBase64Decode("v42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
        String overallUrl = StringBuilderHelper.appendAndBuild(
                new StringBuilder().append(apiBase).append("6").append("_").append(recordType).append("_"),
                teamId, "_overall_team.json");
        try {
            return httpGet(overallUrl, referer);
        } catch (IOException e) {
            return null;
        }
    }

    public static CommentaryRoot fetchCommentary(String matchId, String referer, String innings) {
        String commentaryUrl;
        String languageCode3 = CricketUtils.getLanguageCode3();
        if ("hin".equalsIgnoreCase(languageCode3)) {
            commentaryUrl = reverseBase64Decode("u92cq5Sao91IfxGbh9VeyFGduVWbt92YfRyLpRmbph2Lu92cq9Cdlt2YpJ3YvoHdy9GcT9SbvNmL2RHZu5SY0FGZz9yL6MHc0RHa");
        } else if ("ben".equalsIgnoreCase(languageCode3)) {
            commentaryUrl = reverseBase64Decode("=42bzpmLuJ2Xj8FbsF2X5JXY05WZt12bj9FJvkGbhdmblJ2Lu92cq9Cdlt2YpJ3YvoHdy9GcT9SbvNmL2RHZu5SY0FGZz9yL6MHc0RHa");
        } else {
            commentaryUrl = reverseBase64Decode("=42bzpmLj8FbsF2X5JXY05WZt12bj9FJvwWb49Cdlt2YpJ3YvoHdy9Gcz9SbvNmL2RHZu5SY0FGZz9yL6MHc0RHa");
        }
        commentaryUrl = commentaryUrl.replace("$", matchId).replace("#", innings);
        try {
            String remoteData = httpGetWithOrigin(commentaryUrl, referer);
            return new Gson().fromJson(remoteData, CommentaryRoot.class);
        } catch (IOException e) {
            return null;
        }
    }

    public static MatchScoreDetails fetchMatchScore(String matchId, String referer) {
        String languageCode3 = CricketUtils.getLanguageCode3();
        String path = "";
        if ("hin".equalsIgnoreCase(languageCode3)) {
            path = "hi/";
        } else if ("ben".equalsIgnoreCase(languageCode3)) {
            path = "bn/";
        }
        String scoreUrl = reverseBase64Decode("==wLu92cq9SZ2lGbvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") + path + matchId + ".json";
        try {
            String remoteData = httpGet(scoreUrl, referer);
            return new Gson().fromJson(remoteData, MatchScoreDetails.class);
        } catch (Exception e) {
            CricketUtils.logException("c", e, "getMatchScoreDetails");
            return null;
        }
    }

    public static String fetchMatchScoreJson(String matchId, String referer) {
        String languageCode3 = CricketUtils.getLanguageCode3();
        String path = "";
        if ("hin".equalsIgnoreCase(languageCode3)) {
            path = "hi/";
        } else if ("ben".equalsIgnoreCase(languageCode3)) {
            path = "bn/";
        }
        String scoreUrl = reverseBase64Decode("==wLu92cq9SZ2lGbvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa") + path + matchId + ".json";
        try {
            return httpGet(scoreUrl, referer);
        } catch (Exception e) {
            CricketUtils.logException("c", e, "getMatchScoreDetailsJSON");
            return null;
        }
    }

    public static JsonObject fetchPlayerProfile(String playerKey, String playerName) {
        try {
            String profileUrl = reverseBase64Decode("v42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
            profileUrl += playerKey + "_json_profile.json";
            String referer = reverseBase64Decode("==wLzJXZ5FGbw9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
            String formattedPlayerName = playerName.toLowerCase(Locale.US).replace(" ", "-") + "-" + playerKey;
            referer = referer + formattedPlayerName + "-playerprofile";
            String remoteData = httpGet(profileUrl, referer);
            return new Gson().fromJson(remoteData, JsonObject.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static String fetchRankings(String format, String category) {
        try {
            String rankingUrl = null;
            if ("odi".equals(format)) {
                if ("batsman".equals(category)) {
                    rankingUrl = reverseBase64Decode("=42bzpmL0FmYtkGZv1yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                } else if ("bowler".equals(category)) {
                    rankingUrl = reverseBase64Decode("u92cq5Cb39mYtkGZv1yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                }
                if ("allrounder".equals(category)) {
                    rankingUrl = reverseBase64Decode("u92cq5iclRmb19mcsxWYtkGZv1yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                }
            } else if ("test".equals(format)) {
                if ("batsman".equals(category)) {
                    rankingUrl = reverseBase64Decode("u92cq5CdhJWL0NXZ01yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                } else if ("bowler".equals(category)) {
                    rankingUrl = reverseBase64Decode("==gbvNnauw2dvJWL0NXZ01yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                }
                if ("allrounder".equals(category)) {
                    rankingUrl = reverseBase64Decode("==gbvNnauIXZk5WdvJHbsFWL0NXZ01yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                }
            } else if ("t20i".equals(format)) {
                if ("batsman".equals(category)) {
                    rankingUrl = reverseBase64Decode("=42bzpmL0FmYtAjM01yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                } else if ("bowler".equals(category)) {
                    rankingUrl = reverseBase64Decode("u92cq5Cb39mYtAjM01yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                }
                if ("allrounder".equals(category)) {
                    rankingUrl = reverseBase64Decode("u92cq5iclRmb19mcsxWYtAjM01yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
                }
            }
            if (rankingUrl == null) {
                rankingUrl = reverseBase64Decode("=42bzpmL0FmYtkGZv1yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
            }
            String referer = reverseBase64Decode("=8Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
            return httpGet(rankingUrl, referer);
        } catch (Exception e) {
            return null;
        }
    }

    public static String fetchSeriesDetails(String seriesId) {
        String referer = reverseBase64Decode("=8Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
        String detailsUrl = reverseBase64Decode("=42bzpmLzdmbpRmbhR3cfNyLu92cq9SZ2lGbvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
        detailsUrl = detailsUrl.replace("#", seriesId);
        try {
            return httpGet(detailsUrl, referer);
        } catch (IOException e) {
            return null;
        }
    }

    public static String formatMatchDate(String input) {
        try {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mmXXX", Locale.US);
            Date date = inputFormat.parse(input);
            SimpleDateFormat outputFormat = new SimpleDateFormat("d-MMMM yyyy", Locale.US);
            String formatted = outputFormat.format(date);
            int day = Integer.parseInt(formatted.substring(0, formatted.indexOf('-')));
            String suffix = day / 10 != 1 && day % 10 >= 1 && day % 10 <= 3 ? new String[]{"st", "nd", "rd"}[day % 10 - 1] : "th";
            formatted = formatted.replace("-", suffix + "-");
            formatted = formatted.replace(" ", "-");
            return formatted.toLowerCase(Locale.US);
        } catch (Exception e) {
            return "";
        }
    }

    public static String httpGet(String urlString, String referer) throws IOException {
        HttpURLConnection con = (HttpURLConnection) remoteUrl(urlString).openConnection();
        try {
            int randomIndex = CricketUtils.randomInt(0, UserAgentPool.agents.length - 1);
            String userAgent = UserAgentPool.agents[randomIndex];
            con.setRequestProperty("user-agent", userAgent);
            con.setRequestProperty("Accept", "application/json, text/javascript, */*; q=0.01");
            con.setRequestProperty("DNT", "1");
            con.setRequestProperty("Host", reverseBase64Decode("=QXZu5ybvhWY55Cdlt2YpJ3Y"));
            con.setRequestProperty("Referer", referer);
            con.setRequestProperty("X-Requested-With", "XMLHttpRequest");
            InputStream is = con.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                response.append(line).append("\n");
            }
            is.close();
            return response.toString();
        } finally {
            con.disconnect();
        }
    }

    public static String httpGetBasic(String urlString, String referer) throws IOException {
        HttpURLConnection con = (HttpURLConnection) remoteUrl(urlString).openConnection();
        try {
            int randomIndex = CricketUtils.randomInt(0, UserAgentPool.agents.length - 1);
            String userAgent = UserAgentPool.agents[randomIndex];
            con.setRequestProperty("user-agent", userAgent);
            con.setRequestProperty("Accept", "application/json, text/javascript, */*; q=0.01");
            con.setRequestProperty("Referer", referer);
            InputStream is = con.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                response.append(line).append("\n");
            }
            is.close();
            return response.toString();
        } finally {
            con.disconnect();
        }
    }

    public static String httpGetWithOrigin(String urlString, String referer) throws IOException {
        HttpURLConnection con = (HttpURLConnection) remoteUrl(urlString).openConnection();
        try {
            int randomIndex = CricketUtils.randomInt(0, UserAgentPool.agents.length - 1);
            String userAgent = UserAgentPool.agents[randomIndex];
            con.setRequestProperty("user-agent", userAgent);
            con.setRequestProperty("Accept", "application/json, text/javascript, */*; q=0.01");
            con.setRequestProperty("DNT", "1");
            con.setRequestProperty("Origin", reverseBase64Decode("=02bj5id0RmbuMHdy9Gcz9yL6MHc0RHa"));
            con.setRequestProperty("Referer", referer);
            con.setRequestProperty("X-Requested-With", "XMLHttpRequest");
            InputStream is = con.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                response.append(line).append("\n");
            }
            is.close();
            return response.toString();
        } finally {
            con.disconnect();
        }
    }

    public static String fetchFormatList(String formatType) {
        try {
            String formatUrl = null;
            if ("odi".equals(formatType)) {
                formatUrl = reverseBase64Decode("u92cq5SbhVGdtkGZv1yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
            } else if ("test".equals(formatType)) {
                formatUrl = reverseBase64Decode("==gbvNnau0WYlRXL0NXZ01yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
            } else {
                formatUrl = reverseBase64Decode("u92cq5SbhVGdtAjM01yZul2auFmcjNWav42bzp2LjlGdhR3cvQXZrNWayN2LzRWZlZWaz9Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
            }
            String referer = reverseBase64Decode("=8Cdl5mLv9GahlnL0V2ajlmcj9yL6MHc0RHa");
            return httpGet(formatUrl, referer);
        } catch (Exception e) {
            return null;
        }
    }
}
