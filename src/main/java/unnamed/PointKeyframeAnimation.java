package unnamed;

import android.graphics.PointF;

import java.util.List;

/** A point animated in a straight line between its keyframes' start and end points. */
public final class PointKeyframeAnimation extends ValueAnimation<PointF> {
    private final PointF point = new PointF();

    public PointKeyframeAnimation(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public final PointF getValueAt(Keyframe<PointF> keyframe, float keyframeProgress) {
        if (keyframe == null || keyframe.startValue == null) {
            point.set(0f, 0f);
            return point;
        }
        PointF start = keyframe.startValue;
        PointF end = keyframe.endValue == null ? start : keyframe.endValue;
        point.set(start.x + keyframeProgress * (end.x - start.x), start.y + keyframeProgress * (end.y - start.y));
        return point;
    }
}
