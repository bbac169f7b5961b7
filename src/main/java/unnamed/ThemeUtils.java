package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

/** AppCompat's theme checks, as the tinted widgets call them. */
public final class ThemeUtils {
    public static final int[] STATE_DISABLED = {-android.R.attr.state_enabled};
    public static final int[] STATE_FOCUSED = {android.R.attr.state_focused};
    public static final int[] STATE_PRESSED = {android.R.attr.state_pressed};
    public static final int[] STATE_CHECKED = {android.R.attr.state_checked};
    public static final int[] STATE_ENABLED = {android.R.attr.state_enabled};

    private ThemeUtils() {
    }

    /** The colour that the context's theme gives the attribute, or 0. */
    public static int getThemeColor(int attr, Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[] {attr});
        try {
            return array.getColor(0, 0);
        } finally {
            array.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(int attr, Context context) {
        TypedArray array = context.obtainStyledAttributes(new int[] {attr});
        try {
            return array.getColorStateList(0);
        } finally {
            array.recycle();
        }
    }

    /**
     * The attribute's disabled colour: its list's colour for a disabled state, else its colour
     * faded by the theme's disabledAlpha.
     */
    public static int getDisabledThemeColor(int attr, Context context) {
        ColorStateList list = getThemeColorStateList(attr, context);
        if (list != null && list.isStateful()) {
            return list.getColorForState(STATE_DISABLED, list.getDefaultColor());
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, value, true);
        int color = getThemeColor(attr, context);
        return (color & 0x00ffffff) | (Math.round(Color.alpha(color) * value.getFloat()) << 24);
    }

    /** Logs an error when the context's theme is not an AppCompat one (it gives no colorAccent). */
    public static void checkAppCompatTheme(Context context, View view) {
        TypedArray array = context.obtainStyledAttributes(new int[] {R.attr.colorAccent});
        try {
            if (!array.hasValue(0)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            array.recycle();
        }
    }

    /** The view's attributes of the set, with the style's defaults. */
    public static TypedArray obtainStyledAttributes(Context context, android.util.AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }
}
