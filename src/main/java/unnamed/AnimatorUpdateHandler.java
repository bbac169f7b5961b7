/*
 * Forwards each frame of a float ValueAnimator to one of two targets, chosen by the caseId fixed
 * at construction. Case 0 treats the target as a ClippableRoundedCornerLayout and reapplies its
 * current bounds with the animated value as the corner radius. Any other caseId treats the target
 * as a ClearTextIconDelegate and scales its end icon view by the animated value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int caseId;
    public final Object target;

    public AnimatorUpdateHandler(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.caseId;
        Object obj = this.target;
        // The target's type must match caseId, and the animator must produce Float values, or the
        // casts throw ClassCastException.
        switch (i) {
            case 0:
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) obj;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                clippableRoundedCornerLayout.updateClipBoundsAndCornerRadius(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), floatValue);
                return;
            default:
                ClearTextIconDelegate clearTextEndIconDelegate = (ClearTextIconDelegate) obj;
                clearTextEndIconDelegate.getClass();
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = clearTextEndIconDelegate.endIconView;
                view.setScaleX(floatValue2);
                view.setScaleY(floatValue2);
                return;
        }
    }
}
