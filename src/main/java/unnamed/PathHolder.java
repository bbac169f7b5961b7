package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.List;

/**
 * The trim paths that a shape's outline passes through (the animation library's compound trim path):
 * each keeps the part of the outline between its start and end, shifted by its offset.
 */
public final class PathHolder {
    public final List<TrimPathContent> value = new ArrayList<>();
    private final PathMeasure pathMeasure = new PathMeasure();
    private final Path trimmed = new Path();

    public PathHolder(int ignored) {
    }

    public void transformPath(Path path) {
        for (int i = value.size() - 1; i >= 0; i--) {
            TrimPathContent trimPath = value.get(i);
            if (!trimPath.hidden) {
                applyTrim(path, trimPath.trimStartAnimation.getValue() / 100f,
                        trimPath.trimEndAnimation.getValue() / 100f, trimPath.trimOffsetAnimation.getValue() / 360f);
            }
        }
    }

    /** Keeps the fractions start to end of the path's length, both moved by the offset (a fraction of a turn). */
    private void applyTrim(Path path, float start, float end, float offset) {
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
        trimmed.reset();
        pathMeasure.getSegment(newStart, Math.min(newEnd, length), trimmed, true);
        if (newEnd > length) {
            pathMeasure.getSegment(0f, newEnd - length, trimmed, true);
        }
        path.set(trimmed);
    }
}
