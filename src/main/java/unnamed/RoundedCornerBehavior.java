/*
 * Back-gesture helper for a ClippableRoundedCornerLayout that reads start and end corner radii
 * from dimension resources, builds an animator returning the view to unscaled, untranslated
 * position, and measures the screen's corner radius for the view. The restore animator notifies a
 * SearchBarRestoreListener for the given search bar when it runs, and getCornerRadius caches its
 * first result in cachedCornerRadius.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowInsets;

import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.search.SearchBar;

public final class RoundedCornerBehavior extends ViewBackHelper<View> {
    public final float endCornerRadius;
    public final float startCornerRadius;
    public Rect startBounds;
    public Rect endBounds;
    public float progress;
    public Integer cachedCornerRadius;

    public RoundedCornerBehavior(ClippableRoundedCornerLayout layout) {
        super(layout);
        Resources resources = layout.getResources();
        // getDimension gives both radii in pixels for the current display metrics.
        startCornerRadius = resources.getDimension(2131165604);
        endCornerRadius = resources.getDimension(2131165603);
    }

    public final AnimatorSet createRestoreAnimator(SearchBar searchBar) {
        AnimatorSet animatorSet = new AnimatorSet();
        Animator[] animatorArr = new Animator[4];
        // Each single-value animator starts from the property's current value, so all four
        // together bring the view back to scale 1 and offset 0 from wherever the gesture left it.
        animatorArr[0] = ObjectAnimator.ofFloat(this.view, View.SCALE_X, new float[]{1.0f});
        animatorArr[1] = ObjectAnimator.ofFloat(this.view, View.SCALE_Y, new float[]{1.0f});
        animatorArr[2] = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_X, new float[]{0.0f});
        animatorArr[3] = ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Y, new float[]{0.0f});
        animatorSet.playTogether(animatorArr);
        animatorSet.addListener(new SearchBarRestoreListener(searchBar));
        return animatorSet;
    }

    /**
     * Computed on the first call and cached for this object's lifetime; a result of 0, such as
     * from a view not yet attached, is cached too and never recomputed.
     */
    public final int getCornerRadius() {
        if (this.cachedCornerRadius == null) {
            int i = 0;
            int[] iArr = new int[2];
            ((View) this.view).getLocationOnScreen(iArr);
            // the screen's rounded corners only apply to a view at the top of the screen
            if (iArr[1] == 0 && Build.VERSION.SDK_INT >= 31) {
                WindowInsets rootWindowInsets = ((View) this.view).getRootWindowInsets();
                if (rootWindowInsets != null) {
                    int radius;
                    // Positions 0 to 3 are top-left, top-right, bottom-right and bottom-left; a
                    // missing corner counts as 0 and the result is the largest of the four, e.g.
                    // 44, 44, 30 and 30 give 44.
                    RoundedCorner roundedCorner = rootWindowInsets.getRoundedCorner(0);
                    int i2 = 0;
                    if (roundedCorner != null) {
                        radius = roundedCorner.getRadius();
                    } else {
                        radius = 0;
                    }
                    RoundedCorner roundedCorner2 = rootWindowInsets.getRoundedCorner(1);
                    if (roundedCorner2 != null) {
                        i2 = roundedCorner2.getRadius();
                    }
                    radius = Math.max(radius, i2);
                    roundedCorner2 = rootWindowInsets.getRoundedCorner(3);
                    if (roundedCorner2 != null) {
                        i2 = roundedCorner2.getRadius();
                    } else {
                        i2 = 0;
                    }
                    RoundedCorner roundedCorner3 = rootWindowInsets.getRoundedCorner(2);
                    if (roundedCorner3 != null) {
                        i = roundedCorner3.getRadius();
                    } else {
                        i = 0;
                    }
                    i = Math.max(radius, Math.max(i2, i));
                }
            }
            // 0 is stored when the view is not at the top edge of the screen, the platform is
            // below API 31, or there are no root insets.
            this.cachedCornerRadius = Integer.valueOf(i);
        }
        return this.cachedCornerRadius.intValue();
    }
}
