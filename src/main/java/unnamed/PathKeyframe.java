/*
 * Wraps a PointF keyframe and precomputes an android.graphics.Path from its start point to its end
 * point. The constructor passes the source's values and frames to the superclass and keeps the
 * source for its control points.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends Keyframe<PointF> {
    public Path path;
    /**
     * Used only for its startPath and endPath control offsets.
     */
    public final Keyframe<PointF> source;

    public PathKeyframe(LottieComposition prefs, Keyframe<PointF> keyframe) {
        super(prefs,
                keyframe.startValue, keyframe.endValue,
                keyframe.startInterpolator, keyframe.endInterpolator, keyframe.yInterpolator,
                keyframe.startFrame, keyframe.endFrame);
        this.source = keyframe;
        this.buildPath();
    }

    public final void buildPath() {
        PointF endPoint = this.endValue;
        PointF startPoint = this.startValue;
        // If either point is null or the two are equal, buildPath leaves path as it was.
        int isSamePoint = endPoint != null && startPoint != null &&
                startPoint.equals(endPoint.x, endPoint.y) ? 1 : 0;
        if (startPoint != null && endPoint != null && isSamePoint == 0) {
            Path result = new Path();
            result.moveTo(startPoint.x, startPoint.y);
            Keyframe<PointF> keyframe = this.source;
            PointF startControlPoint = keyframe.startPath;
            PointF endControlPoint = keyframe.endPath;
            ThreadLocal obj = ThreadLocalHolder.threadLocal;
            // Without both control points, or with both of length zero, the segment is a straight
            // line.
            if (startControlPoint == null || endControlPoint == null) {
                result.lineTo(endPoint.x, endPoint.y);
            } else {
                float isZeroLen = startControlPoint.length();
                float endLen = endControlPoint.length();
                if (isZeroLen == 0 && endLen == 0) {
                    result.lineTo(endPoint.x, endPoint.y);
                } else {
                    // Control points are offsets from their own endpoint, so each is added to the
                    // point it belongs to.
                    result.cubicTo(startPoint.x + startControlPoint.x,
                                   startPoint.y + startControlPoint.y,
                                   endPoint.x + endControlPoint.x,
                                   endPoint.y + endControlPoint.y,
                            endPoint.x, endPoint.y);
                }
            }
            this.path = result;
        }
    }
}
