/*
 * Offers two static helpers that size a shadow from a size and a maximum shadow size. The Drawable
 * overrides draw nothing and report opacity 0, which is PixelFormat.UNKNOWN.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {

    /**
     * Example: size 4 and maximum 10 with the flag set give 4 + (1 − 0.7071) × 10 ≈ 6.93; without
     * the flag the result is 4.
     */
    public static float computeShadowOffset(float size, float maxShadowSize, boolean offsetPercentageRespected) {
        if (offsetPercentageRespected) {
            return (float) (size + ((1.0d - COS_45_DEGREES) * maxShadowSize));
        }
        return size;
    }

    /**
     * Applies the same extra term to 1.5 times the size, so 4 and 10 give 6 + 2.93 ≈ 8.93.
     */
    public static float computeShadowExtent(float size, float maxShadowSize, boolean respectOffsetPercentage) {
        if (respectOffsetPercentage) {
            return (float) (size * 1.5f + ((1.0d - COS_45_DEGREES) * maxShadowSize));
        }
        return 1.5f * size;
    }

    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));

    @Override
    public final void draw(Canvas canvas) {

    }

    @Override
    public final void setAlpha(int i) {

    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public final int getOpacity() {
        return 0;
    }
}
