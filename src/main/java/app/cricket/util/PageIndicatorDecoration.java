/*
 * Draws a row of dot indicators beneath a horizontally paged RecyclerView. Every item gets a dot
 * in the inactive colour. One accent dot is then drawn at the first visible item's position and
 * slid toward the next dot as that item scrolls off to the left. getItemOffsets reserves
 * bottomSpacing under each item, and the dots are centred in that band. A LinearLayoutManager and
 * an adapter must be set, since onDrawOver casts to one and calls the other.
 */
package app.cricket.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortefen.crict20.R;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {
    public Context context;

    /**
     * All sizes scale with DP. At density 3, the stroke and dot diameter are 12 px, the gap
     * between dots is 24 px, and the bottom band is 48 px.
     */
    public PageIndicatorDecoration(Context context) {
        strokeWidth = DP * 4;
        circleDiameter = strokeWidth;
        circleSpacing = DP * 8;
        bottomSpacing = (int) (DP * 16);

        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        this.context = context;
    }

    public final Interpolator interpolator = new AccelerateDecelerateInterpolator();
    public final Paint paint;

    public final int bottomSpacing;
    public final float strokeWidth;
    /**
     * This is the system display density rather than the context's, and it is read once when the
     * class loads.
     */
    public static final float DP = Resources.getSystem().getDisplayMetrics().density;

    public final float circleDiameter;
    public final float circleSpacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        outRect.bottom = bottomSpacing;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int itemCount = adapter.getItemCount();

        // For example, 3 items with 12 px dots and 24 px gaps give 36 + 48 = 84 px, centred
        // horizontally in the parent.
        final float totalLength = circleDiameter * itemCount;
        final float padding = circleSpacing * Math.max(0, itemCount - 1);
        final float indicatorTotalWidth = totalLength + padding;

        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        final float indicatorPosY = parent.getHeight() - bottomSpacing / 2F;

        // draw inactive circle list
        paint.setColor(context.getResources().getColor(R.color.colorInActiveCircle));
        final float itemWidth = circleDiameter + circleSpacing;

        float start = indicatorStartX;
        for (int i = 0; i < itemCount; i++) {
            c.drawCircle(start, indicatorPosY, circleDiameter / 2F, paint);
            start += itemWidth;
        }

        final LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        final int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        final View activeChild = layoutManager.findViewByPosition(activePosition);
        final int left = activeChild.getLeft();
        final int width = activeChild.getWidth();
        final int right = activeChild.getRight();

        // The child's left edge is 0 when it is aligned and goes negative as it scrolls away. For
        // example, left -270 with width 1080 gives 0.25 before easing, so the accent dot moves a
        // quarter of the way to the next dot.
        float progress = interpolator.getInterpolation(left * -1 / (float) width);

        // draw active circle
        paint.setColor(context.getResources().getColor(R.color.colorAccent));
        final float realStart = indicatorStartX + itemWidth * activePosition;
        // draw precise location
        if (progress == 0) {
            c.drawCircle(realStart, indicatorPosY, circleDiameter / 2F, paint);
        } else {
            float distance = itemWidth * progress;
            c.drawCircle(realStart + distance, indicatorPosY, circleDiameter / 2F, paint);
        }
    }
}
