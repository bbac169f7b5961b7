/*
 * Supplies the geometry and gesture tests that a side sheet drag needs when the sheet lies along
 * the parent's left edge. Positions are read from the child's left and right edges and kept in
 * leftMargin. Offsets come from the behavior's fields: hidden is -l - o, and expanded is max(0, n
 * + o). calculateSlideOffset maps a left position between those two offsets onto a fraction, and
 * the drag tests compare positions and velocities against them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallbackDelegate extends ViewDragCallback {
    public final SideSheetBehavior<? extends View> sheet;

    public SideSheetCallbackDelegate(SideSheetBehavior<? extends View> behavior) {
        this.sheet = behavior;
    }

    @Override
    public final boolean shouldHide(View child, float yvel) {
        // Projects the left edge forward by yvel times k, and hides the sheet when the magnitude
        // of the result exceeds 0.5. For example, left -10 with yvel 0 gives 10, so the sheet
        // hides.
        return Math.abs((float) child.getLeft() + yvel * (float) this.sheet.k) > 0.5F;
    }

    @Override
    public final boolean isExpandingVelocity(float xvel) {
        // Any rightward velocity counts as expanding, and zero velocity does not.
        return xvel > 0.0F;
    }

    @Override
    public final boolean isMostlyHidden(View child) {
        // Uses integer half of the span. For example, expanded 0 and hidden -300 give 150, so a
        // right edge at 100 counts as mostly hidden.
        return child.getRight() < (this.getExpandedOffset() - this.getHiddenOffset()) / 2;
    }

    @Override
    public final boolean isHorizontalFling(float xvel, float yvel) {
        boolean result;
        if (Math.abs(xvel) > Math.abs(yvel)) {
            float abs = Math.abs(xvel);
            this.sheet.getClass();
            // Horizontal speed above the fling threshold
            if (abs > (float) 500) {
                result = true;
                return result;
            }
        }

        result = false;

        return result;
    }

    @Override
    public final int getMinimumOffset() {
        return -this.sheet.l;
    }

    @Override
    public final int getExpandedOffset() {
        // Clamped at 0. For example, n = -40 and o = 16 give 0, not -24.
        return Math.max(0, this.sheet.n + this.sheet.o);
    }

    @Override
    public final <V extends View> int getOuterEdge(V child) {
        return child.getRight() + this.sheet.o;
    }

    @Override
    public final int getSheetEdge() {
        return 1;
    }

    @Override
    public final int getHiddenOffset() {
        return -this.sheet.l - this.sheet.o;
    }

    @Override
    public final float calculateSlideOffset(int currentLeft) {
        float end = this.getHiddenOffset();
        // Gives the fraction of the way from hidden to expanded. For example, hidden -300,
        // expanded 0 and left -150 give 0.5.
        return (float) (currentLeft - end) / (float) (this.getExpandedOffset() - end);
    }

    @Override
    public final int getInnerMargin(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    @Override
    public final int getOuterMargin(ViewGroup.MarginLayoutParams params) {
        return params.leftMargin;
    }

    @Override
    public final int getMarginSize() {
        return this.sheet.o;
    }

    @Override
    public final int getParentEdge(CoordinatorLayout parent) {
        return parent.getLeft();
    }

    @Override
    public final void setMargin(ViewGroup.MarginLayoutParams params, int left) {
        params.leftMargin = left;
    }

    @Override
    public final void updateMargin(ViewGroup.MarginLayoutParams params, int expandedCutoff, int hiddenCutoff) {
        // leftMargin changes only when expandedCutoff is at most m; otherwise it keeps its current
        // value.
        if (expandedCutoff <= this.sheet.m) {
            params.leftMargin = hiddenCutoff;
        }

    }
}
