/*
 * Draws a shape layer whose paint color follows a keyframed color animation and whose color filter
 * can be replaced by a value callback. The constructor hands the stroke settings from the layer
 * data to the superclass. It then registers the color animation twice: with this layer as an
 * update listener, and with the owning layer. setValue sends COLOR callbacks into the color
 * animation and swaps the filter animation for COLOR_FILTER. draw reads both just before the
 * superclass draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public final class ColorLayer extends ShapeLayer {
  public final String name;
  public final boolean hidden;
  public final AnimationCallback layer;
  public final ColorKeyframeAnimation colorAnimation;
  public ValueCallbackAnimation valueCallback;

  public ColorLayer(LottieDrawable lottieDrawable, AnimationCallback layer, LayerData layerData) {
    super(
        lottieDrawable,
        layer,
        layerData.capType.toPaintCap(),
        layerData.joinType.toPaintJoin(),
        layerData.miterLimit,
        layerData.opacity,
        layerData.width,
        layerData.lineDashPattern,
        layerData.dashOffset);
    this.layer = layer;
    name = layerData.name;
    hidden = layerData.hidden;
    colorAnimation = (ColorKeyframeAnimation) layerData.color.createAnimation();
    colorAnimation.addUpdateListener(this);
    layer.addAnimation(colorAnimation);
  }

  @Override
  public final void setValue(ValueEvaluator callback, Object property) {
    super.setValue(callback, property);
    if (property == LottieProperty.COLOR) {
      colorAnimation.setValueCallback(callback);
    } else if (property == LottieProperty.COLOR_FILTER) {
      // The old filter animation is removed first, so at most one stays registered with the owning
      // layer; a null callback clears the override.
      if (valueCallback != null) {
        layer.removeAnimation(valueCallback);
      }
      if (callback == null) {
        valueCallback = null;
      } else {
        valueCallback = new ValueCallbackAnimation<>(callback, null);
        valueCallback.addUpdateListener(this);
        layer.addAnimation(valueCallback);
      }
    }
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    if (hidden) {
      return;
    }

    // The color is recomputed on every draw from the current keyframe and its interpolated
    // progress.
    paint.setColor(colorAnimation.getIntValue(colorAnimation.getCurrentKeyframe(), colorAnimation.getInterpolatedProgress()));
    // Without a filter callback, this method leaves the paint's color filter as it was.
    if (valueCallback != null) {
      paint.setColorFilter((ColorFilter) valueCallback.getValue());
    }

    super.draw(canvas, parentMatrix, parentAlpha);
  }
}
