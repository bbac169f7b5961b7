/*
 * Fills the merged paths of the linked shapes with a linear or radial gradient that animates frame
 * by frame. The constructor creates keyframe animations for the colors, opacity, start point and
 * end point, plus blur and drop shadow when the layer defines them. It registers itself as their
 * listener and adds them to the layer, so any change invalidates the drawable. draw rebuilds the
 * path, picks a shader from a cache keyed on animation progress, then applies the color filter,
 * blur, shadow and alpha before painting. bindTo swaps in value callbacks for single properties.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawableContent, BaseKeyframeAnimation.AnimationListener, ListenerBundle {
  public final CompatPaint fillPaint;
  public final AnimationCallback layer;
  public final String name;
  public final boolean hidden;
  /**
   * Path providers collected by linkDependencies; draw and getBounds merge their paths.
   */
  public final ArrayList contents;

  public final LottieDrawable drawable;
  public final GradientType gradientType;
  /**
   * Built shaders are stored under getCacheKey, so a repeated progress state reuses its gradient
   * instead of creating a new one.
   */
  public final LongKeyCache<LinearGradient> linearGradientCache;
  public final LongKeyCache<RadialGradient> radialGradientCache;
  public BaseKeyframeAnimation<Float, Float> blurAnimation;
  public final Path path;
  public final RectF boundsRect;
  public final GradientColorAnimation gradientColors;
  public final PairListIterator opacity;
  public final PointKeyframeAnimation startPoint;
  public final PointKeyframeAnimation endPoint;
  /**
   * Number of progress steps the cache key distinguishes, derived from the composition duration.
   */
  public final int cacheSteps;

  /**
   * Last blur radius applied, so a new mask filter is built only when the radius changes.
   */
  public float blurRadius;
  public ValueCallbackAnimation colorFilterAnimation;
  public ValueCallbackAnimation gradientColorAnimation;
  public DropShadowContent transform;

  public GradientFillContent(LottieDrawable drawable,
                             LottieComposition composition,
                             AnimationCallback layer,
                             ShapeFill fill) {
    this.linearGradientCache = new LongKeyCache<>();
    this.radialGradientCache = new LongKeyCache<>();
    this.path = new Path();
    this.fillPaint = new CompatPaint(1);
    this.boundsRect = new RectF();
    this.contents = new ArrayList<>();
    this.blurRadius = 0.0F;
    this.layer = layer;
    this.name = fill.name;
    this.hidden = fill.hidden;
    this.drawable = drawable;
    this.gradientType = fill.gradientType;
    this.path.setFillType(fill.fillType);
    // Example: a duration of 3200 gives 100 steps. A duration under 32 gives 0, so every progress
    // rounds to 0 and all frames share key 17.
    this.cacheSteps = (int) (composition.getDuration() / 32.0F);

    // Initialize gradient color
    gradientColors = (GradientColorAnimation) fill.gradientColor.createAnimation();
    gradientColors.addUpdateListener(this);
    layer.addAnimation(gradientColors);

    // Initialize polygon opacity
    opacity = (PairListIterator) fill.opacity.createAnimation();
    opacity.addUpdateListener(this);
    layer.addAnimation(opacity);

    // Initialize starting point
    startPoint = (PointKeyframeAnimation) fill.startPoint.createAnimation();
    startPoint.addUpdateListener(this);
    layer.addAnimation(startPoint);

    // Initialize end point
    endPoint = (PointKeyframeAnimation) fill.endPoint.createAnimation();
    endPoint.addUpdateListener(this);
    layer.addAnimation(endPoint);
    // Blur animates only when the layer defines it, though bindTo can add it later.
    if (layer.getBlur() != null) {
      blurAnimation = ((FloatAnimation) layer.getBlur().blurValue).createAnimation();
      blurAnimation.addUpdateListener(this);
      layer.addAnimation(blurAnimation);
    }
    if (layer.getDropShadow() != null) {
      transform = new DropShadowContent(this, layer, layer.getDropShadow());
    }
  }

  /**
   * Invalidate the drawable on values changed.
   */
  @Override
  public final void onValueChanged() {
    drawable.invalidateSelf();
  }

  @Override
  public final void linkDependencies(List<WorkNode> contentsBefore, List<WorkNode> contentsAfter) {
    // Only the contents after this fill are scanned, and only path providers are kept; everything
    // else is skipped.
    for (int i = 0; i < contentsAfter.size(); i++) {
      WorkNode content = contentsAfter.get(i);
      if (content instanceof ClipPathProvider) {
        this.contents.add((ClipPathProvider) content);
      }
    }
  }

  @Override
  public final String getName() {
    return name;
  }

  /**
   * Scales each progress by cacheSteps and multiplies the nonzero results into the hash, since a
   * zero factor would zero the whole product. Example: with 100 steps and progresses 0.5, 0.2 and
   * 0 the factors are 50, 20 and 0. This gives 17*31*50 = 26350, then 26350*31*20 = 16337000.
   */
  public final int getCacheKey() {
    float startProgress = (float) startPoint.progress;
    float scale = (float) cacheSteps;
    int startPointProgress = Math.round(startProgress * scale);
    int endPointProgress = Math.round(endPoint.progress * scale);
    int colorProgress = Math.round(gradientColors.progress * scale);
    // Start calculating as to avoid using `0`, therefore not resulting in an end hashcode of 0.
    int hashCode = 17;

    if (startPointProgress != 0) {
      hashCode = hashCode * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hashCode = hashCode * 31 * endPointProgress;
    }
    if (colorProgress != 0) {
      hashCode = hashCode * 31 * colorProgress;
    }
    return hashCode;
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }
    TraceState traceState = Trace2.state;
    path.reset();

    // Each path is transformed by parentMatrix as it is merged, so the computed bounds are in
    // parent space.
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(((ClipPathProvider) contents.get(i)).getClipPath(), parentMatrix);
    }
    path.computeBounds(boundsRect, false);

    Shader shader;
    if (gradientType == GradientType.LINEAR) {
      // On a miss the gradient is built from the current start point, end point and colors and
      // then stored. On a hit those animations are not read at all.
      long cacheKey = (long) getCacheKey();
      shader = linearGradientCache.get(cacheKey);
      if (shader == null) {
        PointF startPoint = this.startPoint.getValue();
        PointF endPoint = this.endPoint.getValue();
        PointValue colors = gradientColors.getValue();

        shader = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, getColors(colors.colors), colors.positions, Shader.TileMode.CLAMP);
        ((LongKeyCache) linearGradientCache).put(cacheKey, shader);
      }
    } else {
      long cacheKey = (long) getCacheKey();
      shader = radialGradientCache.get(cacheKey);
      if (shader == null) {
        PointF startPoint = this.startPoint.getValue();
        PointF endPoint = this.endPoint.getValue();
        PointValue colors = gradientColors.getValue();
        int[] gradientColors = getColors(colors.colors);
        float[] positions = colors.positions;
        float x = startPoint.x;
        float y = startPoint.y;
        // The radius is the distance from the start point to the end point; for example, start
        // (0,0) and end (3,4) give 5.
        float radius = (float) Math.hypot((double) (endPoint.x - x), (double) (endPoint.y - y));
        // RadialGradient rejects a radius that is not positive, so points that coincide fall back
        // to 0.001.
        if (radius <= 0.0F) {
          radius = 0.001F;
        }
        shader = new RadialGradient(x, y, radius, gradientColors, positions, Shader.TileMode.CLAMP);
        ((LongKeyCache) radialGradientCache).put(cacheKey, shader);
      }
    }
    // This is set on every draw, cache hits included, because the parent matrix can differ between
    // frames.
    shader.setLocalMatrix(parentMatrix);
    fillPaint.setShader(shader);

    // Apply color filter (if set).
    if (colorFilterAnimation != null) {
      fillPaint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
    }

    if (blurAnimation != null) {
      float radius = blurAnimation.getValue();
      // A zero radius removes the mask filter, and an unchanged nonzero radius keeps the filter
      // already set.
      if (radius == 0.0F) {
        fillPaint.setMaskFilter(null);
      } else if (radius != blurRadius) {
        fillPaint.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
      }
      blurRadius = radius;
    }

    // Apply drop shadow (if set).
    if (transform != null) {
      transform.applyTo(fillPaint);
    }

    // Parent alpha
    int alpha = (int) (((float) parentAlpha / 255.0F) * (float) opacity.getValue().intValue() / 100.0F * 255.0F);
    PointF zeroPoint = MathUtils.ZERO_POINT;
    // Alpha combines the parent alpha (0 to 255) with the opacity percent. For example, parent 255
    // and opacity 50 give 127, which is then clamped to 0 to 255.
    fillPaint.setAlpha(Math.max(0, Math.min(255, alpha)));

    // Draw.
    canvas.drawPath(path, fillPaint);

    TraceState endTraceState = Trace2.state;
  }

  /**
   * Replaces the colors with those of the gradient color callback, if one is set.
   * A new array is created when the lengths differ.
   */
  public final int[] getColors(int[] colors) {
    ValueCallbackAnimation gradientColorAnimation = this.gradientColorAnimation;
    // When the lengths match, the passed array itself is overwritten, so the color array held by
    // the gradient value changes as well.
    if (gradientColorAnimation != null) {
      Integer[] animColors = (Integer[]) this.gradientColorAnimation.getValue();
      if (colors.length == animColors.length) {
        for (int i = 0; i < colors.length; i++) {
          colors[i] = animColors[i];
        }
      } else {
        colors = new int[animColors.length];
        for (int i = 0; i < animColors.length; i++) {
          colors[i] = animColors[i];
        }
      }
    }
    return colors;
  }

  /**
   * Register value callback to the right values.
   *
   * @param evaluator A ValueEvaluator to deliver new values.
   * @param property A LottieProperty.
   */
  @Override
  public final void bindTo(ValueEvaluator evaluator, Object property) {
    // Opacity and an existing blur animation only receive the new callback. Color filter and
    // gradient color replace their animation on the layer, and a null evaluator removes it.
    // Properties that match no branch are ignored.
    if (property == LottieProperty.OPACITY) {
      opacity.setValueCallback(evaluator);
    } else if (property == LottieProperty.COLOR_FILTER) {
      if (colorFilterAnimation != null) {
        layer.removeAnimation(colorFilterAnimation);
      }
      if (evaluator == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackAnimation(evaluator, null);
        colorFilterAnimation.addUpdateListener(this);
        layer.addAnimation(colorFilterAnimation);
      }
    } else if (property == LottieProperty.GRADIENT_COLOR) {
      if (gradientColorAnimation != null) {
        layer.removeAnimation(gradientColorAnimation);
      }
      if (evaluator == null) {
        gradientColorAnimation = null;
      } else {
        // Cached shaders were built from the earlier colors, so both caches are emptied when a new
        // color callback is bound.
        linearGradientCache.clear();
        radialGradientCache.clear();

        gradientColorAnimation = new ValueCallbackAnimation(evaluator, null);
        gradientColorAnimation.addUpdateListener(this);
        layer.addAnimation(gradientColorAnimation);
      }
    } else if (property == LottieProperty.BLUR_RADIUS) {
      if (blurAnimation != null) {
        blurAnimation.setValueCallback(evaluator);
      } else {
        // With no blur animation yet, a callback-driven one is created and registered in the same
        // way as the others.
        blurAnimation = new ValueCallbackAnimation(evaluator, null);
        blurAnimation.addUpdateListener(this);
        layer.addAnimation(blurAnimation);
      }
    } else if (property == LottieProperty.DROP_SHADOW_COLOR && transform != null) {
      transform.color.setValueCallback(evaluator);
    } else {
      // Drop-shadow properties take effect only when the layer had a drop shadow at construction;
      // otherwise they are ignored.
      DropShadowContent transform2 = transform;
      if (property == LottieProperty.DROP_SHADOW_RADIUS && transform2 != null) {
        transform2.setRadius(evaluator);
      } else if (property == LottieProperty.DROP_SHADOW_DISTANCE && transform2 != null) {
        transform2.distance.setValueCallback(evaluator);
      } else if (property == LottieProperty.DROP_SHADOW_DIRECTION && transform2 != null) {
        transform2.direction.setValueCallback(evaluator);
      } else if (property == LottieProperty.DROP_SHADOW_BLUR && transform2 != null) {
        transform2.blurRadius.setValueCallback(evaluator);
      }
    }
  }

  /**
   * @param keyPath          The full key path to the property.
   * @param depth            How deep into the keypath we've already searched (the length of the content depth).
   * @param accumulator      A running list of existing fully resolved keypaths.
   * @param currentPartialKeyPath The previous partial match of {@code keypath} to which this object will append if it matches.
   */
  @Override
  public final void dispatch(KeyPath keyPath, int depth,
                                   ArrayList accumulator, KeyPath currentPartialKeyPath) {
    // Key-path matching is delegated to the shared resolver, with this content passed as the match
    // target.
    MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  /**
   * Computes the bounds of the content into {@code outBounds}.
   */
  @Override
  public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    // This resets the same path field that draw uses. Both methods rebuild it in full before use.
    path.reset();

    // Run through the path and aggregate all the stuff together.
    for (int i = 0; i < contents.size(); i++) {
      path.addPath(((ClipPathProvider) contents.get(i)).getClipPath(), parentMatrix);
    }

    path.computeBounds(outBounds, false);

    // Slightly pad the bounds.
    float padding = 1.0F;
    // Example: bounds of 0,0,10,10 become -1,-1,11,11.
    outBounds.set(outBounds.left - padding, outBounds.top - padding,
            outBounds.right + padding, outBounds.bottom + padding);
  }
}
