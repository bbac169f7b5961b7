package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.View;

/** AppCompat's theme checks, as the tinted widgets call them. */
public final class ThemeUtils {
    private ThemeUtils() {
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
}
