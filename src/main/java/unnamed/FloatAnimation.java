package unnamed;

import java.util.List;

/**
 * A number's keyframes as parsed, from which it makes the animation that plays them; the first commit
 * names the animation that it makes by this name too, so it is that animation as well.
 */
public final class FloatAnimation extends FloatKeyframeAnimation implements KeyframeSource<Float, Float> {
    public final List<Keyframe<Float>> keyframes;

    public FloatAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
        this.keyframes = keyframes;
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> getCurrentValue() {
        return new FloatAnimation(keyframes);
    }

    @Override
    public final List<Keyframe<Float>> getKeyframes() {
        return keyframes;
    }

    /** True when the value holds still: no keyframes, or a single one without an interpolator. */
    @Override
    public final boolean isEmpty() {
        return keyframes.isEmpty() || (keyframes.size() == 1 && keyframes.get(0).hasNoInterpolator());
    }
}
