/*
 * Builds animators that drive an object property along the points of a graphics path.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public final class AnimatorFactory {
    /**
     * With a null type converter, the platform requires the property's value type to be PointF,
     * since path points are produced as PointF.
     */
    public static <T, V> ObjectAnimator createPathAnimator(T target, Property<T, V> property, Path path) {
        return ObjectAnimator.ofObject(target, property, null, path);
    }
}
