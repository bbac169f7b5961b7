package unnamed;

import android.animation.ValueAnimator;

/** Fades the clear-text icon with the animated value. */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextIconDelegate owner;
    public final int type;

    public AlphaUpdateListener(ClearTextIconDelegate owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        owner.endIconView.setAlpha((Float) animator.getAnimatedValue());
    }
}
