package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/** An easing along the cubic Bezier curve from (0, 0) to (1, 1) through the two control points. */
public final class BezierCurves {
    private BezierCurves() {
    }

    /** Throws IllegalArgumentException where the curve loops back on itself. */
    public static Interpolator create(float controlX1, float controlY1, float controlX2, float controlY2) {
        return new PathInterpolator(controlX1, controlY1, controlX2, controlY2);
    }
}
