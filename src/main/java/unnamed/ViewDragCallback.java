package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Material's side sheet geometry for one edge (SideSheetCallback the right, SideSheetCallbackDelegate
 * the left): its offsets, edges, margins and the release rules of a drag.
 */
public abstract class ViewDragCallback {
    public abstract boolean shouldHide(View child, float velocity);

    public abstract boolean isExpandingVelocity(float xVelocity);

    public abstract boolean isMostlyHidden(View child);

    public abstract boolean isHorizontalFling(float xVelocity, float yVelocity);

    public abstract int getMinimumOffset();

    public abstract int getExpandedOffset();

    public abstract <V extends View> int getOuterEdge(V child);

    public abstract int getSheetEdge();

    public abstract int getHiddenOffset();

    public abstract float calculateSlideOffset(int left);

    public abstract int getInnerMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getOuterMargin(ViewGroup.MarginLayoutParams params);

    public abstract int getMarginSize();

    public abstract int getParentEdge(CoordinatorLayout parent);

    public abstract void setMargin(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void updateMargin(ViewGroup.MarginLayoutParams params, int first, int second);
}
