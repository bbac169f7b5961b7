/*
 * Turns a time interpolator upside down by returning one minus the delegate's value, so a delegate
 * value of 0.2 becomes 0.8. createReversible returns the interpolator unchanged when cond is true
 * and wraps it otherwise.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public final class ReverseInterpolator implements TimeInterpolator {
    public final TimeInterpolator mDelegate;

    public ReverseInterpolator(Interpolator interpolator) {
        this.mDelegate = interpolator;
    }

    public static TimeInterpolator createReversible(boolean cond, Interpolator interpolator) {
        return cond ? interpolator : new ReverseInterpolator(interpolator);
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input) {
        return 1.0f - this.mDelegate.getInterpolation(input);
    }
}
