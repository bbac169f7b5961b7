package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Drawable helpers: wrap gives a drawable that can be tinted, which on current platforms is the
 * drawable itself.
 */
public final class DrawableHelper {

    private DrawableHelper() {
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }
}
