/*
 * Holds the source for each transform property, any of which may be null; AnimatableTransform
 * builds its animations from these. The no-argument constructor leaves every source null.
 * initialized is the only mutable field and becomes AnimatableTransform's separateDimensions.
 * createContent returns null, so this holder produces no drawable content of its own.
 */
package unnamed;

import android.graphics.PointF;

public final class TransformData implements ContentFactory {
  public final PointFKeyframeList anchorPoint;
  public final KeyframeSource<PointF, PointF> position;
  public final ScaleAnimation scale;
  public final FloatAnimation rotation;
  public final ListPairSource opacity;
  public final FloatAnimation startOpacity;
  public final FloatAnimation endOpacity;
  public final FloatAnimation skew;
  public final FloatAnimation skewAngle;
  public boolean initialized = false;

  public TransformData() {
    this(null, null, null, null, null, null, null, null, null);
  }

  public TransformData(PointFKeyframeList anchorPoint, KeyframeSource<PointF, PointF> position, ScaleAnimation scale,
                       FloatAnimation rotation, ListPairSource opacity, FloatAnimation startOpacity,
                       FloatAnimation endOpacity, FloatAnimation skew, FloatAnimation skewAngle ) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.opacity = opacity;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
    this.skew = skew;
    this.skewAngle = skewAngle;
  }

  @Override public final WorkNode createContent(
      LottieDrawable drawable, LottieComposition composition, AnimationCallback layer) {
    return null;
  }
}
