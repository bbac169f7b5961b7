package unnamed;

import java.util.List;

public final class g86 extends gj3 {

    /**
     * With an evaluator, values are interpolated. A missing end frame counts as Float.MAX_VALUE
     * and a missing end value as the start value.
     */
    @Override
    public final Object g(fj3 keyframe, float keyframeProgress) {
        pi7 evaluator = this.e;
        Object startValue = keyframe.b;
        vs1 result;
        if (evaluator != null) {
            float startFrame = keyframe.g;
            Float endFrameValue = keyframe.h;
            float endFrame = endFrameValue == null ? Float.MAX_VALUE : endFrameValue.floatValue();
            vs1 start = (vs1) startValue;
            Object endValue = keyframe.c;
            result = (vs1) evaluator.b(startFrame, endFrame, start, endValue == null ? start : (vs1) endValue, keyframeProgress, d(), d);
        } else {
            // Without an evaluator, the value holds at the start and switches to the end value
            // only at progress exactly 1.
            if (keyframeProgress == 1.0F) {
                Object endValue = keyframe.c;
                if (endValue != null) {
                    return (vs1) endValue;
                }
            }

            result = (vs1) startValue;
        }

        return result;
    }

    public g86(List keyframes) {
        super(keyframes);
    }
}
