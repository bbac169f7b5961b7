/*
 * InsetDrawable that keeps its insets but reports no padding and -1 for minimum width and height,
 * instead of the values InsetDrawable would compute.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class UnconstrainedInsetDrawable extends InsetDrawable {
    @Override
    public final boolean getPadding(Rect rect) {
        // The rect is left untouched and false is returned.
        return false;
    }

    @Override
    public final int getMinimumHeight() {
        return -1;
    }

    @Override
    public final int getMinimumWidth() {
        return -1;
    }

    public UnconstrainedInsetDrawable(Drawable drawable, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(drawable, insetLeft, insetTop, insetRight, insetBottom);
    }
}
