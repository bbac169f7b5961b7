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

    /**
     * Keeps the part of the path between start and end (fractions of its length, either order), both moved
     * by offset (a fraction of a turn), wrapping past the end; the whole path when they span all of it.
     */
    public static void applyTrimPath(android.graphics.Path path, float start, float end, float offset) {
        android.graphics.PathMeasure pathMeasure = threadLocal.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        if (length == 0f || (start == 0f && end == 1f) || Math.abs(end - start - 1f) < 0.01f) {
            return;
        }
        float newStart = length * (Math.min(start, end) + offset);
        float newEnd = length * (Math.max(start, end) + offset);
        float shift = (float) Math.floor(newStart / length) * length;
        newStart -= shift;
        newEnd -= shift;
        android.graphics.Path trimmed = new android.graphics.Path();
        pathMeasure.getSegment(newStart, Math.min(newEnd, length), trimmed, true);
        if (newEnd > length) {
            pathMeasure.getSegment(0f, newEnd - length, trimmed, true);
        }
        path.set(trimmed);
    }
}
