package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointFKeyframeList extends ListPairBase {
    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        return new PointKeyframeAnimation((List) keyframes);
    }

    public PointFKeyframeList(List list) {
        super(list);
    }
}
