package app.data;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import app.cricket.util.CricketUtils;
import app.util.StringBuilderHelper;

import com.tortefen.crict20.model.appmodel.AppInstallModel;
import com.tortefen.crict20.model.appmodel.TagModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.UnknownHostException;

public class RemoteConfigClient {

    public static String fetchInit(String version) {
        try {
            return readUrl(buildFileUrl(version, "init.min.js"));
        } catch (Exception e) {
            CricketUtils.logException("b", e, "getInitFromRemote");
            try {
                return readUrl(buildVersionedUrl(version, "init.min.js"));
            } catch (Exception e1) {
                CricketUtils.logException("b", e1, "getInitFromBackupRemote");
                return null;
            }
        }
    }

    public static AppInstallModel fetchAppInstallData(String version) {
        try {
            String remoteUrl = buildVersionedUrl(version, "install.min.js");
            String remoteData = readUrl(remoteUrl);
            Gson gson = new Gson();
            return gson.fromJson(remoteData, AppInstallModel.class);
        } catch (Exception e) {
            CricketUtils.logException("b", e, "getAppInstallData");
            return null;
        }
    }

    public static String fetchConfig(String version) {
        try {
            return readUrl(buildVersionedUrl(version, "config.min.js"));
        } catch (Exception e) {
            CricketUtils.logException("b", e, "getInitFromBackupRemote");
            return null;
        }
    }

    public static String readUrl(String urlString) throws IOException {
        URL url = CricketApi.remoteUrl(urlString);
        BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()));
        try {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line).append("\n");
            }
            return sb.toString();
        } finally {
            br.close();
        }
    }

    // Reverses the input and Base64-decodes the result.
    public static String reverseBase64Decode(String input) {
        input = new StringBuilder(input).reverse().toString();
        return new String(Base64.decode(input, Base64.DEFAULT));
    }

    public static String buildLatestReleaseUrl() {
        String base = "=8ycvBXZy9SbvNmLiVHa0l2ZukGch9yL6MHc0RHa";
        StringBuilder sb = new StringBuilder(reverseBase64Decode(base));
        StringBuilderHelper.appendAll(sb, "exampledev", "/", "examplerepo", "/");
        return sb.append("releases").append("/").append("latest").toString();
    }

    public static String buildVersionedUrl(String version, String fileName) {
        String base = "==wLt92YuQnblRnbvNmclNXdiVHa0l2ZucXYy9yL6MHc0RHa";
        StringBuilder sb = new StringBuilder(reverseBase64Decode(base));
        StringBuilderHelper.appendAll(sb, "exampledev", "/", "examplerepo", "/");
        return sb.append("v").append(version).append("/").append(fileName).toString();
    }

    public static String buildFileUrl(String version, String fileName) {
        String base = "==wLod2L0VmbuIndpxWZkNnau4GZj9yL6MHc0RHa";
        StringBuilder sb = new StringBuilder(reverseBase64Decode(base));
        StringBuilderHelper.appendAll(sb, "exampledev", "/", "examplerepo", "@");
        return sb.append(version).append("/").append(fileName).toString();
    }

    public static String fetchFileContent(String version, String fileName) {
        try {
            return readUrl(buildFileUrl(version, fileName));
        } catch (Exception e) {
            CricketUtils.logExceptionWithExtra("b", e, "getJSDFileContent", "fileName", fileName);
            return null;
        }
    }

    public static String fetchPlayOffs(String version) {
        try {
            return readUrl(buildFileUrl(version, "playoff.min.js"));
        } catch (Exception e) {
            CricketUtils.logException("b", e, "getPlayOffs");
            return null;
        }
    }

    public static String fetchPointsTable(String version, String seriesId) {
        try {
            return readUrl(buildFileUrl(version, seriesId + "_standings.min.js"));
        } catch (Exception e) {
            CricketUtils.logException("b", e, "getPointsTableRemote");
            return null;
        }
    }

    public static TagModel getTag() {
        TagModel tagModel = new TagModel();
        Long tagId = 8L;
        String tagName = "1.0.8";
        try {
            String remoteData = readUrl(buildLatestReleaseUrl());
            JsonObject tagJson = new Gson().fromJson(remoteData, JsonElement.class).getAsJsonObject();
            if (tagJson.has("tag_name")) {
                tagName = tagJson.get("tag_name").getAsString();
                tagName = tagName.substring(1);
                Log.i("b", tagJson.get("tag_name").getAsString() + " :: " + tagName);
            }
            if (tagJson.has("name")) {
                tagId = Long.valueOf(tagJson.get("name").getAsString());
                Log.i("b", "Tag Name" + tagId);
            }
            tagModel.setTagId(tagId);
            tagModel.setTagName(tagName);
        } catch (Exception e) {
            if (!(e instanceof UnknownHostException))
                CricketUtils.logException("b", e, "getReleaseTagFromRemote");
            tagModel = null;
        }

        if (tagModel != null) {
            return tagModel;
        }

        StringBuilder remoteUrl = new StringBuilder(reverseBase64Decode("t92YuQnblRnbvNmclNXdiVHa0l2ZucXYy9yL6MHc0RHa"));
        StringBuilderHelper.appendAll(remoteUrl, "/", "exampledev", "/", "examplerepo");
        remoteUrl.append("/").append("master").append("/").append("tag.min.js");
        String appTagUrl = remoteUrl.toString();
        try {
            String remoteData = readUrl(appTagUrl);
            Gson gson = new Gson();
            tagModel = gson.fromJson(remoteData, TagModel.class);
        } catch (Exception e) {
            if (!(e instanceof UnknownHostException))
                CricketUtils.logException("b", e, "getTagFromRemote");
        }
        return tagModel;
    }
}
