// Stand-in for AndroidX core's WrappedDrawable: a drawable that wraps another.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Drawable;

public interface WrappedDrawable {
    Drawable getWrappedDrawable();

    void setWrappedDrawable(Drawable drawable);
}
