package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;

/** A drawable that tells its animation callbacks when its animation starts (AnimationCallbackListener). */
public abstract class CallbackDrawable extends Drawable {
    public ArrayList<Animatable2Compat.AnimationCallback> callbacks;
    /** True while the callbacks are being told, so that none is told twice. */
    public boolean notifying;
}
