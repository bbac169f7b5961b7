/*
 * Positions and sizes a CoordinatorLayout child below an AppBarLayout header found among the
 * child's dependencies. Subclasses choose that header through z, while A and B supply the overlap
 * fraction and the extra height, which default to 1 and the header's measured height. m gives the
 * child the parent height plus B, less the header height except under the SearchBar behavior. y
 * places the child from the header's bottom, pulls it up by the overlap and records the resulting
 * gap in layoutGap. With no header, m returns false and y falls back to the layout's own child
 * layout.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class HeaderScrollingBehavior extends CoordinatorBehavior<View> {
    public final Rect parentRect;
    public final Rect childRect;
    /**
     * Distance from the header's bottom to the child's top after gravity is applied; reset to 0
     * when there is no header.
     */
    public int layoutGap;
    /**
     * Greatest number of pixels the child is pulled up over the header; 0 turns the overlap off.
     */
    public int overlapOffset;

    public HeaderScrollingBehavior() {
        this.parentRect = new Rect();
        this.childRect = new Rect();
        this.layoutGap = 0;
    }

    public HeaderScrollingBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.parentRect = new Rect();
        this.childRect = new Rect();
        this.layoutGap = 0;
    }

    /**
     * Returns the header among the dependencies, or null, which sends both y and m to their
     * fallback paths.
     */
    public abstract AppBarLayout z(ArrayList arrayList);

    /**
     * Fraction of overlapOffset to apply; the default 1 applies all of it.
     */
    public float A(View view) {
        return 1.0f;
    }

    public int B(View view) {
        return view.getMeasuredHeight();
    }

    /**
     * Lays the child out inside a frame that starts at the header's bottom and is as tall as the
     * parent, so a header scrolled upward carries the child with it.
     */
    @Override
    public final void y(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        AppBarLayout header = z(coordinatorLayout.getDependencies(view));
        if (header != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            Rect rect = this.parentRect;
            // Example: with a 1000-pixel parent, no padding or margins and a header bottom at 200,
            // the frame runs from 200 to 1200.
            rect.set(coordinatorLayout.getPaddingLeft() + layoutParams.leftMargin, header.getBottom() + layoutParams.topMargin, (coordinatorLayout.getWidth() - coordinatorLayout.getPaddingRight()) - layoutParams.rightMargin, ((coordinatorLayout.getHeight() + header.getBottom()) - coordinatorLayout.getPaddingBottom()) - layoutParams.bottomMargin);
            WindowInsets2 lastWindowInsets = coordinatorLayout.getLastWindowInsets();
            if (lastWindowInsets != null) {
                WeakHashMap viewMap = ContentSender.viewStates;
                // Side insets are applied only when the parent takes system windows and the child
                // does not, which keeps the child clear of those insets.
                if (coordinatorLayout.getFitsSystemWindows() && !view.getFitsSystemWindows()) {
                    rect.left = lastWindowInsets.getInsetLeft() + rect.left;
                    rect.right -= lastWindowInsets.getInsetRight();
                }
            }
            Rect rect2 = this.childRect;
            int gravity = layoutParams.c;
            // A gravity of 0 falls back to the framework's top-start gravity value.
            if (gravity == 0) {
                gravity = 8388659;
            }
            Gravity.apply(gravity, view.getMeasuredWidth(), view.getMeasuredHeight(), rect, rect2, layoutDirection);
            // Example: overlapOffset 40 and A returning 0.5 give an offset of 20; the clamp keeps
            // the result within 0 to 40 even if A returns a value outside 0 to 1.
            int offset = this.overlapOffset != 0 ? CommonUtils3.clampInt((int) (A(header) * this.overlapOffset), 0, this.overlapOffset) : 0;
            view.layout(rect2.left, rect2.top - offset, rect2.right, rect2.bottom - offset);
            this.layoutGap = rect2.top - header.getBottom();
            return;
        }
        coordinatorLayout.onLayoutChild(view, layoutDirection);
        this.layoutGap = 0;
    }

    @Override
    public final boolean m(CoordinatorLayout coordinatorLayout, View view, int widthSpec, int widthUsed, int heightSpec) {
        // Only match_parent (-1) and wrap_content (-2) heights are handled here; a fixed height
        // returns false so CoordinatorLayout measures the child normally.
        int layoutHeight = view.getLayoutParams().height;
        if (layoutHeight == -1 || layoutHeight == -2) {
            AppBarLayout header = z(coordinatorLayout.getDependencies(view));
            if (header != null) {
                int size = View.MeasureSpec.getSize(heightSpec);
                // A size of 0 in the spec falls back to the parent's current height. When the
                // header fits system windows, the top and bottom insets are added back to the
                // available height.
                if (size > 0) {
                    WeakHashMap viewMap = ContentSender.viewStates;
                    if (header.getFitsSystemWindows()) {
                        WindowInsets2 lastWindowInsets = coordinatorLayout.getLastWindowInsets();
                        if (lastWindowInsets != null) {
                            size += lastWindowInsets.getInsetTop() + lastWindowInsets.getInsetBottom();
                        }
                    }
                } else {
                    size = coordinatorLayout.getHeight();
                }
                int height = B(header) + size;
                int measuredHeight = header.getMeasuredHeight();
                // The SearchBar behavior keeps the full height and moves the child up by the
                // header height, while other behaviors subtract that height. Example: with a size
                // of 1000 and a header of 200, the SearchBar case measures 1200 and translates by
                // -200, and the other case measures 1000.
                if (this instanceof SearchBar.ScrollingViewBehavior) {
                    view.setTranslationY(-measuredHeight);
                } else {
                    view.setTranslationY(0.0f);
                    height -= measuredHeight;
                }
                // The two mode values are MeasureSpec.EXACTLY and MeasureSpec.AT_MOST, so
                // match_parent is measured exactly and wrap_content is measured at most this
                // height.
                coordinatorLayout.onMeasureChild(view, widthSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(height, layoutHeight == -1 ? 1073741824 : Integer.MIN_VALUE), 0);
                return true;
            }
        }
        return false;
    }
}
