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
        xo mode = drawable.asyncUpdates;
        if (mode == null) {
            mode = xk3.a;
        }
        if (mode == xo.ENABLED) {
            drawable.invalidateSelf();
            return;
        }
        CompositionLayer layer = drawable.compositionLayer;
        if (layer != null) {
            layer.setProgress(drawable.animator.c());
        }
    }
}
