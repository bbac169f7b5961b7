package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/** A drawable's animation state: ended by finishAnimation, then the callback is told. */
public abstract class PagerState {
    public Animatable2Compat.AnimationCallback animationCallback;
    public Drawable drawable;
    /** The index of the colour that the indicator shows; each repeat of its animation moves it on. */
    public int cycleIndex;
    /** Set when the colour index moved, until the drawable has read it. */
    public boolean cycleChanged;
    /** The indicator's colours. */
    public Spec spec;

    public abstract void finishAnimation();

    /** The colours that an indeterminate indicator cycles through. */
    public static class Spec {
        public int[] values = new int[0];
    }
}
