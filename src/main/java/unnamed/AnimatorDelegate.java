/*
 * Adapts Android animator events to an AnimationCallbacks object: start and end are forwarded to
 * its onStart and onEnd, while all other listener events keep the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorDelegate extends AnimatorListenerAdapter {
    public final AnimationCallbacks delegate;

    public AnimatorDelegate(AnimationCallbacks animationCallbacks) {
        this.delegate = animationCallbacks;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.delegate.onEnd();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.delegate.onStart();
    }
}
