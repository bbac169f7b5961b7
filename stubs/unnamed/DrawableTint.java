// Stand-in for AndroidX core's DrawableCompat (tinting), under the name the code calls it by.
package unnamed;

import android.graphics.drawable.Drawable;

/** The platform tints drawables itself. */
public final class DrawableTint {
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setTint(Drawable drawable, int color) {
        drawable.setTint(color);
    }
}
