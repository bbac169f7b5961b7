package unnamed;

import java.util.List;

/** A colour (ARGB) animated between its keyframes' colours, blended in linear light. */
public final class ColorKeyframeAnimation extends ValueAnimation<Integer> {
    public ColorKeyframeAnimation(List<? extends Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public final Integer getValueAt(Keyframe<Integer> keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }

    public final int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe == null || keyframe.startValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        int start = keyframe.startValue;
        int end = keyframe.endValue == null ? start : keyframe.endValue;
        if (valueEvaluator != null) {
            Integer value = (Integer) valueEvaluator.evaluate(keyframe.startFrame,
                    keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame, start, end,
                    keyframeProgress, getInterpolatedProgress(), progress);
            if (value != null) {
                return value;
            }
        }
        return evaluate(keyframeProgress, start, end);
    }

    /** The colour a fraction of the way from start to end. */
    public static int evaluate(float fraction, int start, int end) {
        float clamped = Math.max(0f, Math.min(1f, fraction));
        int alpha = Math.round(MathUtils.lerp(start >>> 24, end >>> 24, clamped));
        return alpha << 24 | blend(start >> 16, end >> 16, clamped) << 16 | blend(start >> 8, end >> 8, clamped) << 8
                | blend(start, end, clamped);
    }

    /** One 8-bit channel blended in linear light (gamma 2.2). */
    private static int blend(int start, int end, float fraction) {
        double from = Math.pow((start & 0xff) / 255.0, 2.2);
        double to = Math.pow((end & 0xff) / 255.0, 2.2);
        return (int) Math.round(Math.pow(from + fraction * (to - from), 1 / 2.2) * 255.0);
    }
}
