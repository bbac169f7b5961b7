package unnamed;

import android.graphics.PathMeasure;

/** The animation library's drawing helpers: the path measure that each thread keeps for its own. */
public final class ThreadLocalHolder {
    public static final ThreadLocal<PathMeasure> threadLocal = ThreadLocal.withInitial(PathMeasure::new);

    private ThreadLocalHolder() {
    }

    /** The screen's density: how many pixels a dp takes. */
    public static float getScale() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }
}
