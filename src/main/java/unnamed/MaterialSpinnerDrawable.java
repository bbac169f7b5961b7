/*
 * Animates an indeterminate circular spinner by writing the arc ends and color into the single
 * Bounds entry of its pool. pause lazily creates a looping 5400 ms rotation animator and a 333 ms
 * completion animator, resets the color state and starts the rotation. On each rotation frame,
 * animationFractionProperty's setter recomputes the arc and color and invalidates the listener.
 * reset runs the completion animator when the listener is visible, and that animator's fraction
 * pulls the arc start onto its end. start and finishAnimation both cancel the rotation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.util.Property;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;

public final class MaterialSpinnerDrawable extends AnimationPool<ObjectAnimator> {
    public final IndicatorAttributes spec;
    /**
     * Offset into spec.indicatorColors for the color blend; cancel and pause put it back to 0.
     */
    public int colorIndex = 0;
    public ObjectAnimator rotationAnimator;
    public ObjectAnimator completeEndAnimator;
    public final AccelerateInterpolator2 interpolator;
    public float animationFraction;
    public float completeEndFraction;
    public Animatable2Compat.AnimationCallback animationCallback = null;
    /**
     * Millisecond start times within the 5400 ms cycle, 1350 ms apart. The first array times 667
     * ms windows that add up to 250 degrees each to the arc end, the second does the same for the
     * arc start, and the third times 333 ms color windows.
     */
    public static final int[] rotationOffsets1 = {0, 1350, 2700, 4050};
    public static final int[] rotationOffsets2 = {667, 2017, 3367, 4717};
    public static final int[] rotationOffsets3 = {1000, 2350, 3700, 5050};
    public static final Property animationFractionProperty = new Property(Float.class, "animationFraction") {
        @Override
        public Object get(Object obj) {
            return Float.valueOf(((MaterialSpinnerDrawable) obj).animationFraction);
        }

        @Override
        public void set(Object obj, Object obj2) {
            MaterialSpinnerDrawable spinner = (MaterialSpinnerDrawable) obj;
            spinner.animationFraction = ((Float) obj2).floatValue();
            // i is the number of milliseconds into the cycle: fraction 0.5 gives 2700, with a base
            // start of 740 and a base end of 760 degrees.
            int i = (int) (spinner.animationFraction * 5400.0f);
            ArrayList arrayList = spinner.pool;
            BaseRenderer.Bounds bounds = (BaseRenderer.Bounds) arrayList.get(0);
            bounds.offsetX = ((spinner.animationFraction * 1520.0f) - 20.0f);
            bounds.offsetY = ((spinner.animationFraction * 1520.0f) + 0.0f);
            int i2 = 0;
            while (true) {
                CurveInterpolator interpolator = spinner.interpolator;
                // After the four windows, both ends are turned from degrees into fractions of a
                // turn. completeEndFraction then moves the start toward the end, so at 1 the start
                // equals the end.
                if (i2 >= 4) {
                    float f = bounds.offsetX;
                    float f2 = bounds.offsetY;
                    bounds.offsetY = f2 / 360.0f;
                    bounds.offsetX = ((f2 - f) * spinner.completeEndFraction + f) / 360.0f;
                    for (int i3 = 0; i3 < 4; i3++) {
                        // Only the first 333 ms color window whose fraction falls within 0..1 sets
                        // a color and returns; outside every window the previous color is kept.
                        float fraction = AnimationPool.fraction(i, rotationOffsets3[i3], 333);
                        if (fraction >= 0.0f && fraction <= 1.0f) {
                            int i4 = spinner.colorIndex + i3;
                            IndicatorAttributes indicatorSpec = spinner.spec;
                            int[] iArr = indicatorSpec.indicatorColors;
                            // Colors wrap around: with three colors, colorIndex 2 and window 1,
                            // the blend runs from color 0 to color 1.
                            int length = i4 % iArr.length;
                            int length2 = (length + 1) % iArr.length;
                            int startColor = iArr[length];
                            int endColor = iArr[length2];
                            // The interpolated fraction picks the blend point, and the result is
                            // kept in the Bounds width field, which cancel and pause also fill
                            // with the first color.
                            float interpolation = interpolator.getInterpolation(fraction);
                            ((BaseRenderer.Bounds) arrayList.get(0)).width = GammaEvaluator.interpolateColor(interpolation, startColor, endColor);
                            spinner.listener.invalidateSelf();
                            return;
                        }
                    }
                    spinner.listener.invalidateSelf();
                    return;
                }
                float fraction2 = AnimationPool.fraction(i, rotationOffsets1[i2], 667);
                float f3 = bounds.offsetY;
                bounds.offsetY = (interpolator.getInterpolation(fraction2) * 250.0f) + f3;
                float fraction3 = AnimationPool.fraction(i, rotationOffsets2[i2], 667);
                float f4 = bounds.offsetX;
                bounds.offsetX = (interpolator.getInterpolation(fraction3) * 250.0f) + f4;
                i2++;
            }
        }
    };
    public static final Property completeEndFractionProperty = new Property(Float.class, "completeEndFraction") {
        @Override
        public Object get(Object obj) {
            return Float.valueOf(((MaterialSpinnerDrawable) obj).completeEndFraction);
        }

        @Override
        public void set(Object obj, Object obj2) {
            ((MaterialSpinnerDrawable) obj).completeEndFraction = ((Float) obj2).floatValue();
        }
    };

    public MaterialSpinnerDrawable(IndicatorAttributes indicatorSpec) {
        // The pool holds one Bounds, which every step here reads as index 0.
        super(1);
        this.spec = indicatorSpec;
        this.interpolator = new AccelerateInterpolator2();
    }

    @Override
    public final void start() {
        // Cancels the rotation animator if it exists; it does not create or start anything.
        Animator animator = this.rotationAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public final void cancel() {
        this.colorIndex = 0;
        ((BaseRenderer.Bounds) this.pool.get(0)).width = this.spec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
    }

    /**
     * The drawable recorded for the end callback comes from the pool's listener, not from the
     * callback, and is null when the listener is not a Drawable.
     */
    @Override
    public final void bind(FlowListener callback) {
        this.animationCallback = callback;
        this.callbackDrawable = listener instanceof android.graphics.drawable.Drawable ? (android.graphics.drawable.Drawable) listener : null;
    }

    /** The drawable that the end callback is told about. */
    public android.graphics.drawable.Drawable callbackDrawable;

    /** Stops the rotation at once when the completing animation ends. */
    public final void finishAnimation() {
        if (this.rotationAnimator != null) {
            this.rotationAnimator.cancel();
        }
    }

    @Override
    public final void reset() {
        Animator animator = this.completeEndAnimator;
        // Does nothing before pause has created the animators, or while the completion animation
        // is still running.
        if (animator != null && !animator.isRunning()) {
            if (this.listener.isVisible()) {
                this.completeEndAnimator.start();
            } else {
                start();
            }
        }
    }

    @Override
    public final void pause() {
        if (this.rotationAnimator == null) {
            // The animator is linear (null interpolator) and repeats without end (-1), so
            // animationFraction sweeps from 0 to 1 once every 5400 ms.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, animationFractionProperty, 0.0f, 1.0f);
            this.rotationAnimator = ofFloat;
            ofFloat.setDuration(5400L);
            this.rotationAnimator.setInterpolator(null);
            this.rotationAnimator.setRepeatCount(-1);
            this.rotationAnimator.addListener(new RotationCycleListener(this));
        }
        if (this.completeEndAnimator == null) {
            ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this, completeEndFractionProperty, 0.0f, 1.0f);
            this.completeEndAnimator = ofFloat2;
            ofFloat2.setDuration(333L);
            this.completeEndAnimator.setInterpolator(this.interpolator);
            this.completeEndAnimator.addListener(new DrawableAnimationEndListener(this));
        }
        // State is reset before the rotation starts, so each run begins with the first color and
        // no completion pull.
        this.colorIndex = 0;
        ((BaseRenderer.Bounds) this.pool.get(0)).width = this.spec.indicatorColors[0];
        this.completeEndFraction = 0.0f;
        this.rotationAnimator.start();
    }

    @Override
    public final void release() {
        // Only the callback is cleared; the animators are kept for the next pause.
        this.animationCallback = null;
    }
}
