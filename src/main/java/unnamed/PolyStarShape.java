/*
 * Immutable description of a star or polygon shape. Its point count, position, rotation, radii and
 * roundedness are all held as animation sources. Each createContent call wraps the drawable, the
 * callback and this description in a new ShapeContent.
 */
package unnamed;

import android.graphics.PointF;

public final class PolyStarShape implements ContentFactory {
  public enum PolyStarType {
    STAR(1),
    POLYGON(2);

    /**
     * Numeric code matched by forValue: 1 for STAR, 2 for POLYGON.
     */
    private final int value;

    PolyStarType(int value) {
      this.value = value;
    }

    /**
     * Parse the numeric value into its corresponding enum.
     */
    public static PolyStarType forValue(int value) {
      // Linear scan over the enum constants; any unmatched code such as 3 returns null, so callers
      // must check for null.
      for (PolyStarType type : PolyStarType.values()) {
        if (type.value == value) {
          return type;
        }
      }
      return null;
    }
  }

  public final String name;
  public final PolyStarType shapeType;
  public final FloatAnimation points;
  public final KeyframeSource<PointF, PointF> position;
  public final FloatAnimation rotation;

  public final FloatAnimation innerRadius;
  public final FloatAnimation outerRadius;
  public final FloatAnimation innerRoundedness;
  public final FloatAnimation outerRoundedness;

  public final boolean hidden;
  public final boolean reversed;

  public PolyStarShape(
      String name,
      PolyStarType type,
      FloatAnimation points,
      KeyframeSource<PointF, PointF> position,
      FloatAnimation rotation,
      FloatAnimation innerRadius,
      FloatAnimation outerRadius,
      FloatAnimation innerRoundedness,
      FloatAnimation outerRoundedness,
      boolean hidden,
      boolean reversed) {
    this.name = name;
    this.shapeType = type;
    this.points = points;
    this.position = position;
    this.rotation = rotation;
    this.innerRadius = innerRadius;
    this.outerRadius = outerRadius;
    this.innerRoundedness = innerRoundedness;
    this.outerRoundedness = outerRoundedness;
    this.hidden = hidden;
    this.reversed = reversed;
  }

  @Override
  public final WorkNode createContent(LottieDrawable drawable, LottieComposition layer, AnimationCallback interpolator) {
    // Each call returns a new ShapeContent, passing the callback before the shape description.
    return new ShapeContent(drawable, interpolator, this);
  }
}
