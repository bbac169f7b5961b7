package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** The outline that a shape's corner and edge treatments draw into (Material's ShapePath). */
public final class PathBuilder2 {
    public final Path path = new Path();
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float shadowStartAngle;
    public float shadowSweepAngle;

    /** Starts over at (0, startY), with the given shadow arc. */
    public final void e(float startY, float shadowStartAngle, float shadowSweepAngle) {
        path.reset();
        startX = 0f;
        this.startY = startY;
        endX = 0f;
        endY = startY;
        this.shadowStartAngle = shadowStartAngle;
        this.shadowSweepAngle = shadowSweepAngle;
        path.moveTo(0f, startY);
    }

    /** Adds the arc of the oval in the box, from startAngle through sweepAngle degrees. */
    public final void a(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        RectF oval = new RectF(left, top, right, bottom);
        path.arcTo(oval, startAngle, sweepAngle, false);
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;
        double end = Math.toRadians(startAngle + sweepAngle);
        endX = centerX + (right - left) / 2f * (float) Math.cos(end);
        endY = centerY + (bottom - top) / 2f * (float) Math.sin(end);
    }

    /** Adds a straight line to (x, y). */
    public final void lineTo(float x, float y) {
        path.lineTo(x, y);
        endX = x;
        endY = y;
    }

    /** An operation that draws its part of the shape's shadow (Material's ShadowCompatOperation). */
    public abstract static class Node {
        public abstract void draw(Matrix transform, ShadowRenderer renderer, int alpha, Canvas canvas);
    }
}
