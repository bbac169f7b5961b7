package unnamed;

import java.util.List;

/** A colour's keyframes as parsed, from which it makes the animation that plays them. */
public final class ColorValue extends ListPairBase {
    public ColorValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public final BaseKeyframeAnimation<Integer, Integer> createAnimation() {
        return new ColorKeyframeAnimation(keyframes);
    }
}
