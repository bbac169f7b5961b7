package unnamed;

import java.util.List;

/** A number's keyframes as parsed, from which it makes the animation that plays them. */
public final class FloatAnimation implements KeyframeSource<Float, Float> {
    public final List<Keyframe<Float>> keyframes;

    public FloatAnimation(List<Keyframe<Float>> keyframes) {
        this.keyframes = keyframes;
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> getCurrentValue() {
        return new FloatKeyframeAnimation(keyframes);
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
