package common.android.ui.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.model.yippeleaderboard.Leaderboard;

import java.util.List;

/**
 * The app.common.LayoutUtils helpers under the names that the leaderboard and squad lists use.
 */
public class LayoutUtils {

    public static LinearLayoutManager createLinearLayoutManager(int orientation, boolean reverseLayout,
                                                                RecyclerView recyclerView) {
        return app.common.LayoutUtils.setupLinearLayoutManager(orientation, reverseLayout, recyclerView);
    }

    public static List<Leaderboard> mergeItems(List<Leaderboard> oldList, List<Leaderboard> newList) {
        return app.common.LayoutUtils.replaceList(oldList, newList);
    }
}
