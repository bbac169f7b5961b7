package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class CircularRevealAnimator {
    /**
     * Plays two animations together: the reveal info moves toward the given centre and radius, and
     * a circular reveal grows from the current radius. animationCallbacks must also be a View.
     */
    public static AnimatorSet createRevealAnimation(la0 animationCallbacks, float centerX, float centerY, float endRadius) {
        ObjectAnimator objectAnimatorOfObject = ObjectAnimator.ofObject(animationCallbacks, la0.b.a, la0.a_2.b, new la0.d[]{new la0.d(centerX, centerY, endRadius)});
        la0.d revealInfo = animationCallbacks.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        float startRadius = revealInfo.c;
        // The centre is truncated to int, so 10.7 becomes 10.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) animationCallbacks, (int) centerX, (int) centerY, startRadius, endRadius);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorOfObject, circularReveal);
        return animatorSet;
    }
}
