/*
 * Builds and caches the android Path for an animated star or polygon. The constructor turns each
 * shape property into a keyframe animation, registers it with the layer and listens to it, so any
 * update reaches onValueChanged, which marks the cache stale and invalidates the drawable.
 * getClipPath rebuilds lazily on the next call: it traces vertices around the origin, offsets them
 * by the animated position and hands the result to the trim paths gathered in linkDependencies.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContent implements ClipPathProvider, BaseKeyframeAnimation.AnimationListener, ListenerBundle {

  /**
   * The same Path object is reset and rebuilt in place, so every getClipPath call returns this one
   * instance.
   */
  public final Path path = new Path();
  public final Path tempPath = new Path();
  public final PathMeasure pathMeasure = new PathMeasure();
  /**
   * Two-float buffer that PathMeasure.getPosTan reuses for its position output, so a rebuild needs
   * no new array.
   */
  public final float[] posTan = new float[2];
  /**
   * Its value list holds the SIMULTANEOUSLY trim paths collected in linkDependencies.
   */
  public final PathHolder pathCache = new PathHolder(0);

  public final LottieDrawable drawable;
  public final PolyStarShape.PolyStarType shapeType;
  public final FloatKeyframeAnimation innerRadius;
  public final FloatKeyframeAnimation innerRoundedness;
  public final FloatKeyframeAnimation outerRadius;
  public final FloatKeyframeAnimation outerRoundness;
  public final FloatKeyframeAnimation rotation;
  public final FloatKeyframeAnimation pointCount;
  public final BaseKeyframeAnimation<?, PointF> position;
  public final boolean isHidden;
  public final boolean isReversed;
  public final String name;

  /**
   * True while path matches the current animation values; onValueChanged clears it.
   */
  public boolean pathCached;

  public ShapeContent(LottieDrawable lottieDrawable, AnimationCallback baseLayer,
      PolyStarShape polyStarShape) {
    drawable = lottieDrawable;
    name = polyStarShape.name;
    shapeType = polyStarShape.shapeType;
    isHidden = polyStarShape.hidden;
    isReversed = polyStarShape.reversed;

    BaseKeyframeAnimation<Float, Float> points = polyStarShape.points.createAnimation();
    pointCount = (FloatKeyframeAnimation) points;

    position = polyStarShape.position.createAnimation();

    BaseKeyframeAnimation<Float, Float> rotationAnim = polyStarShape.rotation.createAnimation();
    rotation = (FloatKeyframeAnimation) rotationAnim;

    BaseKeyframeAnimation<Float, Float> outerRadiusAnim = polyStarShape.outerRadius.createAnimation();
    outerRadius = (FloatKeyframeAnimation) outerRadiusAnim;

    BaseKeyframeAnimation<Float, Float> outerRoundednessAnim = polyStarShape.outerRoundedness.createAnimation();
    outerRoundness = (FloatKeyframeAnimation) outerRoundednessAnim;

    // Inner radius and roundedness exist only for stars, so the registration and listener steps
    // below repeat this check to avoid null animations.
    if (shapeType == PolyStarShape.PolyStarType.STAR) {
      innerRadius = (FloatKeyframeAnimation) polyStarShape.innerRadius.createAnimation();
      innerRoundedness = (FloatKeyframeAnimation) polyStarShape.innerRoundedness.createAnimation();
    } else {
      innerRadius = null;
      innerRoundedness = null;
    }

    baseLayer.addAnimation(points);
    baseLayer.addAnimation(position);
    baseLayer.addAnimation(rotationAnim);
    baseLayer.addAnimation(outerRadiusAnim);
    baseLayer.addAnimation(outerRoundednessAnim);
    if (shapeType == PolyStarShape.PolyStarType.STAR) {
      baseLayer.addAnimation(innerRadius);
      baseLayer.addAnimation(innerRoundedness);
    }

    // Every animation reports to this object, so a change in any property invalidates the cached
    // path.
    points.addUpdateListener(this);
    position.addUpdateListener(this);
    rotationAnim.addUpdateListener(this);
    outerRadiusAnim.addUpdateListener(this);
    outerRoundednessAnim.addUpdateListener(this);
    if (shapeType == PolyStarShape.PolyStarType.STAR) {
      innerRadius.addUpdateListener(this);
      innerRoundedness.addUpdateListener(this);
    }
  }

  @Override
  public void onValueChanged() {
    // Only marks the path stale; the rebuild waits for the next getClipPath call.
    pathCached = false;
    drawable.invalidateSelf();
  }

  @Override
  public void linkDependencies(List<WorkNode> contentsBefore, List<WorkNode> contentsAfter) {
    // Only earlier contents, and only trim paths in SIMULTANEOUSLY mode, are kept; listening to
    // each one makes its changes invalidate the cache too.
    for (int i = 0; i < contentsBefore.size(); i++) {
      WorkNode content = contentsBefore.get(i);
      if (content instanceof TrimPathContent && ((TrimPathContent) content).mode == TrimPathMode.SIMULTANEOUSLY) {
        TrimPathContent trimPath = (TrimPathContent) content;
        ((List) pathCache.value).add(trimPath);
        trimPath.addListener(this);
      }
    }
  }

  @Override
  public void bindTo(ValueEvaluator scratch, Object endValue) {
    // Keys match by identity. An unknown key, or an inner radius or inner roundedness key on a
    // polygon, is ignored.
    if (endValue == LottieProperty.POLYSTAR_POINTS) {
      pointCount.setValueCallback(scratch);
    } else if (endValue == LottieProperty.POLYSTAR_ROTATION) {
      rotation.setValueCallback(scratch);
    } else if (endValue == LottieProperty.POSITION) {
      position.setValueCallback(scratch);
    } else if (endValue == LottieProperty.POLYSTAR_INNER_RADIUS && innerRadius != null) {
      innerRadius.setValueCallback(scratch);
    } else if (endValue == LottieProperty.POLYSTAR_OUTER_RADIUS) {
      outerRadius.setValueCallback(scratch);
    } else if (endValue == LottieProperty.POLYSTAR_INNER_ROUNDEDNESS && innerRoundedness != null) {
      innerRoundedness.setValueCallback(scratch);
    } else if (endValue == LottieProperty.POLYSTAR_OUTER_ROUNDEDNESS) {
      outerRoundness.setValueCallback(scratch);
    }
  }

  @Override
  public void dispatch(KeyPath targetPath, int layerContentsDepth, ArrayList targetsList, KeyPath nextTargetsList) {
    MathUtils.resolveKeyPath(targetPath, layerContentsDepth, targetsList, nextTargetsList, this);
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getClipPath() {
    if (pathCached) {
      return path;
    }

    path.reset();

    // A hidden shape yields an empty, reset path, which is cached like any other result.
    if (isHidden) {
      pathCached = true;
      return path;
    }

    switch (shapeType) {
      case STAR:
        createStarPath();
        break;
      case POLYGON:
        createPolygonPath();
        break;
      default:
        break;
    }

    path.close();

    // The closed, offset path goes to pathCache, which holds the collected trim paths, before it
    // is marked cached.
    pathCache.transformPath(path);

    pathCached = true;
    return path;
  }

  /**
   * Traces a star around the origin, alternating inner and outer vertices, then shifts it by
   * position. For 5 points theta is 72 degrees and halfTheta 36: the start is the outer radius at
   * -90 degrees, and the loop places 10 vertices 36 degrees apart, inner first, ending on the
   * starting vertex. It needs innerRadius, which is non-null only for STAR.
   */
  private void createStarPath() {
    boolean hasRoundedPoints = false;
    float points = (Float) pointCount.getValue();
    // Subtracting 90 degrees puts rotation 0 at the top, since a negative sine points up in
    // Android's y-down coordinates.
    double currentAngle =
        Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : 0.0) - 90.0);
    double pointsValue = points;

    float theta = (float) (2 * Math.PI / pointsValue);
    if (isReversed) {
      theta *= -1;
    }
    float halfTheta = theta / 2.0f;
    // Fractional part of the point count: for 5.5 it is 0.5, which adds one shortened point.
    float partialPointAmount = points - (int) points;
    if (partialPointAmount != 0) {
      // With a partial point the start moves forward by (1 - fraction) half steps, which is 0.5 *
      // halfTheta for 5.5.
      currentAngle += (double) ((1f - partialPointAmount) * halfTheta);
    }

    float outerRadiusF = (Float) outerRadius.getValue();
    float innerRadiusF = (Float) innerRadius.getValue();
    float innerRoundedness =
        this.innerRoundedness == null ? 0f : (Float) this.innerRoundedness.getValue() / 100f;
    float outerRoundedness = outerRoundness == null ? 0f : (Float) outerRoundness.getValue() / 100f;
    float partialPointRadius;
    float partialPointX;
    float partialPointY;

    boolean shouldRoundCorners = outerRoundedness != 0 || innerRoundedness != 0;
    if (partialPointAmount != 0) {
      // A partial star starts at a radius blended from outer and inner by the fraction, and its
      // first step is only fraction * halfTheta.
      partialPointRadius =
          Interpolation.blend(outerRadiusF, innerRadiusF, partialPointAmount, innerRadiusF);
      partialPointX = (float) (partialPointRadius * Math.cos(currentAngle));
      partialPointY = (float) (partialPointRadius * Math.sin(currentAngle));
      path.moveTo(partialPointX, partialPointY);
      currentAngle += theta * partialPointAmount / 2.0f;
    } else {
      partialPointX = (float) (outerRadiusF * Math.cos(currentAngle));
      partialPointY = (float) (outerRadiusF * Math.sin(currentAngle));
      path.moveTo(partialPointX, partialPointY);
      currentAngle += halfTheta;
      partialPointRadius = 0;
    }

    // Each point contributes an outer and an inner vertex.
    double endAngle = Math.ceil(pointsValue) * 2;
    for (int i = 0; i < endAngle; i++) {
      // hasRoundedPoints flips on each vertex: false picks the inner radius and true the outer.
      float radius = hasRoundedPoints ? outerRadiusF : innerRadiusF;
      float dTheta = halfTheta;
      // For 5.5 points endAngle is 12. At i = 10 the following step shrinks to fraction *
      // halfTheta, and at i = 11 the vertex uses the blended radius, so the angles add up to a
      // full turn and the path lands back on its start.
      if (partialPointRadius != 0 && i == endAngle - 2) {
        dTheta = theta * partialPointAmount / 2.0f;
      }
      if (partialPointRadius != 0 && i == endAngle - 1) {
        radius = partialPointRadius;
      }
      float x = (float) (radius * Math.cos(currentAngle));
      float y = (float) (radius * Math.sin(currentAngle));

      if (shouldRoundCorners) {
        float previousX = partialPointX;
        float previousY = partialPointY;
        // Each handle points perpendicular to its vertex's radius, and its length scales with
        // radius, roundedness and the fixed factor.
        double cp1Theta = (float) (Math.atan2(previousY, previousX) - Math.PI / 2);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);
        double cp2Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        // The previous vertex and this one always sit on opposite radii, so hasRoundedPoints swaps
        // which roundedness and radius each handle uses.
        float cp1Roundedness = hasRoundedPoints ? innerRoundedness : outerRoundedness;
        float cp2Roundedness = hasRoundedPoints ? outerRoundedness : innerRoundedness;
        float cp1Radius = hasRoundedPoints ? innerRadiusF : outerRadiusF;
        float cp2Radius = hasRoundedPoints ? outerRadiusF : innerRadiusF;

        float cp1x = cp1Radius * cp1Roundedness * 0.47829f * cp1Dx;
        float cp1y = cp1Radius * cp1Roundedness * 0.47829f * cp1Dy;
        float cp2x = cp2Radius * cp2Roundedness * 0.47829f * cp2Dx;
        float cp2y = cp2Radius * cp2Roundedness * 0.47829f * cp2Dy;

        // On a partial star the first handle and the final incoming handle shrink by the fraction
        // to match the shorter point.
        if (partialPointAmount != 0) {
          if (i == 0) {
            cp1x *= partialPointAmount;
            cp1y *= partialPointAmount;
          } else if (i == endAngle - 1) {
            cp2x *= partialPointAmount;
            cp2y *= partialPointAmount;
          }
        }

        path.cubicTo(
            partialPointX - cp1x,
            partialPointY - cp1y,
            x + cp2x,
            y + cp2y,
            x,
            y);
      } else {
        path.lineTo(x, y);
      }

      partialPointX = x;
      partialPointY = y;
      currentAngle += dTheta;
      hasRoundedPoints = !hasRoundedPoints;
    }

    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }

  /**
   * Traces a regular polygon with floor(pointCount) corners on the outer radius, starting at the
   * top plus rotation. For 6 points theta is 60 degrees, and the sixth step lands back on the
   * start. Unlike the star path, fractional counts are truncated and isReversed is ignored.
   */
  private void createPolygonPath() {
    // A count below 1 gives 0, which makes theta infinite; the loop then never runs and the path
    // holds only the starting moveTo.
    int numPoints = (int) Math.floor((Float) pointCount.getValue());
    double currentAngle =
        Math.toRadians((rotation != null ? ((Float) rotation.getValue()).floatValue() : 0.0) - 90.0);
    double theta = (float) (2 * Math.PI / numPoints);
    float cornerRoundedness = (Float) outerRoundness.getValue() / 100f;
    float polystarRadius = (Float) outerRadius.getValue();
    float x = (float) (polystarRadius * Math.cos(currentAngle));
    float y = (float) (polystarRadius * Math.sin(currentAngle));
    path.moveTo(x, y);
    currentAngle += theta;

    double cycles = Math.ceil(numPoints);
    for (int i = 0; i < cycles; i++) {
      float nextX = (float) (polystarRadius * Math.cos(currentAngle));
      float nextY = (float) (polystarRadius * Math.sin(currentAngle));

      // Only outerRoundness rounds the corners, with handles of one quarter of radius times
      // roundedness along the tangents.
      if (cornerRoundedness != 0) {
        double cp1Theta = (float) (Math.atan2(y, x) - Math.PI / 2);
        float cp1Dx = (float) Math.cos(cp1Theta);
        float cp1Dy = (float) Math.sin(cp1Theta);
        double cp2Theta = (float) (Math.atan2(nextY, nextX) - Math.PI / 2);
        float cp2Dx = (float) Math.cos(cp2Theta);
        float cp2Dy = (float) Math.sin(cp2Theta);

        float cp1x = polystarRadius * cornerRoundedness * 0.25f * cp1Dx;
        float cp1y = polystarRadius * cornerRoundedness * 0.25f * cp1Dy;
        float cp2x = polystarRadius * cornerRoundedness * 0.25f * cp2Dx;
        float cp2y = polystarRadius * cornerRoundedness * 0.25f * cp2Dy;

        // The last curve ends just short of its end point, measured along the segment.
        if (i == cycles - 1) {
          tempPath.reset();
          tempPath.moveTo(x, y);
          float controlPointX1 = x - cp1x;
          float controlPointY1 = y - cp1y;
          float controlPointX2 = nextX + cp2x;
          float controlPointY2 = nextY + cp2y;
          tempPath.cubicTo(controlPointX1,
              controlPointY1,
              controlPointX2,
              controlPointY2,
              nextX,
              nextY);

          // tempPath repeats the final curve on its own so PathMeasure measures only that segment;
          // false keeps it open.
          pathMeasure.setPath(tempPath, false);
          float partialLength = pathMeasure.getLength() * 0.9999f;

          float[] pos = posTan;
          // Writes the point at that distance into posTan; passing null skips the tangent output.
          pathMeasure.getPosTan(partialLength, pos, null);

          path.cubicTo(controlPointX1,
              controlPointY1,
              controlPointX2,
              controlPointY2,
              pos[0],
              pos[1]);
        } else {
          path.cubicTo(x - cp1x, y - cp1y, nextX + cp2x, nextY + cp2y, nextX, nextY);
        }
        currentAngle += theta;
      } else if (i != cycles - 1) {
        path.lineTo(nextX, nextY);
        currentAngle += theta;
      }

      x = nextX;
      y = nextY;
    }

    PointF position = this.position.getValue();
    path.offset(position.x, position.y);
    path.close();
  }
}
