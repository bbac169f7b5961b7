/*
 * Depth-first walk of a view tree that calls onGroup on each group before its children and onView
 * on each visible leaf. The root is visited regardless of its own visibility.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTreeWalker {
    public final Visitor visitor;

    public interface Visitor {
        void onGroup(ViewGroup viewGroup);

        void onView(View view);
    }

    public ViewTreeWalker(Visitor visitor2) {
        this.visitor = visitor2;
    }

    public final void walk(ViewGroup parent) {
        this.visitor.onGroup(parent);
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            // Only VISIBLE children (value 0) are visited, so an invisible or gone group is
            // skipped together with its whole subtree.
            if (view.getVisibility() == 0) {
                if (view instanceof ViewGroup) {
                    walk((ViewGroup) view);
                } else {
                    this.visitor.onView(view);
                }
            }
        }
    }
}
