/*
 * Static helpers for list screens: inflating a row layout, swapping in a new list and installing a
 * LinearLayoutManager.
 */
package app.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Layout and list helpers for the lists. A list update replaces the adapter's list with the new
 * one; the list passed first is left as it is.
 */
public class LayoutUtils {

    /**
     * parent supplies only the context; root, which may differ from it, supplies layout params and
     * receives the view when attachToRoot is true.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static <T> List<T> replaceList(List<T> oldList, List<T> newList) {
        // Returns newList as it is; oldList is neither read nor cleared.
        return newList;
    }

    /** Sets a new LinearLayoutManager on the list and returns it. */
    public static LinearLayoutManager setupLinearLayoutManager(int orientation, boolean reverseLayout,
                                                               RecyclerView recyclerView) {
        // Replaces any manager the list had; reverseLayout true lays items out from the end.
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
        recyclerView.setLayoutManager(layoutManager);
        return layoutManager;
    }
}
