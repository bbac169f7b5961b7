/*
 * Sets the indicator drawable's horizontal bounds during a tab change, easing its left and right
 * edges with separate curves while keeping its current top and bottom.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorInterpolator extends com.google.android.material.tabs.TabIndicatorInterpolator {
    @Override
    public final void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float fraction, Drawable drawable) {
        RectF startRect = calculateIndicatorWidthForTab(tabLayout, startView);
        RectF endRect = calculateIndicatorWidthForTab(tabLayout, endView);
        float leftFraction;
        float rightFraction;
        // Moving right, the left edge uses 1 - cos(fraction·π/2) and the right edge uses
        // sin(fraction·π/2). Moving left the two swap, so the edge on the side of travel always
        // gets the sine curve. At fraction 0.5 that gives about 0.71 and 0.29; both curves give 0
        // at fraction 0 and 1 at fraction 1.
        if (startRect.left < endRect.left) {
            leftFraction = (float) (1.0d - Math.cos(((double) fraction) * 3.141592653589793d * 0.5d));
            rightFraction = (float) Math.sin(((double) fraction) * 3.141592653589793d * 0.5d);
        } else {
            leftFraction = (float) Math.sin(((double) fraction) * 3.141592653589793d * 0.5d);
            rightFraction = (float) (1.0d - Math.cos(((double) fraction) * 3.141592653589793d * 0.5d));
        }
        // Rect edges are truncated to int before being passed on.
        drawable.setBounds(Interpolators.lerpInt((int) startRect.left, leftFraction, (int) endRect.left), drawable.getBounds().top, Interpolators.lerpInt((int) startRect.right, rightFraction, (int) endRect.right), drawable.getBounds().bottom);
    }
}
