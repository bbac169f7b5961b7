package unnamed;

import android.graphics.RectF;

/** A corner's size (Material's CornerSize, a shrunk name): a is its size in pixels for the shape's bounds. */
public interface no0 {
    float a(RectF bounds);
}
