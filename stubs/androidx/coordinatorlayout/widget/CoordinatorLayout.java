// Stand-in for AndroidX CoordinatorLayout (androidx.coordinatorlayout.widget): a FrameLayout that
// stacks its children; it runs no behaviours itself. Under the short names that behaviours call: e(child)
// the child's dependencies (the siblings that its behaviour, in its layout params f, depends on),
// r(direction, child) the default child layout, s(...) the default child measure, and the last insets.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.CoordinatorBehavior;
import unnamed.WindowInsets2;

public class CoordinatorLayout extends FrameLayout {
    private WindowInsets2 lastInsets;

    /** A child's layout params: its gravity c and its behaviour. */
    public static class f extends FrameLayout.LayoutParams {
        public int c;
        public CoordinatorBehavior behavior;

        public f(int width, int height) {
            super(width, height);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        lastInsets = new WindowInsets2(insets);
        return super.onApplyWindowInsets(insets);
    }

    public WindowInsets2 getLastWindowInsets() {
        return lastInsets;
    }

    @SuppressWarnings("unchecked")
    public ArrayList<View> e(View child) {
        ArrayList<View> dependencies = new ArrayList<>();
        if (!(child.getLayoutParams() instanceof f) || ((f) child.getLayoutParams()).behavior == null) {
            return dependencies;
        }
        CoordinatorBehavior behavior = ((f) child.getLayoutParams()).behavior;
        for (int index = 0; index < getChildCount(); index++) {
            View sibling = getChildAt(index);
            if (sibling != child && behavior.layoutDependsOn(this, child, sibling)) {
                dependencies.add(sibling);
            }
        }
        return dependencies;
    }

    /** The default layout of a child: at the top start, inside the padding and its margins. */
    public void r(int layoutDirection, View child) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            left += params.leftMargin;
            top += params.topMargin;
        }
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    public void s(View child, int widthSpec, int widthUsed, int heightSpec) {
        measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, 0);
    }
    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
