// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.LinearLayoutManager): N0() and O0()
// are the first and last visible positions, under the names its callers use.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    private final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    @Override
    int getOrientation() {
        return orientation;
    }

    public int N0() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isVisible(getChildAt(i))) {
                return recyclerView.getChildViewHolder(getChildAt(i)).position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public int O0() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (isVisible(getChildAt(i))) {
                return recyclerView.getChildViewHolder(getChildAt(i)).position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    private boolean isVisible(View child) {
        return child.getLocalVisibleRect(new Rect());
    }

    /** The position of the last child that shows whole, or NO_POSITION. */
    public int findLastCompletelyVisibleItemPosition() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            Rect visible = new Rect();
            if (child.getLocalVisibleRect(visible) && visible.width() == child.getWidth() && visible.height() == child.getHeight()) {
                return recyclerView.getChildViewHolder(child).position;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /** Whether the list scrolls horizontally: a horizontal list does. */
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }
}
