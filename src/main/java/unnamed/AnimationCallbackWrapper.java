/*
 * Adapts a compat animation callback to the platform Animatable2 callback type, so that it can be
 * registered on a platform drawable; each start and end event is passed straight to the wrapped
 * callback with the same drawable.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationCallbackWrapper extends Animatable2.AnimationCallback {
    public final Animatable2Compat.AnimationCallback callback;

    public AnimationCallbackWrapper(Animatable2Compat.AnimationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        callback.onAnimationEnd(drawable);
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        callback.onAnimationStart(drawable);
    }
}
