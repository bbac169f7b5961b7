package unnamed;

import android.view.animation.Interpolator;

import java.util.List;

/**
 * An insets animation (the keyboard's, the system bars'): which insets move, and how far along
 * they are.
 */
public final class InsetsAnimation {
    public final Impl impl;

    public InsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        this.impl = new Impl(typeMask, interpolator, durationMillis);
    }

    public static class Impl {
        public final int typeMask;
        public final Interpolator interpolator;
        public final long durationMillis;
        public float fraction;

        public Impl(int typeMask, Interpolator interpolator, long durationMillis) {
            this.typeMask = typeMask;
            this.interpolator = interpolator;
            this.durationMillis = durationMillis;
        }

        public int getTypeMask() {
            return typeMask;
        }

        /** The fraction through the interpolator, or as it is when there is none. */
        public float getInterpolatedFraction() {
            return interpolator != null ? interpolator.getInterpolation(fraction) : fraction;
        }
    }

    /** Told of each step of the running insets animations. */
    public abstract static class Callback {
        public abstract WindowInsets2 onApplyWindowInsets(WindowInsets2 insets, List<InsetsAnimation> runningAnimations);
    }
}
