// Stand-in for AndroidX Interpolator's FastOutSlowInInterpolator (androidx.interpolator.view.animation): the
// standard easing curve, cubic Bezier (0.4, 0) (0.2, 1), drawn by the platform's PathInterpolator.
package androidx.interpolator.view.animation;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class FastOutSlowInInterpolator implements Interpolator {
    private final PathInterpolator curve = new PathInterpolator(0.4f, 0f, 0.2f, 1f);

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
