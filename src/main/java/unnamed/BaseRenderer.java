package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Base for indicator renderers; the state given to the constructor is kept for the renderer's
 * whole life.
 */
public abstract class BaseRenderer<S extends IndicatorAttributes> {
    public final S state;

    public BaseRenderer(S drawerState) {
        state = drawerState;
    }

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void drawBackground(Canvas canvas, Paint paint, int width, int height);

    public abstract void drawItem(Canvas canvas, Paint paint, Bounds bounds, int itemPosition);

    public abstract void drawProgress(Canvas canvas, Paint paint, float effectiveProgress, float dominantColorProportion, int dominantPosition, int nextPosition, int lastPosition);

    public abstract void drawFrame(Canvas canvas, Rect viewport, float scrollPercentage, boolean scrollEnabled, boolean hideWhenUnscrollable);

    /**
     * Mutable holder for one indicator segment, handed to drawItem: its colour (width) and gap
     * (height), and its start and end as fractions of the track (offsetX, offsetY).
     */
    public static final class Bounds {
        public int width;
        public int height;
        public float offsetX;
        public float offsetY;
    }
}
