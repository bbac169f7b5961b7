package unnamed;

import java.util.List;

public final class PointKeyframeInterpolator extends ValueAnimation {
    public final PointValue reusablePoint;

    public PointKeyframeInterpolator(List list) {
        super(list);
        this.reusablePoint = new PointValue();
    }

    @Override
    public final Object getValueAt(Keyframe keyframe, float keyframeProgress) {
        Object startValue = keyframe.startValue;
        if (startValue != null) {
            Object endValue = keyframe.endValue;
            if (endValue != null) {
                PointValue start = (PointValue) startValue;
                PointValue end = (PointValue) endValue;
                ValueEvaluator valueEvaluator = this.valueEvaluator;
                if (valueEvaluator != null) {
                    Object evaluate = valueEvaluator.evaluate(keyframe.startFrame, keyframe.endFrame, start, end, keyframeProgress, getInterpolatedProgress(), progress);
                    if (evaluate != null) {
                        return (PointValue) evaluate;
                    }
                }
                PointValue point = this.reusablePoint;
                point.x = MathUtils.lerp(start.x, end.x, keyframeProgress);
                point.y = MathUtils.lerp(start.y, end.y, keyframeProgress);
                return point;
            }
        }
        throw new IllegalStateException("Missing values for keyframe.");
    }
}
