package unnamed;

import android.util.DisplayMetrics;

/** The screen's metrics, as the life cycle reads them. */
public final class DisplayMetricsHolder {
    public DisplayMetrics metrics;
}
