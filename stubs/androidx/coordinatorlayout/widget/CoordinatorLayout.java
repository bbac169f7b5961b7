// Stand-in for AndroidX CoordinatorLayout (androidx.coordinatorlayout.widget): a FrameLayout that
// stacks its children; it runs no behaviours itself. What behaviours call: getDependencies(child)
// the child's dependencies (the siblings that its behaviour, in its LayoutParams, depends on),
// onLayoutChild(child, direction) the default child layout, onMeasureChild(...) the default child measure,
// and the last insets.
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
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int c;
        public CoordinatorBehavior behavior;

        public LayoutParams(int width, int height) {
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
    public ArrayList<View> getDependencies(View child) {
        ArrayList<View> dependencies = new ArrayList<>();
        if (!(child.getLayoutParams() instanceof LayoutParams) || ((LayoutParams) child.getLayoutParams()).behavior == null) {
            return dependencies;
        }
        CoordinatorBehavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
        for (int index = 0; index < getChildCount(); index++) {
            View sibling = getChildAt(index);
            if (sibling != child && behavior.layoutDependsOn(this, child, sibling)) {
                dependencies.add(sibling);
            }
        }
        return dependencies;
    }

    /** The default layout of a child: at the top start, inside the padding and its margins. */
    public void onLayoutChild(View child, int layoutDirection) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (child.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            left += params.leftMargin;
            top += params.topMargin;
        }
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }

    public void onMeasureChild(View child, int widthSpec, int widthUsed, int heightSpec, int heightUsed) {
        measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
    }
    public CoordinatorLayout(Context context) {
        this(context, null);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
