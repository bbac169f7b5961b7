// Stand-in for AndroidX RecyclerView's PagerSnapHelper (androidx.recyclerview.widget.PagerSnapHelper), under the short
// name x that its callers use: it knows the list it is attached to and picks the page whose centre is nearest the
// list's centre.
package androidx.recyclerview.widget;

import android.view.View;

public class x {
    private RecyclerView recyclerView;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /** The child nearest the centre of the attached list, or null when there is none. */
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (recyclerView == null) {
            return null;
        }
        boolean horizontal = layoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL;
        int center = horizontal
                ? recyclerView.getScrollX() + recyclerView.getWidth() / 2
                : recyclerView.getScrollY() + recyclerView.getHeight() / 2;
        View closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int childCenter = horizontal
                    ? child.getLeft() + child.getWidth() / 2
                    : child.getTop() + child.getHeight() / 2;
            int distance = Math.abs(childCenter - center);
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest;
    }
}
