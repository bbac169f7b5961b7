package unnamed;

import java.util.List;

/** An animatable value as parsed: its keyframes, from which it makes the animation that plays them. */
public abstract class ListPairBase {
    public final List keyframes;

    public ListPairBase(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract BaseKeyframeAnimation createAnimation();
}
