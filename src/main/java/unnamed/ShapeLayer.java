package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * The animation library's stroke: it strokes the paths of the contents after it in its group with its
 * paint, at the stroke's animated opacity (percent), width and dashes, scaled by the parent matrix.
 * A subclass sets the paint's colour or shader before this draws.
 */
public abstract class ShapeLayer implements WorkNode, BaseKeyframeAnimation.AnimationListener {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final LottieDrawable drawable;
    private final BaseKeyframeAnimation<Integer, Integer> opacityAnimation;
    private final BaseKeyframeAnimation<Float, Float> widthAnimation;
    private final List<BaseKeyframeAnimation<Float, Float>> dashPatternAnimations = new ArrayList<>();
    private final BaseKeyframeAnimation<Float, Float> dashPatternOffsetAnimation;
    private final List<ClipPathProvider> paths = new ArrayList<>();
    private final Path path = new Path();
    private final float[] dashPatternValues;
    private final float[] unitPoints = {0f, 0f, 1f, 1f};

    public ShapeLayer(LottieDrawable drawable, AnimationCallback layer, Paint.Cap cap, Paint.Join join, float miterLimit,
            ListPairSource opacity, FloatAnimation width, List<FloatAnimation> dashPattern, FloatAnimation offset) {
        this.drawable = drawable;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(cap);
        paint.setStrokeJoin(join);
        paint.setStrokeMiter(miterLimit);
        opacityAnimation = opacity.createAnimation();
        widthAnimation = width.createAnimation();
        dashPatternOffsetAnimation = offset == null ? null : offset.createAnimation();
        for (int i = 0; i < dashPattern.size(); i++) {
            dashPatternAnimations.add(dashPattern.get(i).createAnimation());
        }
        dashPatternValues = new float[dashPattern.size()];
        layer.addAnimation(opacityAnimation);
        layer.addAnimation(widthAnimation);
        layer.addAnimation(dashPatternOffsetAnimation);
        opacityAnimation.addUpdateListener(this);
        widthAnimation.addUpdateListener(this);
        for (int i = 0; i < dashPatternAnimations.size(); i++) {
            layer.addAnimation(dashPatternAnimations.get(i));
            dashPatternAnimations.get(i).addUpdateListener(this);
        }
        if (dashPatternOffsetAnimation != null) {
            dashPatternOffsetAnimation.addUpdateListener(this);
        }
    }

    public abstract String getName();

    @Override
    public void onValueChanged() {
        drawable.invalidateSelf();
    }

    /** Strokes the paths of the contents after this one. */
    @Override
    public void linkDependencies(List<WorkNode> contentsBefore, List<WorkNode> contentsAfter) {
        paths.clear();
        for (int i = 0; i < contentsAfter.size(); i++) {
            if (contentsAfter.get(i) instanceof ClipPathProvider) {
                paths.add((ClipPathProvider) contentsAfter.get(i));
            }
        }
    }

    /** Binds a value callback to the stroke's opacity. */
    public void setValue(ValueEvaluator callback, Object property) {
        if (property == LottieProperty.OPACITY) {
            opacityAnimation.setValueCallback(callback);
        }
    }

    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        float opacity = opacityAnimation.getValue() / 100f;
        paint.setAlpha(Math.max(0, Math.min(255, (int) (parentAlpha / 255f * opacity * 255f))));
        float scale = matrixScale(parentMatrix);
        paint.setStrokeWidth(widthAnimation.getValue() * scale);
        if (paint.getStrokeWidth() <= 0f) {
            return;
        }
        if (dashPatternAnimations.isEmpty()) {
            paint.setPathEffect(null);
        } else {
            for (int i = 0; i < dashPatternAnimations.size(); i++) {
                // A dash of zero length would not draw: it gets the smallest visible one.
                dashPatternValues[i] = Math.max(dashPatternAnimations.get(i).getValue(), i % 2 == 0 ? 1f : 0.01f) * scale;
            }
            float offset = dashPatternOffsetAnimation == null ? 0f : dashPatternOffsetAnimation.getValue() * scale;
            paint.setPathEffect(new DashPathEffect(dashPatternValues, offset));
        }
        path.reset();
        for (int i = paths.size() - 1; i >= 0; i--) {
            path.addPath(paths.get(i).getClipPath(), parentMatrix);
        }
        canvas.drawPath(path, paint);
    }

    /** How much the matrix stretches a unit diagonal. */
    private float matrixScale(Matrix matrix) {
        float[] points = {unitPoints[0], unitPoints[1], unitPoints[2], unitPoints[3]};
        matrix.mapPoints(points);
        return (float) Math.hypot(points[2] - points[0], points[3] - points[1]) / (float) Math.sqrt(2);
    }
}
