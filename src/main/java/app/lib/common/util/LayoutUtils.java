package app.lib.common.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.model.yipeeteamdetails.Venue;

import java.util.List;

/**
 * The app.common.LayoutUtils helpers under the names that the team venue list uses.
 */
public class LayoutUtils {

    public static LinearLayoutManager attachLinearLayoutManager(int orientation, boolean reverseLayout,
                                                                RecyclerView recyclerView) {
        return app.common.LayoutUtils.setupLinearLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static List<Venue> updateList(List<Venue> oldList, List<Venue> newList) {
        return app.common.LayoutUtils.replaceList(oldList, newList);
    }
}
