/*
 * Narrows RequestBuilderBase equality so that only another DrawableWrapper can compare equal, and
 * keeps the base hashCode consistent with it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableWrapper extends RequestBuilderBase<DrawableWrapper, Drawable> {
    @Override
    public final boolean equals(Object paramObject) {
        if (paramObject instanceof DrawableWrapper)
            return super.equals(paramObject);
        return false;
    }

    @Override
    public final int hashCode() {
        return super.hashCode();
    }
}
