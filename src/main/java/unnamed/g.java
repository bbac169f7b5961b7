package unnamed;

import android.graphics.RectF;

/** A corner size in pixels, whatever the bounds (Material's AbsoluteCornerSize, a shrunk name). */
public final class g implements no0 {
    public final float size;

    public g(float size) {
        this.size = size;
    }

    @Override
    public float a(RectF bounds) {
        return size;
    }
}
