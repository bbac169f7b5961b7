package unnamed;

import java.util.List;

/** A number animated between its keyframes' start and end values. */
public class FloatKeyframeAnimation extends ValueAnimation<Float> {
    public FloatKeyframeAnimation(List<? extends Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public final Float getValueAt(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe == null || keyframe.startValue == null) {
            return 0f;
        }
        float start = keyframe.startValue;
        float end = keyframe.endValue == null ? start : keyframe.endValue;
        return start + keyframeProgress * (end - start);
    }

    public final float getFloatValue() {
        return getValue();
    }
}
