package unnamed;

/** What an animation pool is bound to: the callback told when its drawable's animation ends (MaterialSpinnerDrawable's). */
public abstract class FlowListener<T> extends androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback {
}
