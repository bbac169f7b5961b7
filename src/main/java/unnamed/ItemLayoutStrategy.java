/*
 * Abstract layout strategy for RecyclerView items: subclasses supply grid metrics (columns, rows,
 * padding, margin, gap, orientation), rectangle computations, and child measurement and placement.
 * The base class only holds the column count passed at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemLayoutStrategy {
    /**
     * Fixed at construction; getColumnCount is abstract and can report a different value.
     */
    public final int spanCount;

    public ItemLayoutStrategy(int columnCount) {
        spanCount = columnCount;
    }

    public abstract int getColumnCount();

    public abstract void computeLayout(RectF parentRect, RectF childRect, RectF outRect);

    /**
     * Arguments run top, right, bottom, left, which is not RectF's own left, top, right, bottom
     * order.
     */
    public abstract RectF createRect(float top, float right, float bottom, float left);

    public abstract int getOrientation();

    public abstract float getItemSize(RecyclerView.LayoutParams lp);

    public abstract int getRowCount();

    public abstract int getPaddingSize();

    public abstract int getMarginSize();

    public abstract int getGapSize();

    public abstract void layoutChild(View child, int left, int top);

    /**
     * Sizes come first, then the Rect that receives the measured size, then the child.
     */
    public abstract void measureChild(float widthPx, float heightPx, Rect measuredSize, View child);

    public abstract void computeOffsets(RectF rect, RectF outRect, RectF rect3);
}
