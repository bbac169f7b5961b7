/*
 * On each animator frame, either invalidates the drawable or pushes the animator's current
 * progress into its composition layer, depending on the drawable's async-update mode.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LottieDrawable drawable;

    public DrawableAnimatorUpdateListener(LottieDrawable drawable) {
        this.drawable = drawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        LottieDrawable drawable = this.drawable;
        AsyncUpdates mode = drawable.K;
        // A null mode on the drawable falls back to the library-wide default.
        if (mode == null) {
            mode = LottieDefaults.defaultAsyncUpdates;
        }
        // When async updates are enabled, only invalidation happens here and the layer's progress
        // is left as is.
        if (mode == AsyncUpdates.ENABLED) {
            drawable.invalidateSelf();
            return;
        }
        CompositionLayer layer = drawable.compositionLayer;
        if (layer != null) {
            layer.setProgress(drawable.animator.c());
        }
    }
}
