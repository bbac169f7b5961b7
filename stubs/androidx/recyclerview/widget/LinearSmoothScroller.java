// Stand-in for AndroidX RecyclerView's LinearSmoothScroller: the speed of a smooth scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.DisplayMetrics;

public class LinearSmoothScroller {
    public LinearSmoothScroller(Context context) {
    }

    /** Milliseconds to scroll one pixel: 25 ms an inch. */
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 25f / displayMetrics.densityDpi;
    }
}
