// Stand-in for AndroidX vectordrawable's VectorDrawableCompat: the type alone; vectors are the
// platform's VectorDrawable here.
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Drawable;

public abstract class VectorDrawableCompat extends Drawable {
}
