/*
 * Holds one keyframe animation per transform property (anchor point, position, scale, rotation,
 * opacity, start and end opacity, skew, skew angle), built from a TransformData, and composes
 * their current values into an android Matrix. The constructor creates an animation for each
 * source the data holds and leaves the rest null. addAnimations and addUpdateListener register
 * those animations with a layer and a listener. applyValueCallback attaches a callback to a
 * property's animation, creating one when it is missing. getMatrix and getMatrixAtProgress both
 * reset and return the same Matrix field, so each call overwrites the result of the previous one.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class AnimatableTransform {
  public BaseKeyframeAnimation<PointF, PointF> anchorPoint;
  public BaseKeyframeAnimation<?, PointF> position;
  public BaseKeyframeAnimation<ScaleXY, ScaleXY> scale;
  public BaseKeyframeAnimation<Float, Float> rotation;
  public BaseKeyframeAnimation<Integer, Integer> opacity;
  public BaseKeyframeAnimation<?, Float> startOpacity;
  public BaseKeyframeAnimation<?, Float> endOpacity;
  public FloatKeyframeAnimation skew;
  public FloatKeyframeAnimation skewAngle;

  /**
   * Reused by getMatrix and getMatrixAtProgress, so a caller that keeps a returned matrix across
   * calls must copy it.
   */
  public final Matrix matrix = new Matrix();
  /**
   * The three skew matrices and the 9-value buffer are allocated only when skew data was given to
   * the constructor or a skew value callback creates the skew animation, and stay null otherwise.
   */
  public Matrix skewMatrix1;
  public Matrix skewMatrix2;
  public Matrix skewMatrix3;
  public float[] skewValues;
  /**
   * Copied from TransformData.initialized. When true, getMatrix takes its rotation from the
   * direction of the position path and ignores the rotation animation.
   */
  public final boolean separateDimensions;

  /**
   * Each animation is built from the matching data source, or left null when the data has none.
   * skew and skewAngle are cast to FloatKeyframeAnimation because getMatrix reads them through
   * getFloatValue.
   */
  public AnimatableTransform(TransformData transformData) {
    anchorPoint = transformData.anchorPoint == null ? null : transformData.anchorPoint.createAnimation();
    position = transformData.position == null ? null : transformData.position.createAnimation();
    scale = transformData.scale == null ? null : transformData.scale.createAnimation();
    rotation = transformData.rotation == null ? null : transformData.rotation.createAnimation();
    skew = transformData.skew == null ? null : (FloatKeyframeAnimation) transformData.skew.createAnimation();
    separateDimensions = transformData.initialized;
    if (skew != null) {
      skewMatrix1 = new Matrix();
      skewMatrix2 = new Matrix();
      skewMatrix3 = new Matrix();
      skewValues = new float[9];
    } else {
      skewMatrix1 = null;
      skewMatrix2 = null;
      skewMatrix3 = null;
      skewValues = null;
    }
    skewAngle = transformData.skewAngle == null ? null : (FloatKeyframeAnimation) transformData.skewAngle.createAnimation();
    // opacity has no else branch; when the data lacks opacity the field keeps its default null.
    if (transformData.opacity != null) {
      opacity = transformData.opacity.createAnimation();
    }
    if (transformData.startOpacity != null) {
      startOpacity = transformData.startOpacity.createAnimation();
    } else {
      startOpacity = null;
    }
    if (transformData.endOpacity != null) {
      endOpacity = transformData.endOpacity.createAnimation();
    } else {
      endOpacity = null;
    }
  }

  /**
   * Passes every animation to the layer in a fixed order, null ones included; whether a null is
   * accepted is up to addAnimation.
   */
  public final void addAnimations(AnimationCallback layer) {
    layer.addAnimation(opacity);
    layer.addAnimation(startOpacity);
    layer.addAnimation(endOpacity);
    layer.addAnimation(anchorPoint);
    layer.addAnimation(position);
    layer.addAnimation(scale);
    layer.addAnimation(rotation);
    layer.addAnimation(skew);
    layer.addAnimation(skewAngle);
  }

  /**
   * Registers the listener on each animation that exists, so a value change in any transform
   * property reaches it.
   */
  public final void addUpdateListener(BaseKeyframeAnimation.AnimationListener listener) {
    if (opacity != null) {
      opacity.addUpdateListener(listener);
    }
    if (startOpacity != null) {
      startOpacity.addUpdateListener(listener);
    }
    if (endOpacity != null) {
      endOpacity.addUpdateListener(listener);
    }
    if (anchorPoint != null) {
      anchorPoint.addUpdateListener(listener);
    }
    if (position != null) {
      position.addUpdateListener(listener);
    }
    if (scale != null) {
      scale.addUpdateListener(listener);
    }
    if (rotation != null) {
      rotation.addUpdateListener(listener);
    }
    if (skew != null) {
      skew.addUpdateListener(listener);
    }
    if (skewAngle != null) {
      skewAngle.addUpdateListener(listener);
    }
  }

  /**
   * Returns true if the property is one of the transform properties; the
   * {@link ValueEvaluator} is then attached to the matching animation, which is
   * created if it does not exist yet.
   */
  public final boolean applyValueCallback(ValueEvaluator callback, Object property) {
    // Keys are compared by identity, so only the exact LottieProperty constants match; any other
    // key falls through to false.
    if (property == LottieProperty.TRANSFORM_ANCHOR_POINT) {
      if (anchorPoint == null) {
        anchorPoint = new ValueCallbackAnimation<>(callback, new PointF());
      } else {
        anchorPoint.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_POSITION) {
      if (position == null) {
        position = new ValueCallbackAnimation<>(callback, new PointF());
      } else {
        position.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_POSITION_X && position instanceof SplitPointFAnimation) {
      SplitPointFAnimation splitPosition = (SplitPointFAnimation) position;
      // The old evaluator's back-reference is cleared before the new one is installed, so it no
      // longer points at this animation; a null callback just removes the X evaluator.
      ValueEvaluator previous = splitPosition.xEvaluator;
      if (previous != null) {
        previous.animation = null;
      }
      splitPosition.xEvaluator = callback;
      if (callback != null) {
        callback.animation = splitPosition;
      }
    } else if (property == LottieProperty.TRANSFORM_POSITION_Y && position instanceof SplitPointFAnimation) {
      SplitPointFAnimation splitPosition = (SplitPointFAnimation) position;
      ValueEvaluator previous = splitPosition.yEvaluator;
      if (previous != null) {
        previous.animation = null;
      }
      splitPosition.yEvaluator = callback;
      if (callback != null) {
        callback.animation = splitPosition;
      }
    } else if (property == LottieProperty.TRANSFORM_SCALE) {
      if (scale == null) {
        scale = new ValueCallbackAnimation<>(callback, new ScaleXY());
      } else {
        scale.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_ROTATION) {
      if (rotation == null) {
        // A created animation starts from a neutral value: rotation 0 degrees, opacity 100, start
        // and end opacity 100.0F.
        rotation = new ValueCallbackAnimation<>(callback, 0f);
      } else {
        rotation.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_OPACITY) {
      if (opacity == null) {
        opacity = new ValueCallbackAnimation<>(callback, 100);
      } else {
        opacity.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_START_OPACITY) {
      if (startOpacity == null) {
        startOpacity = new ValueCallbackAnimation<>(callback, 100.0F);
      } else {
        startOpacity.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_END_OPACITY) {
      if (endOpacity == null) {
        endOpacity = new ValueCallbackAnimation<>(callback, 100.0F);
      } else {
        endOpacity.setValueCallback(callback);
      }
    } else if (property == LottieProperty.TRANSFORM_SKEW) {
      if (skew == null) {
        // Skew must be a FloatKeyframeAnimation, so a single keyframe at 0 is created and the callback
        // is set on it.
        skew = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<>(0f)));
        skewMatrix1 = new Matrix();
        skewMatrix2 = new Matrix();
        skewMatrix3 = new Matrix();
        skewValues = new float[9];
      }
      // Runs for both a newly created skew and an existing one.
      skew.setValueCallback(callback);
    } else if (property == LottieProperty.TRANSFORM_SKEW_ANGLE) {
      if (skewAngle == null) {
        // Unlike skew, this creates no matrices, since the skew angle only feeds the cosine and
        // sine terms in getMatrix.
        skewAngle = new FloatKeyframeAnimation(Collections.<Keyframe<Float>>singletonList(new Keyframe<>(0f)));
      }
      skewAngle.setValueCallback(callback);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Zeroes the 3x3 buffer before each matrix is filled, so entries from the previous matrix cannot
   * carry over. Valid only once the skew animation exists.
   */
  public final void resetSkewValues() {
    for (int i = 0; i < 9; i++) {
      skewValues[i] = 0;
    }
  }

  /**
   * Each step is pre-concatenated, so the last one (the negated anchor) acts on points first: a
   * point is moved by minus the anchor, scaled, skewed, rotated, then moved by the position.
   * Example: anchor (10,0), scale 2, position (100,0) maps (10,0) to (0,0), still (0,0) after
   * scaling, then (100,0).
   */
  public final Matrix getMatrix() {
    matrix.reset();

    if (position != null) {
      PointF position = this.position.getValue();
      // A null value or a zero offset adds no translation.
      if (position != null && (position.x != 0 || position.y != 0)) {
        matrix.preTranslate(position.x, position.y);
      }
    }

    if (separateDimensions) {
      if (position != null) {
        // Samples the position at progress + 0.0001 and then restores the progress, so dX and dY
        // approximate the direction of motion. atan2 turns that direction into an angle; a move
        // from (0,0) to (0,0.01) gives 90 degrees.
        float startX = position.progress;
        PointF point = position.getValue();
        float endX = point.x;
        float endY = point.y;
        position.updateProgress(startX + 0.0001f);
        PointF nextPoint = position.getValue();
        position.updateProgress(startX);
        float dX = nextPoint.x - endX;
        float dY = nextPoint.y - endY;
        matrix.preRotate((float) Math.toDegrees(Math.atan2(dY, dX)));
      }
    } else if (rotation != null) {
      // Only a ValueCallbackAnimation is read through getValue. Any other rotation must be a
      // FloatKeyframeAnimation, or the cast fails.
      float rotation = this.rotation instanceof ValueCallbackAnimation
          ? this.rotation.getValue() : ((FloatKeyframeAnimation) this.rotation).getFloatValue();
      if (rotation != 0f) {
        matrix.preRotate(rotation);
      }
    }

    // Skew: rotate onto the skew axis, shear, then rotate back.
    if (skew != null) {
      // omega and sigma are the cosine and sine of 90 minus the skew angle. With no skewAngle they
      // are 0 and 1; a skew angle of 30 gives 0.5 and about 0.866.
      float omega = skewAngle == null ? 0f : (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90));
      float sigma = skewAngle == null ? 1f : (float) Math.sin(Math.toRadians(-skewAngle.getFloatValue() + 90));
      // mu is the shear factor; a skew of 45 degrees gives 1.
      float mu = (float) Math.tan(Math.toRadians(skew.getFloatValue()));
      resetSkewValues();
      skewValues[0] = omega;
      skewValues[1] = sigma;
      skewValues[3] = -sigma;
      skewValues[4] = omega;
      skewValues[8] = 1;
      // Fills a rotation matrix of omega and sigma. skewMatrix3 below holds its transpose, which
      // is its inverse.
      skewMatrix1.setValues(skewValues);

      resetSkewValues();
      skewValues[0] = 1;
      // Index 3 is the Y skew entry, so this matrix maps y to y + mu * x.
      skewValues[3] = mu;
      skewValues[4] = 1;
      skewValues[8] = 1;
      skewMatrix2.setValues(skewValues);

      resetSkewValues();
      skewValues[0] = omega;
      skewValues[1] = -sigma;
      skewValues[3] = sigma;
      skewValues[4] = omega;
      skewValues[8] = 1;
      skewMatrix3.setValues(skewValues);

      // The product is skewMatrix3 * skewMatrix2 * skewMatrix1: points are rotated onto the skew
      // axis, sheared, and rotated back before the result joins the main matrix.
      skewMatrix2.preConcat(skewMatrix1);
      skewMatrix3.preConcat(skewMatrix2);
      matrix.preConcat(skewMatrix3);
    }

    if (scale != null) {
      ScaleXY scale = this.scale.getValue();
      // A null value or a scale of exactly 1 on both axes adds no scaling.
      if (scale != null && (scale.scaleX != 1 || scale.scaleY != 1)) {
        matrix.preScale(scale.scaleX, scale.scaleY);
      }
    }
    if (anchorPoint != null) {
      PointF anchorPoint = this.anchorPoint.getValue();
      if (anchorPoint != null && (anchorPoint.x != 0 || anchorPoint.y != 0)) {
        // Negating the anchor moves it to the origin, so scale, skew and rotation pivot around it.
        matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
      }
    }
    return matrix;
  }

  /**
   * Returns the matrix of the transform with position, scale and rotation applied
   * in proportion to the given progress. Separate dimensions and skew are not applied.
   */
  public final Matrix getMatrixAtProgress(float progress) {
    // Reads the values once; a missing position or scale skips its step.
    PointF position = this.position == null ? null : this.position.getValue();
    ScaleXY scale = this.scale == null ? null : this.scale.getValue();

    matrix.reset();
    if (position != null) {
      // Translation grows linearly, so progress 0.5 applies half of the position offset.
      matrix.preTranslate(position.x * progress, position.y * progress);
    }
    if (scale != null) {
      // Scale is interpolated geometrically, so progress 0 gives 1 and progress 1 the full value;
      // scaleX 4 at progress 0.5 gives 2.
      double scaleProgress = Math.pow(scale.scaleX, progress);
      double scaleYProgress = Math.pow(scale.scaleY, progress);
      matrix.preScale((float) scaleProgress, (float) scaleYProgress);
    }
    if (rotation != null) {
      float rotation = this.rotation.getValue();
      PointF anchorPoint = this.anchorPoint == null ? null : this.anchorPoint.getValue();
      // Rotation is scaled by progress and pivots on the anchor point, or on the origin when there
      // is no anchor animation.
      matrix.preRotate(rotation * progress,
              anchorPoint == null ? 0 : anchorPoint.x,
              anchorPoint == null ? 0 : anchorPoint.y);
    }
    return matrix;
  }
}
