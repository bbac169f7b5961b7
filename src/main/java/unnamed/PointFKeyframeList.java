/*
 * Wraps a list of PointF keyframes held by ListPairBase and serves it as a keyframe source; each
 * createAnimation or getCurrentValue call builds a new PointKeyframeAnimation over that same list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointFKeyframeList extends ListPairBase implements KeyframeSource<PointF, PointF> {
    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation((List) keyframes);
    }

    public PointFKeyframeList(List list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> getCurrentValue() {
        return createAnimation();
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        return keyframes;
    }
}
