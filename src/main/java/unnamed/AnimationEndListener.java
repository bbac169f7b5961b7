/*
 * Forwards an animator's end to its pager state: it finishes the state's animation, then, when an
 * animation callback is set, passes the state's drawable to that callback's a method.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final PagerState drawableOwner;

    public AnimationEndListener(PagerState pagerState) {
        super();
        this.drawableOwner = pagerState;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        PagerState pagerState = this.drawableOwner;
        // The animation is finished before the callback runs, so the callback sees the state after
        // the animation has ended.
        pagerState.finishAnimation();
        Animatable2Compat.AnimationCallback animationCallback = pagerState.animationCallback;
        if (animationCallback != null) {
            animationCallback.a(pagerState.drawable);
        }
    }
}
