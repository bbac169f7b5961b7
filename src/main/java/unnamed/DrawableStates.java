package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

/** AppCompat's drawable state fix. */
public final class DrawableStates {
    public static final int[] states = {android.R.attr.state_checked};
    public static final int[] emptyStates = new int[0];

    private DrawableStates() {
    }

    /** The tint mode of an attribute's value, or the default where the value names none. */
    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }

    /**
     * On API 29 and 30 a ColorStateListDrawable keeps a stale colour until its state changes:
     * its state is switched away and back.
     */
    public static void clear(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 31
                && "android.graphics.drawable.ColorStateListDrawable".equals(drawable.getClass().getName())) {
            int[] state = drawable.getState();
            drawable.setState(state == null || state.length == 0 ? states : emptyStates);
            drawable.setState(state);
        }
    }
}
