/*
 * Parses one animation keyframe from a LottieJsonReader into a Keyframe, or reads a single value
 * when the property is not animated. Keyframe fields are matched against KEYFRAME_NAMES: t gives
 * the time, s and e the start and end values, o and i the two easing control points, h the hold
 * flag, and to and ti the points stored as startPath and endPath. Values go through the supplied
 * ValueParser with the given scale. createInterpolator() turns each pair of easing points into an
 * Interpolator. With splitAxes set, the easing points may carry separate curves for the x and y
 * axes.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.io.IOException;

public final class KeyframeParser {
    /**
     * Order matters: selectName() returns the position of the matched name, and the switch cases 0
     * to 7 follow this order.
     */
    public static final LottieJsonReader.Options KEYFRAME_NAMES = LottieJsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * x is index 0 and y index 1 in the object form of a control point.
     */
    public static final LottieJsonReader.Options POINT_NAMES = LottieJsonReader.Options.of("x", "y");
    /**
     * Shared instance used as the default curve; createInterpolator() builds a fresh one when it
     * falls back.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    /**
     * Clamps both points in place, x to [-1, 1] and y to [-100, 100], so the caller's PointF
     * objects change; for example (1.5, 200) becomes (1.0, 100). It then builds a curve from the
     * clamped values, retrying once on the loop-back error and returning a new linear interpolator
     * on any other IllegalArgumentException.
     */
    public static Interpolator createInterpolator(PointF pointF, PointF pointF2) {
        pointF.x = MathUtils.clamp(pointF.x, -1.0f, 1.0f);
        pointF.y = MathUtils.clamp(pointF.y, -100.0f, 100.0f);
        float clampedX = MathUtils.clamp(pointF2.x, -1.0f, 1.0f);
        pointF2.x = clampedX;
        float clampedY = MathUtils.clamp(pointF2.y, -100.0f, 100.0f);
        pointF2.y = clampedY;
        try {
            Interpolator interpolator = BezierCurves.create(pointF.x, pointF.y, clampedX, clampedY);
            return interpolator;
        } catch (IllegalArgumentException e) {
            // The retry applies only to this exact message; for example, a second x of -0.4 is
            // retried as 0. If the retry also throws, the exception leaves the method uncaught.
            if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
                // retry with the x control values pulled back into range
                Interpolator interpolator = BezierCurves.create(Math.min(pointF.x, 1.0f), pointF.y, Math.max(pointF2.x, 0.0f), pointF2.y);
                return interpolator;
            }
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            return linearInterpolator;
        }
    }

    /**
     * Three paths by flag: animated with splitAxes, animated alone, and neither, which parses the
     * value directly. Fields missing from the JSON keep their defaults: time 0, null values and
     * null points.
     */
    public static <T> Keyframe<T> parseKeyframe(LottieJsonReader jsonReader, LottieComposition lottieComposition, float scale, ValueParser valueCodec, boolean animated, boolean splitAxes) throws IOException {
        LinearInterpolator linearInterpolator = LINEAR_INTERPOLATOR;
        LottieJsonReader.Options options = KEYFRAME_NAMES;
        if (animated && splitAxes) {
            // control points may carry separate x and y values, giving each axis its own curve
            jsonReader.beginObject();
            PointF yCp2 = null;
            PointF pathCp1 = null;
            PointF pathCp2 = null;
            boolean hold = false;
            // Each of o and i fills either the plain pair cp1/cp2 or the per-axis pairs, depending
            // on its JSON form.
            PointF cp1 = null;
            PointF cp2 = null;
            PointF xCp1 = null;
            T startValue = null;
            PointF yCp1 = null;
            PointF xCp2 = null;
            float time = 0.0f;
            T endValue = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(options)) {
                    case 0:
                        time = (float) jsonReader.nextDouble();
                        break;
                    case 1:
                        startValue = (T) valueCodec.parse(jsonReader, scale);
                        break;
                    case 2:
                        endValue = (T) valueCodec.parse(jsonReader, scale);
                        break;
                    case 3:
                        // Object form: x and y may each be a number, used for both axes, or an
                        // array whose first element goes to the x-axis curve and second to the
                        // y-axis curve.
                        if (jsonReader.peek() == LottieJsonReader.Token.BEGIN_OBJECT) {
                            jsonReader.beginObject();
                            float firstX = 0.0f;
                            float firstY = 0.0f;
                            float secondX = 0.0f;
                            float secondY = 0.0f;
                            while (jsonReader.hasNext()) {
                                int pointName = jsonReader.selectName(POINT_NAMES);
                                if (pointName == 0) {
                                    if (jsonReader.peek() == LottieJsonReader.Token.NUMBER) {
                                        secondX = (float) jsonReader.nextDouble();
                                        firstX = secondX;
                                    } else {
                                        jsonReader.beginArray();
                                        firstX = (float) jsonReader.nextDouble();
                                        // A one-element array leaves the reader at the array end,
                                        // so its first value is reused for the second axis.
                                        if (jsonReader.peek() == LottieJsonReader.Token.NUMBER) {
                                            secondX = (float) jsonReader.nextDouble();
                                        } else {
                                            secondX = firstX;
                                        }
                                        jsonReader.endArray();
                                    }
                                } else if (pointName == 1) {
                                    if (jsonReader.peek() == LottieJsonReader.Token.NUMBER) {
                                        secondY = (float) jsonReader.nextDouble();
                                        firstY = secondY;
                                    } else {
                                        jsonReader.beginArray();
                                        firstY = (float) jsonReader.nextDouble();
                                        if (jsonReader.peek() == LottieJsonReader.Token.NUMBER) {
                                            secondY = (float) jsonReader.nextDouble();
                                        } else {
                                            secondY = firstY;
                                        }
                                        jsonReader.endArray();
                                    }
                                } else {
                                    // Keys other than x and y are skipped.
                                    jsonReader.skipValue();
                                }
                            }
                            // Example: {"x":[0.2,0.4],"y":[0.1,0.9]} gives xCp1 (0.2, 0.1) and
                            // yCp1 (0.4, 0.9); {"x":0.3,"y":0.7} gives (0.3, 0.7) for both.
                            xCp1 = new PointF(firstX, firstY);
                            yCp1 = new PointF(secondX, secondY);
                            jsonReader.endObject();
                        } else {
                            // Any other form is read as a single point shared by both axes.
                            cp1 = LottieJsonUtils.jsonToPoint(jsonReader, scale);
                        }
                        break;
                    case 4:
                        // Same parsing as the o key above, filling xCp2 and yCp2.
                        if (jsonReader.peek() == LottieJsonReader.Token.BEGIN_OBJECT) {
                            jsonReader.beginObject();
                            float firstX = 0.0f;
                            float firstY = 0.0f;
                            float secondX = 0.0f;
                            float secondY = 0.0f;
                            while (jsonReader.hasNext()) {
                                int pointName = jsonReader.selectName(POINT_NAMES);
                                if (pointName == 0) {
                                    if (jsonReader.peek() == LottieJsonReader.Token.NUMBER) {
                                        secondX = (float) jsonReader.nextDouble();
                                        firstX = secondX;
                                    } else {
                                        jsonReader.beginArray();
                                        firstX = (float) jsonReader.nextDouble();
                                        if (jsonReader.peek() == LottieJsonReader.Token.NUMBER) {
                                            secondX = (float) jsonReader.nextDouble();
                                        } else {
                                            secondX = firstX;
                                        }
                                        jsonReader.endArray();
                                    }
                                } else if (pointName == 1) {
                                    if (jsonReader.peek() == LottieJsonReader.Token.NUMBER) {
                                        secondY = (float) jsonReader.nextDouble();
                                        firstY = secondY;
                                    } else {
                                        jsonReader.beginArray();
                                        firstY = (float) jsonReader.nextDouble();
                                        if (jsonReader.peek() == LottieJsonReader.Token.NUMBER) {
                                            secondY = (float) jsonReader.nextDouble();
                                        } else {
                                            secondY = firstY;
                                        }
                                        jsonReader.endArray();
                                    }
                                } else {
                                    jsonReader.skipValue();
                                }
                            }
                            xCp2 = new PointF(firstX, firstY);
                            yCp2 = new PointF(secondX, secondY);
                            jsonReader.endObject();
                        } else {
                            cp2 = LottieJsonUtils.jsonToPoint(jsonReader, scale);
                        }
                        break;
                    case 5:
                        // Only the integer 1 means hold; 0 or any other number leaves the keyframe
                        // eased.
                        hold = jsonReader.nextInt() == 1;
                        break;
                    case 6:
                        // Path points are scaled like values, through the same scale argument.
                        pathCp1 = LottieJsonUtils.jsonToPoint(jsonReader, scale);
                        break;
                    case 7:
                        pathCp2 = LottieJsonUtils.jsonToPoint(jsonReader, scale);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Starts as the shared linear curve, which the hold and fallback branches keep.
            Interpolator interpolator = linearInterpolator;
            jsonReader.endObject();
            Interpolator xInterpolator;
            Interpolator yInterpolator;
            // Hold takes precedence over any control points: the end value becomes the start value
            // and the linear curve is kept.
            if (hold) {
                endValue = startValue;
                xInterpolator = null;
                yInterpolator = null;
            } else if (cp1 != null && cp2 != null) {
                interpolator = createInterpolator(cp1, cp2);
                xInterpolator = null;
                yInterpolator = null;
            } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
                xInterpolator = createInterpolator(xCp1, xCp2);
                yInterpolator = createInterpolator(yCp1, yCp2);
                // Set to null so the keyframe uses only the two axis curves.
                interpolator = null;
            } else {
                xInterpolator = null;
                yInterpolator = null;
            }
            Keyframe<T> keyframe;
            // The two-interpolator constructor is chosen only when both axis curves exist;
            // otherwise the single interpolator is passed, which may be the shared linear one.
            if (xInterpolator != null && yInterpolator != null) {
                keyframe = new Keyframe<>(lottieComposition, startValue, endValue, xInterpolator, yInterpolator, time);
            } else {
                keyframe = new Keyframe<>(lottieComposition, startValue, endValue, interpolator, time, null);
            }
            // Path points are attached in every case, even when they are null.
            keyframe.startPath = pathCp1;
            keyframe.endPath = pathCp2;
            return keyframe;
        }
        if (animated) {
            jsonReader.beginObject();
            T startValue = null;
            PointF cp2 = null;
            boolean hold = false;
            float time = 0.0f;
            PointF cp1 = null;
            PointF pathCp1 = null;
            PointF pathCp2 = null;
            T endValue = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(options)) {
                    case 0:
                        time = (float) jsonReader.nextDouble();
                        break;
                    case 1:
                        startValue = (T) valueCodec.parse(jsonReader, scale);
                        break;
                    case 2:
                        endValue = (T) valueCodec.parse(jsonReader, scale);
                        break;
                    case 3:
                        // In this branch, control points are read with a scale of 1.0, unlike the
                        // values and path points, which use scale.
                        cp1 = LottieJsonUtils.jsonToPoint(jsonReader, 1.0f);
                        break;
                    case 4:
                        cp2 = LottieJsonUtils.jsonToPoint(jsonReader, 1.0f);
                        break;
                    case 5:
                        hold = jsonReader.nextInt() == 1;
                        break;
                    case 6:
                        pathCp1 = LottieJsonUtils.jsonToPoint(jsonReader, scale);
                        break;
                    case 7:
                        pathCp2 = LottieJsonUtils.jsonToPoint(jsonReader, scale);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            Interpolator interpolator;
            // Same precedence as the split branch: hold first, then a complete control point pair,
            // else linear.
            if (hold) {
                endValue = startValue;
                interpolator = linearInterpolator;
            } else if (cp1 != null && cp2 != null) {
                interpolator = createInterpolator(cp1, cp2);
            } else {
                interpolator = linearInterpolator;
            }
            Keyframe<T> keyframe = new Keyframe<>(lottieComposition, startValue, endValue, interpolator, time, null);
            keyframe.startPath = pathCp1;
            keyframe.endPath = pathCp2;
            return keyframe;
        }
        // Not animated: the whole value at the reader's position is parsed and wrapped by the
        // single-value Keyframe constructor.
        T value = (T) valueCodec.parse(jsonReader, scale);
        return new Keyframe<>(value);
    }
}
