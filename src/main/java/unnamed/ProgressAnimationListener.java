/*
 * Forwards the animated value of each animation frame to the AnimatedProgressView as its progress.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedProgressView animatedView;

    public ProgressAnimationListener(AnimatedProgressView animatedView) {
        this.animatedView = animatedView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires a float-valued animator; an int-valued animator throws
        // ClassCastException here.
        float value = (Float) valueAnimator.getAnimatedValue();
        animatedView.setProgress(value);
    }
}
