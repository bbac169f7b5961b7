package unnamed;

import android.graphics.RectF;

/** A corner size as a fraction of the bounds' shorter side (Material's RelativeCornerSize). */
public final class RelativeCornerSize implements CornerSize {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return percent * Math.min(bounds.width(), bounds.height());
    }
}
