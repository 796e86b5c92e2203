package common.util.view.helper;

import android.view.View;
import android.view.ViewGroup;

import com.tortefen.crict20.model.jsd.TeamPlayerAuction;

import java.util.List;

/**
 * The app.common.LayoutUtils helpers under the names that the player and auction tables use.
 */
public class ViewHelper {

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return app.common.LayoutUtils.inflate(parent, layoutId, root, attachToRoot);
    }

    public static List<TeamPlayerAuction> updateList(List<TeamPlayerAuction> oldList, List<TeamPlayerAuction> newList) {
        return app.common.LayoutUtils.replaceList(oldList, newList);
    }
}
