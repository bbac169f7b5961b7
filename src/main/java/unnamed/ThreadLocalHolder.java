package unnamed;

import android.graphics.PathMeasure;

/** The animation library's drawing helpers: the path measure that each thread keeps for its own. */
public final class ThreadLocalHolder {
    public static final ThreadLocal<PathMeasure> threadLocal = ThreadLocal.withInitial(PathMeasure::new);

    private ThreadLocalHolder() {
    }
}
