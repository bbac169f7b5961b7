package unnamed;

import android.animation.ValueAnimator;

/** Lottie's value animator (written from DrawableAnimatorUpdateListener): runs 0..1 and reports its progress. */
public final class ProgressAnimator extends ValueAnimator {
    public ProgressAnimator() {
        setFloatValues(0f, 1f);
    }

    /** The animated progress, 0..1. */
    public final float c() {
        Object value = getAnimatedValue();
        return value instanceof Float ? (Float) value : getAnimatedFraction();
    }
}
