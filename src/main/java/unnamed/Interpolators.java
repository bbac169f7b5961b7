/*
 * Shares single, stateless animation interpolator instances and offers helpers that map a progress
 * fraction onto a float or int range.
 */
package unnamed;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class Interpolators {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
    public static final OvershootInterpolator OVERSHOOT_INTERPOLATOR = new OvershootInterpolator();
    public static final FastOutSlowInInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static float lerp(float a, float b, float t) {
        return StringDecoder8.interpolate(b, a, t, a);
    }

    /**
     * Maps value from the span lowBound..highBound onto min..max and pins it to the ends outside
     * that span. For example, bounds 10..20 with value 15 pass the fraction 0.5 to lerp. If the
     * two bounds are equal, every non-NaN value is caught by one of the guards, so the division
     * never sees a zero span.
     */
    public static float clampLerp(float min, float max, float lowBound, float highBound, float value) {
        if (value <= lowBound) {
            return min;
        }
        if (value >= highBound) {
            return max;
        }
        return lerp(min, max, (value - lowBound) / (highBound - lowBound));
    }

    /**
     * Rounds progress times the span, then adds min: min 10, max 20 and progress 0.25 give
     * round(2.5) = 3, so the result is 13.
     */
    public static int lerpInt(int min, float progress, int max) {
        return Math.round(progress * (max - min)) + min;
    }
}
