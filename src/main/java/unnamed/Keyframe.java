/*
 * Holds one animation segment, made of start and end values, up to three interpolators and a frame
 * range. It turns the frame range into progress on the 0-to-1 scale of its LottieComposition.
 * Progress is computed on first request and cached, with Float.MIN_VALUE meaning not yet computed.
 * Keyframes built without a composition are static: they report progress 0 to 1 and span frames
 * Float.MIN_VALUE to Float.MAX_VALUE.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe<T> {
  public final LottieComposition composition;
  public final T startValue;
  /**
   * endValue and endFrame are not final, so they can be set after construction, unlike the other
   * values.
   */
  public T endValue;
  public final Interpolator startInterpolator;
  public final Interpolator endInterpolator;
  public final Interpolator yInterpolator;
  public final float startFrame;
  public Float endFrame;
  public float startProgressCache = -3987645.8f;
  public float endProgressCache = -3987645.8f;
  public int startIntCache = 784923401;
  public int endIntCache = 784923401;
  /**
   * Float.MIN_VALUE is the smallest positive float, not the most negative one. A real progress
   * equal to it would simply be recomputed on each call.
   */
  public float startProgressValue = Float.MIN_VALUE;
  public float endProgressValue = Float.MIN_VALUE;

  public PointF startPath = null;
  public PointF endPath = null;

  public Keyframe(LottieComposition composition, T startValue, T endValue,
      Interpolator startInterpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.startInterpolator = startInterpolator;
    // This form takes a single interpolator and leaves the other two null.
    this.endInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * This form has no startInterpolator and a null endFrame, so getEndProgress treats it as running
   * to progress 1.
   */
  public Keyframe(LottieComposition composition, Object startValue,
      Object endValue, Interpolator endInterpolator, Interpolator yInterpolator,
      float startFrame) {
    this.composition = composition;
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.startInterpolator = null;
    this.endInterpolator = endInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  public Keyframe(LottieComposition composition, PointF startValue, PointF endValue, Interpolator startInterpolator,
      Interpolator endInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = (T) startValue;
    this.endValue = (T) endValue;
    this.startInterpolator = startInterpolator;
    this.endInterpolator = endInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Start and end are the same object, so the value never changes across the segment.
   */
  public Keyframe(T value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.startInterpolator = null;
    this.endInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public Keyframe(PointValue value, PointValue endValue) {
    this.composition = null;
    this.startValue = (T) value;
    this.endValue = (T) endValue;
    this.startInterpolator = null;
    this.endInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    } else if (endProgressValue == Float.MIN_VALUE) {
      // A null endFrame makes the keyframe end at progress 1.
      if (endFrame == null) {
        endProgressValue = 1f;
      } else {
        float startProgress = getStartProgress();
        // For a composition spanning frames 0 to 60 and a keyframe from 15 to 30, start progress
        // is 0.25, the length is 15/60 = 0.25 and end progress is 0.5.
        float keyframeProgress = (endFrame - startFrame) /
            (composition.endFrame - composition.startFrame);
        endProgressValue = startProgress + keyframeProgress;
      }
    }
    return endProgressValue;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgressValue == Float.MIN_VALUE) {
      // If the composition's start and end frames are equal, the float division yields Infinity or
      // NaN rather than throwing.
      startProgressValue = (startFrame - composition.startFrame) /
          (composition.endFrame - composition.startFrame);
    }
    return startProgressValue;
  }

  /**
   * This is true only when all three interpolators are null, as in the two constructors that take
   * no composition.
   */
  public final boolean hasNoInterpolator() {
    return startInterpolator == null && endInterpolator == null && yInterpolator == null;
  }

  /**
   * Only startInterpolator is printed, even when the other two are set.
   */
  @Override public final String toString() {
    return "Keyframe{" +
      "startValue=" + startValue +
      ", endValue=" + endValue +
      ", startFrame=" + startFrame +
      ", endFrame=" + endFrame +
      ", interpolator=" + startInterpolator +
      '}';
  }
}
