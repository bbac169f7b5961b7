/*
 * Forwards each frame of a float ValueAnimator to an AnimationTarget, passing the current animated
 * value together with a fixed float chosen when the listener was created.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationTarget target;
    public final float value;

    public AnimationUpdateListener(AnimationTarget target, float value) {
        this.target = target;
        this.value = value;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        this.target.update(animatedValue, this.value);
    }
}
