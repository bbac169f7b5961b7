/*
 * Produces the Path for a shape at a given progress inside one keyframe. getValueAt blends the
 * start and end shapes point by point into the reused tempShape, runs the result through any shape
 * modifiers, and draws it into tempPath. If a value evaluator is set, its result replaces that
 * path. Because the temp objects are reused, each call overwrites the Path returned by the
 * previous call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    public Path cachedPathA;
    public Path cachedPathB;
    public List<ShapeModifier> shapeModifiers;
    public final ShapeData tempShape = new ShapeData();
    public final Path tempPath = new Path();

    public ShapeKeyframeAnimation(List list) {
        super(list);
    }

    @Override // unnamed.BaseKeyframeAnimation
    public final Object getValueAt(Keyframe keyframe, float keyframeProgress) {
        ShapeData startShape = (ShapeData) keyframe.startValue;
        ShapeData endShape = (ShapeData) keyframe.endValue;
        ShapeData targetShape;
        // A keyframe with no end value holds still: the target equals the start, so every blended
        // point stays at the start point.
        if (endShape == null) {
            targetShape = startShape;
        } else {
            targetShape = endShape;
        }
        ShapeData shapeData = this.tempShape;
        if (shapeData.initialPoint == null) {
            shapeData.initialPoint = new PointF();
        }
        // The blended shape is closed if either shape is closed.
        shapeData.closed = startShape.closed || targetShape.closed;
        ArrayList startCurves = startShape.curves;
        int startCount = startCurves.size();
        int targetCount = targetShape.curves.size();
        ArrayList targetCurves = targetShape.curves;
        // A mismatch in curve counts only logs a warning; the blend uses the smaller count, so
        // shapes with 5 and 3 curves give 3 blended curves and the extra two are ignored.
        if (startCount != targetCount) {
            LogUtils2.warning("Curves must have the same number of control points. Shape 1: " + startCurves.size() + "\tShape 2: " + targetCurves.size());
        }
        int min = Math.min(startCurves.size(), targetCurves.size());
        ArrayList list = shapeData.curves;
        // tempShape's curve list is grown or shrunk to exactly min entries, keeping the existing
        // CubicCurveData objects instead of reallocating them on every call.
        if (list.size() < min) {
            for (int size = list.size(); size < min; size++) {
                list.add(new CubicCurveData());
            }
        } else if (list.size() > min) {
            for (int size2 = list.size() - 1; size2 >= min; size2--) {
                list.remove(list.size() - 1);
            }
        }
        PointF startPoint = startShape.initialPoint;
        PointF endPoint = targetShape.initialPoint;
        // Each point moves from its start value toward its target value by keyframeProgress, and
        // the loop below does the same for both control points and the vertex of every curve.
        shapeData.setInitialPoint(MathUtils.lerp(startPoint.x, endPoint.x, keyframeProgress), MathUtils.lerp(startPoint.y, endPoint.y, keyframeProgress));
        for (int size3 = list.size() - 1; size3 >= 0; size3--) {
            CubicCurveData cubicCurveData = (CubicCurveData) startCurves.get(size3);
            CubicCurveData cubicCurveData2 = (CubicCurveData) targetCurves.get(size3);
            PointF pointF4 = cubicCurveData.controlPoint1;
            PointF pointF5 = cubicCurveData2.controlPoint1;
            ((CubicCurveData) list.get(size3)).controlPoint1.set(MathUtils.lerp(pointF4.x, pointF5.x, keyframeProgress), MathUtils.lerp(pointF4.y, pointF5.y, keyframeProgress));
            ((CubicCurveData) list.get(size3)).controlPoint2.set(MathUtils.lerp(cubicCurveData.controlPoint2.x, cubicCurveData2.controlPoint2.x, keyframeProgress), MathUtils.lerp(cubicCurveData.controlPoint2.y, cubicCurveData2.controlPoint2.y, keyframeProgress));
            ((CubicCurveData) list.get(size3)).vertex.set(MathUtils.lerp(cubicCurveData.vertex.x, cubicCurveData2.vertex.x, keyframeProgress), MathUtils.lerp(cubicCurveData.vertex.y, cubicCurveData2.vertex.y, keyframeProgress));
        }
        List<ShapeModifier> list2 = this.shapeModifiers;
        if (list2 != null) {
            // Modifiers run from last to first, each taking the previous one's output, so the
            // final shapeData can be a different object than tempShape.
            for (int size4 = list2.size() - 1; size4 >= 0; size4--) {
                shapeData = this.shapeModifiers.get(size4).modifyShape(shapeData);
            }
        }
        Path path = this.tempPath;
        MathUtils.getPathFromData(shapeData, path);
        // cachedPathA and cachedPathB are created together the first time an evaluator is present
        // and are then rebuilt from the raw start and end shapes on each call. With no end shape,
        // the start path is passed as both ends.
        if (this.valueEvaluator != null) {
            if (this.cachedPathA == null) {
                this.cachedPathA = new Path();
                this.cachedPathB = new Path();
            }
            MathUtils.getPathFromData(startShape, this.cachedPathA);
            if (endShape != null) {
                MathUtils.getPathFromData(endShape, this.cachedPathB);
            }
            ValueEvaluator valueEvaluator = this.valueEvaluator;
            float startFrame = keyframe.startFrame;
            float endFrame = keyframe.endFrame;
            Path startPath = this.cachedPathA;
            path = (Path) valueEvaluator.evaluate(startFrame, endFrame, startPath, endShape == null ? startPath : this.cachedPathB, keyframeProgress, getInterpolatedProgress(), progress);
        }
        return path;
    }
}
