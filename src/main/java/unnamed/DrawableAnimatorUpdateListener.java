package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final mw3 drawable;

    public DrawableAnimatorUpdateListener(mw3 drawable) {
        this.drawable = drawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        mw3 drawable = this.drawable;
        xo mode = drawable.K;
        if (mode == null) {
            mode = xk3.a;
        }
        if (mode == xo.ENABLED) {
            drawable.invalidateSelf();
            return;
        }
        CompositionLayer layer = drawable.p;
        if (layer != null) {
            layer.setProgress(drawable.b_3.c());
        }
    }
}
