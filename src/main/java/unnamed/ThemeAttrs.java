package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

/** Theme attribute look-ups and color layering. */
public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    /** The attribute's value in the context's theme, or null when the theme does not set it. */
    public static TypedValue resolve(int attr, Context context) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue resolveOrThrow(Context context, int attr, String component) {
        TypedValue value = resolve(attr, context);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    component, context.getResources().getResourceName(attr)));
        }
        return value;
    }

    public static int resolveColorAttrOrDefault(Context context, int attr, int defaultColor) {
        TypedValue value = resolve(attr, context);
        if (value == null) {
            return defaultColor;
        }
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** The overlay color at the given opacity laid over the background color. */
    public static int layerColor(int background, float overlayAlpha, int overlay) {
        int alpha = Math.round(Color.alpha(overlay) * overlayAlpha);
        return ColorMath.blendColors(ColorMath.withAlpha(overlay, alpha), background);
    }

    /** The theme's boolean attribute, or the default when the theme doesn't set it. */
    public static boolean resolveBoolean(Context context, int attr, boolean defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            return value.data != 0;
        }
        return defaultValue;
    }
}
