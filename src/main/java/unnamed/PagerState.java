package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/** A drawable's animation state: ended by finishAnimation, then the callback is told. */
public abstract class PagerState {
    public Animatable2Compat.AnimationCallback animationCallback;
    public Drawable drawable;

    public abstract void finishAnimation();
}
