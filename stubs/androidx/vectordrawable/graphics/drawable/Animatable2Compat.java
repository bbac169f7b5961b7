// Stand-in for AndroidX VectorDrawable's Animatable2Compat: its animation callback, whose ends the
// callers also call by the short names a (end) and b (start).
package androidx.vectordrawable.graphics.drawable;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public interface Animatable2Compat extends Animatable {
    abstract class AnimationCallback {
        public void onAnimationStart(Drawable drawable) {
        }

        public void onAnimationEnd(Drawable drawable) {
        }

        public final void a(Drawable drawable) {
            onAnimationEnd(drawable);
        }

        public final void b(Drawable drawable) {
            onAnimationStart(drawable);
        }
    }
}
