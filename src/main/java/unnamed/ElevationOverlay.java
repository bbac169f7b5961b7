/*
 * Tints a background color for a given elevation, using theme values read once in the constructor.
 * compositeOverlay acts only when the overlay is enabled and the color, made opaque, equals
 * baseColor; any other color is returned unchanged. It layers surfaceColor over the color by an
 * elevation-based fraction, optionally blends overlayColor on top, and restores the caller's
 * original alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class ElevationOverlay {
    public final boolean enabled;
    public final float displayDensity;
    public final int baseColor;
    public final int overlayColor;
    public final int surfaceColor;

    // Blends the surface color over a background color according to elevation.
    public final int compositeOverlay(float elevation, int color) {
        if (this.enabled && ColorMath.withAlpha(color, 255) == this.baseColor) {
            float density = this.displayDensity;
            float fraction;
            if (!(density <= 0.0f) && !(elevation <= 0.0f)) {
                // fraction = min((4.5·ln(1 + elevation/density) + 2)/100, 1). For example,
                // elevation equal to density gives (4.5·0.693 + 2)/100 ≈ 0.051; a zero or negative
                // density or elevation gives 0.
                fraction = Math.min(((float) Math.log1p(elevation / density) * 4.5f + 2.0f) / 100.0f, 1.0f);
            } else {
                fraction = 0.0f;
            }
            // The alpha is saved so the blend works on an opaque color and the result keeps the
            // input's transparency.
            int alpha = Color.alpha(color);
            int layered = ThemeAttrs.layerColor(ColorMath.withAlpha(color, 255), fraction, this.surfaceColor);
            if (fraction > 0.0f) {
                int overlay = this.overlayColor;
                // An overlayColor of 0 turns the extra layer off. When it is used, it gets alpha
                // ROUNDED_OFFSET, which is 5 of 255.
                if (overlay != 0) {
                    layered = ColorMath.blendColors(ColorMath.withAlpha(overlay, ROUNDED_OFFSET), layered);
                }
            }
            return ColorMath.withAlpha(layered, alpha);
        }
        return color;
    }

    public ElevationOverlay(Context themedContext) {
        boolean enabled = ThemeAttrs.resolveBoolean(themedContext, 2130969183, false);
        int surfaceColor = ThemeAttrs.resolveColorAttrOrDefault(themedContext, 2130969182, 0);
        int overlayColor = ThemeAttrs.resolveColorAttrOrDefault(themedContext, 2130969181, 0);
        int baseColor = ThemeAttrs.resolveColorAttrOrDefault(themedContext, 2130969017, 0);
        // Density makes the elevation a display-independent ratio in compositeOverlay.
        float density = themedContext.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.surfaceColor = surfaceColor;
        this.overlayColor = overlayColor;
        this.baseColor = baseColor;
        this.displayDensity = density;
    }
    public static final int ROUNDED_OFFSET;
    static {
        // Math.round(5.1000000000000005) rounds to 5.
        ROUNDED_OFFSET = (int) Math.round(5.1000000000000005d);
    }
}
