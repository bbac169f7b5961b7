package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A shape as parsed. The first commit names two by this name: a rectangle (its centre, size and corner
 * roundness, each animatable) and a path (its first point, its cubic curves, and whether it closes).
 */
public final class ShapeData {
    public final String name;
    public final KeyframeSource<PointF, PointF> position;
    public final KeyframeSource<PointF, PointF> size;
    public final FloatAnimation roundness;
    public final boolean hidden;
    public final ArrayList<CubicCurveData> curves = new ArrayList<>();
    public PointF initialPoint;
    public boolean closed;

    public ShapeData() {
        this(null, null, null, null, false);
    }

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        this();
        this.initialPoint = initialPoint;
        this.closed = closed;
        this.curves.addAll(curves);
    }

    public ShapeData(String name, KeyframeSource<PointF, PointF> position, KeyframeSource<PointF, PointF> size,
            FloatAnimation roundness, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.roundness = roundness;
        this.hidden = hidden;
    }

    public void setInitialPoint(float x, float y) {
        if (initialPoint == null) {
            initialPoint = new PointF();
        }
        initialPoint.set(x, y);
    }
}
