package unnamed;

import android.animation.ValueAnimator;

/** The exposed dropdown's icon animation: the end icon's alpha follows the animated value. */
public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ExposedDropdownDelegate owner;

    public AnimatorUpdateListener(ExposedDropdownDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        owner.endIconView.setAlpha((Float) animator.getAnimatedValue());
    }
}
