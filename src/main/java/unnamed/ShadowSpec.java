package unnamed;

import java.util.List;

/** A gradient's colours as parsed, from which it makes the animation that plays them. */
public final class ShadowSpec extends ListPairBase {
    public ShadowSpec(List<Keyframe<PointValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public final BaseKeyframeAnimation<PointValue, PointValue> createAnimation() {
        return new GradientColorAnimation(keyframes);
    }
}
