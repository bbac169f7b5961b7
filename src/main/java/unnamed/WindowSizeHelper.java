/*
 * Reads window sizing from a context. getWindowSizeClass maps the configuration's dp width and
 * height to a code from 2 to 5. getMaxLayoutWidth reads a themed layout dimension and caps it with
 * a dimension resource unless a boolean resource is true.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public final class WindowSizeHelper {
    public Context context;

    public static WindowSizeHelper of(Context context) {
        WindowSizeHelper util = new WindowSizeHelper();
        util.context = context;
        return util;
    }

    public final int getWindowSizeClass() {
        Configuration config = context.getResources().getConfiguration();
        int dpWidth = config.screenWidthDp;
        int dpHeight = config.screenHeightDp;
        // A smallest width or width over 600dp gives 5. Below 500dp wide, 3 or 2 (split at 360dp)
        // needs width at most 480 or height at most 640, otherwise 4. Examples: 411x891 gives 3,
        // and 490x800 gives 4.
        if (config.smallestScreenWidthDp <= 600 && dpWidth <= 600 &&
                (dpWidth <= 960 || dpHeight <= 720) && (dpWidth <= 720 || dpHeight <= 960)) {
            if (dpWidth < 500 && (dpWidth <= 640 || dpHeight <= 480)
                    && (dpWidth <= 480 || dpHeight <= 640)) {
                return dpWidth >= 360 ? 3 : 2;
            }
            return 4;
        }
        return 5;
    }

    public final int getMaxLayoutWidth() {
        int[] styleable = AttrIds.layoutAttrs;
        TypedArray a = context.obtainStyledAttributes(null, styleable, 2130968586, 0);
        // getLayoutDimension returns 0 when the attribute is absent. It can also return negative
        // match_parent or wrap_content values, which Math.min keeps.
        int width = a.getLayoutDimension(13, 0);
        Resources res = context.getResources();
        if (!context.getResources().getBoolean(2131034112)) {
            int maxWidth = res.getDimensionPixelSize(2131165193);
            width = Math.min(width, maxWidth);
        }
        a.recycle();
        return width;
    }
}
