package common.util;

import android.view.View;
import android.view.ViewGroup;

import app.util.StringBuilderHelper;

import com.tortefen.crict20.model.yipeesummary.MatchSummary;

import java.util.List;

/**
 * The app.common.LayoutUtils helpers under the names that the match and leaderboard lists use.
 */
public class LayoutUtils {

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return app.common.LayoutUtils.inflate(parent, layoutId, root, attachToRoot);
    }

    public static List<MatchSummary> mergeLists(List<MatchSummary> oldList, List<MatchSummary> newList) {
        return app.common.LayoutUtils.replaceList(oldList, newList);
    }

    public static StringBuilder newStringBuilder(String first, String second) {
        return StringBuilderHelper.newBuilder(first, second);
    }
}
