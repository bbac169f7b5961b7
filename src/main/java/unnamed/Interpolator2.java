package unnamed;

/** An interpolator that also tells the value it last gave (`SpringValueInterpolator`'s active one). */
public interface Interpolator2 extends android.view.animation.Interpolator {
    float getCurrentValue();
}
