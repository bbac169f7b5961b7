package unnamed;

import java.util.List;

/** An animatable value as parsed: its keyframes, from which it makes the animation that plays them. */
public abstract class ListPairBase {
    public final List keyframes;

    public ListPairBase(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation createAnimation();

    /** True when the value holds still: no keyframes, or a single one without an interpolator. */
    public boolean isEmpty() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && ((Keyframe<?>) keyframes.get(0)).hasNoInterpolator());
    }
}
