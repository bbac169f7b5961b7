package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable background whose fill follows its elevation through the theme's elevation overlay. */
public class ShapeDrawable extends Drawable {
    public final ShapeState state = new ShapeState();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setElevation(float elevation) {
        if (state.elevation != elevation) {
            state.elevation = elevation;
            refresh();
        }
    }

    /** Recomputes the fill after the elevation or the parents' offset changed. */
    public void refresh() {
        float z = state.elevation + state.parentOffset;
        ElevationOverlay overlay = state.elevationOverlay;
        paint.setColor(overlay != null ? overlay.compositeOverlay(z, state.fillColor) : state.fillColor);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static final class ShapeState {
        public ElevationOverlay elevationOverlay;
        public float elevation;
        public float parentOffset;
        public int fillColor;
    }
}
