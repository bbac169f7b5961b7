package unnamed;

import java.util.List;

public final class ScaleKeyframeAnimation extends ValueAnimation<ScaleXY> {

    /**
     * With an evaluator, values are interpolated. A missing end frame counts as Float.MAX_VALUE
     * and a missing end value as the start value.
     */
    @Override
    public final ScaleXY getValueAt(Keyframe<ScaleXY> keyframe, float keyframeProgress) {
        ValueEvaluator evaluator = this.valueEvaluator;
        Object startValue = keyframe.startValue;
        ScaleXY result;
        if (evaluator != null) {
            float startFrame = keyframe.startFrame;
            Float endFrameValue = keyframe.endFrame;
            float endFrame = endFrameValue == null ? Float.MAX_VALUE : endFrameValue.floatValue();
            ScaleXY start = (ScaleXY) startValue;
            Object endValue = keyframe.endValue;
            result = (ScaleXY) evaluator.evaluate(startFrame, endFrame, start, endValue == null ? start : (ScaleXY) endValue, keyframeProgress, getInterpolatedProgress(), progress);
        } else {
            // Without an evaluator, the value holds at the start and switches to the end value
            // only at progress exactly 1.
            if (keyframeProgress == 1.0F) {
                Object endValue = keyframe.endValue;
                if (endValue != null) {
                    return (ScaleXY) endValue;
                }
            }

            result = (ScaleXY) startValue;
        }

        return result;
    }

    public ScaleKeyframeAnimation(List keyframes) {
        super(keyframes);
    }
}
