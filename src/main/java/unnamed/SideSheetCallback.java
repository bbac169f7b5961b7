/*
 * Supplies the right-edge geometry a ViewDragCallback needs for a SideSheetBehavior, reading the
 * behavior fields m, l, o and k on each call instead of caching them. Offsets run from the
 * expanded offset up to m, which is also the hidden offset, and leftward motion counts as
 * expanding. The margin methods read and write only rightMargin.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Sheet geometry for a {@link SideSheetBehavior} anchored to the right edge.
 */
public final class SideSheetCallback extends ViewDragCallback {
  public final SideSheetBehavior<? extends View> behavior;

  public SideSheetCallback(SideSheetBehavior<? extends View> behavior) {
    this.behavior = behavior;
  }

  @Override
  public final int getMarginSize() {
    return behavior.m;
  }

  @Override
  public final int getSheetEdge() {
    return 0;
  }

  @Override
  public final int getExpandedOffset() {
    // With m=1000, l=200 and o=100 the expanded offset is 700; when l plus o exceeds m the result
    // is clamped to 0.
    return Math.max(0, behavior.m - behavior.l - behavior.o);
  }

  @Override
  public final int getHiddenOffset() {
    return behavior.m;
  }

  @Override
  public final int getMinimumOffset() {
    return getExpandedOffset();
  }

  @Override
  public final <V extends View> int getOuterEdge(V child) {
    return child.getLeft() - behavior.o;
  }

  @Override
  public final int getParentEdge(CoordinatorLayout parent) {
    return parent.getRight();
  }

  @Override
  public final int getInnerMargin(MarginLayoutParams params) {
    return params.rightMargin;
  }

  @Override
  public final int getOuterMargin(MarginLayoutParams params) {
    return params.rightMargin;
  }

  @Override
  public final boolean isExpandingVelocity(float xVel) {
    // A negative horizontal velocity moves the sheet left, away from its right edge, which expands
    // it.
    return xVel < 0;
  }

  @Override
  public final boolean isMostlyHidden(View child) {
    // The threshold is the midpoint between m and the expanded offset. For example, m=1000 and an
    // expanded offset of 700 give 850.
    return child.getLeft() > (behavior.m + getExpandedOffset()) / 2;
  }

  @Override
  public final float calculateSlideOffset(int offset) {
    // For example, m=1000, an expanded offset of 700 and an offset of 850 give 0.5.
    return (behavior.m - offset) / (float) (behavior.m - getExpandedOffset());
  }

  @Override
  public final boolean isHorizontalFling(float xVel, float yVel) {
    // A fling counts only when the horizontal speed beats the vertical one and exceeds 500:
    // xVel=-600 with yVel=200 qualifies, xVel=400 does not.
    if (Math.abs(xVel) > Math.abs(yVel)) {
      float absXVel = Math.abs(xVel);
      int threshold_vel = 500;
      return absXVel > threshold_vel;
    }
    return false;
  }

  @Override
  public final boolean shouldHide(View child, float xVel) {
    // Projects the right edge by k times the velocity and hides when the magnitude passes 0.5;
    // getRight()=800, k=0.1 and xVel=-1000 give 700, so it hides.
    return Math.abs(child.getRight() + (behavior.k * xVel)) > 0.5f;
  }

  @Override
  public final void setMargin(MarginLayoutParams params, int margin) {
    params.rightMargin = margin;
  }

  @Override
  public final void updateMargin(MarginLayoutParams params, int margin, int maxMargin) {
    // Margins above m leave rightMargin unchanged; otherwise it becomes m minus margin, so m=1000
    // and margin=900 give 100.
    if (margin <= behavior.m) {
      params.rightMargin = behavior.m - margin;
    }
  }
}
