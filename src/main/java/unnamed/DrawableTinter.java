package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Tinting of drawables.
 */
public final class DrawableTinter {
    private DrawableTinter() {
    }

    /** Tints the drawable in the given colour. */
    public static void tint(Drawable drawable, int color) {
        drawable.mutate().setTint(color);
    }
}
