/*
 * A ViewTreeWalker visitor that collects every visited view or group that is visible, attached to
 * a window and covers a fixed screen point. It appends each match, in visit order, to a doubly
 * linked WeakRefList. Groups and leaf views pass the same test.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewVisibilityTracker implements ViewTreeWalker.Visitor {
    public final int anchorX;
    public final int anchorY;
    public final WeakRefList viewList;

    public ViewVisibilityTracker(int x, int y, WeakRefList viewList) {
        this.anchorX = x;
        this.anchorY = y;
        this.viewList = viewList;
    }

    /**
     * Both edges are inclusive: a view at left 100 with width 50 accepts anchorX from 100 to 150,
     * so a point on a shared border matches both neighbours.
     */
    public final boolean isWithinAnchor(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int width = view.getWidth();
        int height = view.getHeight();
        int left = location[0];
        int top = location[1];
        return anchorX >= left && anchorX <= (left + width) &&
               anchorY >= top && anchorY <= (top + height);
    }

    @Override
    public final void onGroup(ViewGroup viewGroup) {
        if (viewGroup.getVisibility() == View.VISIBLE && isWithinAnchor(viewGroup) && viewGroup.isAttachedToWindow()) {
            // Append the view at the tail of the list.
            WeakRefList list = this.viewList;
            WeakRefList.WeakNode previousTail = list.tail;
            WeakRefList.WeakNode node = new WeakRefList.WeakNode<>(viewGroup);
            list.tail = node;
            // An empty list has no tail, so the new node also becomes the head; otherwise the new
            // node is linked both ways to the old tail.
            if (previousTail == null) {
                list.head = node;
            } else {
                node.previous = previousTail;
                previousTail.next = node;
            }
        }
    }

    @Override
    public final void onView(View view) {
        // Applies the same test and the same append as onGroup, here to leaf views.
        if (view.getVisibility() == View.VISIBLE && isWithinAnchor(view) && view.isAttachedToWindow()) {
            // Append the view at the tail of the list.
            WeakRefList list = this.viewList;
            WeakRefList.WeakNode previousTail = list.tail;
            WeakRefList.WeakNode node = new WeakRefList.WeakNode<>(view);
            list.tail = node;
            if (previousTail == null) {
                list.head = node;
            } else {
                node.previous = previousTail;
                previousTail.next = node;
            }
        }
    }
}
