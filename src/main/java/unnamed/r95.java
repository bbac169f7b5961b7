package unnamed;

import android.graphics.RectF;

/** A corner size as a fraction of the bounds' shorter side (Material's RelativeCornerSize, a shrunk name). */
public final class r95 implements no0 {
    public final float percent;

    public r95(float percent) {
        this.percent = percent;
    }

    @Override
    public float a(RectF bounds) {
        return percent * Math.min(bounds.width(), bounds.height());
    }
}
