/*
 * When its animator ends, finishes a MaterialSpinnerDrawable's animation and then, if the drawable
 * has an animation callback, invokes it with the drawable's callbackDrawable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class DrawableAnimationEndListener extends AnimatorListenerAdapter {

    public final MaterialSpinnerDrawable drawable;

    public DrawableAnimationEndListener(MaterialSpinnerDrawable drawable) {
        this.drawable = drawable;
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        MaterialSpinnerDrawable drawable = this.drawable;
        // Runs before the callback, so the callback is reached only after finishAnimation has
        // returned.
        drawable.finishAnimation();


        Animatable2Compat.AnimationCallback animationCallback = drawable.animationCallback;
        // With no registered callback, the end is handled without notifying anyone.
        if (animationCallback != null) {
            animationCallback.a(drawable.callbackDrawable);
        }
    }
}
