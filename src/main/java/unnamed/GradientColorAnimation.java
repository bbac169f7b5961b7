package unnamed;

import java.util.List;

/** A gradient's colours and positions animated between its keyframes' gradients, stop by stop. */
public final class GradientColorAnimation extends ValueAnimation<PointValue> {
    private final PointValue gradientColor;

    public GradientColorAnimation(List<? extends Keyframe<PointValue>> keyframes) {
        super(keyframes);
        PointValue first = keyframes.isEmpty() ? null : keyframes.get(0).startValue;
        int size = first == null ? 0 : first.colors.length;
        gradientColor = new PointValue(new float[size], new int[size]);
    }

    @Override
    public final PointValue getValueAt(Keyframe<PointValue> keyframe, float keyframeProgress) {
        PointValue start = keyframe.startValue;
        PointValue end = keyframe.endValue == null ? start : keyframe.endValue;
        for (int i = 0; i < gradientColor.colors.length && i < start.colors.length && i < end.colors.length; i++) {
            gradientColor.positions[i] = MathUtils.lerp(start.positions[i], end.positions[i], keyframeProgress);
            gradientColor.colors[i] = ColorKeyframeAnimation.evaluate(keyframeProgress, start.colors[i], end.colors[i]);
        }
        return gradientColor;
    }
}
