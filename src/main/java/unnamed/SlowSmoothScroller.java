/*
 * RecyclerView smooth scroller that scrolls slower than the library default by spending 100 ms per
 * inch.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    public SlowSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // At 400 dpi this gives 0.25 ms per pixel, four times LinearSmoothScroller's default of 25
        // ms per inch.
        return 100.0f / ((float) displayMetrics.densityDpi);
    }
}
