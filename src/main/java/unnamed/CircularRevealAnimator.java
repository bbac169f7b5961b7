/*
 * Builds an AnimatorSet that takes a CircularRevealWidget from its current reveal radius to
 * endRadius around a given centre. The widget's reveal-property animator and the platform
 * circular-reveal clip run together.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.google.android.material.circularreveal.CircularRevealWidget;

public final class CircularRevealAnimator {
    public static AnimatorSet createRevealAnimation(CircularRevealWidget animationCallbacks, float centerX, float centerY, float endRadius) {
        ObjectAnimator objectAnimatorOfObject = ObjectAnimator.ofObject(animationCallbacks, CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL, CircularRevealWidget.CircularRevealEvaluator.CIRCULAR_REVEAL, new CircularRevealWidget.RevealInfo(centerX, centerY, endRadius));
        // The start radius comes from the widget's current RevealInfo, so the caller must have set
        // one. The check runs after the ObjectAnimator has already been built.
        CircularRevealWidget.RevealInfo revealInfo = animationCallbacks.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        float startRadius = revealInfo.radius;
        // The centre is truncated to int for ViewAnimationUtils (10.7 becomes 10), while the
        // property animator keeps the float values. The cast requires the widget to be a View.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) animationCallbacks, (int) centerX, (int) centerY, startRadius, endRadius);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimatorOfObject, circularReveal);
        return animatorSet;
    }
}
