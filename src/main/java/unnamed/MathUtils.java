package unnamed;

/** The animation library's arithmetic. */
public final class MathUtils {
    /** The origin, shared: never to be changed. */
    public static final android.graphics.PointF ZERO_POINT = new android.graphics.PointF();

    private MathUtils() {
    }

    /** The value a fraction of the way from a to b. */
    public static float lerp(float a, float b, float fraction) {
        return a + fraction * (b - a);
    }

    /** The value kept within min and max. */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The value kept within min and max. */
    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** Adds the content's resolved key path to the accumulator when the key path ends at its name at this depth. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, java.util.List<KeyPath> accumulator,
            KeyPath currentPartialKeyPath, ListenerBundle content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(currentPartialKeyPath.addKey(content.getName()).resolve(content));
        }
    }

    /** Draws a path shape into the path: from its first point along its curves (straight where a curve's controls sit on its ends). */
    public static void getPathFromData(ShapeData shapeData, android.graphics.Path outPath) {
        outPath.reset();
        android.graphics.PointF initialPoint = shapeData.initialPoint;
        outPath.moveTo(initialPoint.x, initialPoint.y);
        android.graphics.PointF previous = new android.graphics.PointF(initialPoint.x, initialPoint.y);
        for (int i = 0; i < shapeData.curves.size(); i++) {
            CubicCurveData curve = shapeData.curves.get(i);
            if (curve.controlPoint1.equals(previous.x, previous.y) && curve.controlPoint2.equals(curve.vertex.x, curve.vertex.y)) {
                outPath.lineTo(curve.vertex.x, curve.vertex.y);
            } else {
                outPath.cubicTo(curve.controlPoint1.x, curve.controlPoint1.y, curve.controlPoint2.x, curve.controlPoint2.y, curve.vertex.x, curve.vertex.y);
            }
            previous.set(curve.vertex.x, curve.vertex.y);
        }
        if (shapeData.closed) {
            outPath.close();
        }
    }
}
