/*
 * Combines two float keyframe animations into a single PointF animation. updateProgress drives
 * both children to the same progress, caches their current values in point and notifies listeners.
 * getPointValue returns that cached point, except where an x or y ValueEvaluator is set and its
 * child has a current keyframe; then the evaluator's result replaces that coordinate. The base
 * class is given no keyframes of its own, so all timing comes from the two children.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Collections;

// Animates a point whose x and y come from two separate float animations
public final class SplitPointFAnimation extends BaseKeyframeAnimation {
    /**
     * point holds the last raw child values. mappedPoint is the single instance returned by
     * getPointValue and is overwritten on every call, so a caller that keeps a value must copy it.
     */
    public final PointF point = new PointF();
    public final PointF mappedPoint = new PointF();
    public final BaseKeyframeAnimation<Float, Float> xAnimation;
    public final BaseKeyframeAnimation<Float, Float> yAnimation;
    public ValueEvaluator xEvaluator;
    public ValueEvaluator yEvaluator;

    public SplitPointFAnimation(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Runs once at construction, so point holds the children's values at the inherited
        // progress before the first getValue.
        updateProgress(progress);
    }

    @Override
    public final void updateProgress(float progress) {
        BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation = this.xAnimation;
        baseKeyframeAnimation.updateProgress(progress);
        BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation2 = this.yAnimation;
        baseKeyframeAnimation2.updateProgress(progress);
        this.point.set(baseKeyframeAnimation.getValue().floatValue(), baseKeyframeAnimation2.getValue().floatValue());
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((BaseKeyframeAnimation.AnimationListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final Object getValue() {
        // getValue passes fraction 0 to any evaluator; without evaluators the result is just the
        // cached point.
        return getPointValue(0.0f);
    }

    @Override
    public final Object getValueAt(Keyframe keyframe, float fraction) {
        return getPointValue(fraction);
    }

    public final PointF getPointValue(float fraction) {
        Float yValue = null;
        Float xValue;
        if (this.xEvaluator != null) {
            BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation = this.xAnimation;
            Keyframe<Float> keyframe = baseKeyframeAnimation.getCurrentKeyframe();
            if (keyframe != null) {
                float interpolatedProgress = baseKeyframeAnimation.getInterpolatedProgress();
                Float endFrame = keyframe.endFrame;
                ValueEvaluator valueEvaluator = this.xEvaluator;
                float startFrame = keyframe.startFrame;
                // A keyframe with no endFrame is treated as ending where it starts, so startFrame
                // is passed for both frames. The same fraction fills both fraction arguments of
                // the evaluator.
                xValue = (Float) valueEvaluator.evaluate(startFrame, endFrame == null ? startFrame : endFrame.floatValue(), (Float) keyframe.startValue, (Float) keyframe.endValue, fraction, fraction, interpolatedProgress);
            } else {
                xValue = null;
            }
        } else {
            xValue = null;
        }
        if (this.yEvaluator != null) {
            BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation2 = this.yAnimation;
            Keyframe<Float> keyframe2 = baseKeyframeAnimation2.getCurrentKeyframe();
            if (keyframe2 != null) {
                float interpolatedProgress2 = baseKeyframeAnimation2.getInterpolatedProgress();
                Float endFrame2 = keyframe2.endFrame;
                ValueEvaluator valueEvaluator2 = this.yEvaluator;
                float startFrame2 = keyframe2.startFrame;
                yValue = (Float) valueEvaluator2.evaluate(startFrame2, endFrame2 == null ? startFrame2 : endFrame2.floatValue(), (Float) keyframe2.startValue, (Float) keyframe2.endValue, fraction, fraction, interpolatedProgress2);
            }
        }
        PointF point = this.point;
        PointF mappedPoint = this.mappedPoint;
        // Example: with only a y evaluator returning 5 and a cached point of (3, 8), x falls back
        // to 3 and the result is (3, 5).
        if (xValue == null) {
            mappedPoint.set(point.x, 0.0f);
        } else {
            mappedPoint.set(xValue.floatValue(), 0.0f);
        }
        if (yValue == null) {
            mappedPoint.set(mappedPoint.x, point.y);
        } else {
            mappedPoint.set(mappedPoint.x, yValue.floatValue());
        }
        return mappedPoint;
    }
}
