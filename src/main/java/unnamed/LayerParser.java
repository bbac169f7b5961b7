/*
 * Reads a transform from a Lottie-style JSON reader into TransformData. Each recognized key fills
 * one animatable, and unknown keys are skipped. Afterwards the anchor, position, scale, rotation
 * and the last two floats are set to null when they hold only a default value. The reader may sit
 * before an opening brace or already inside the object. Warnings go to the composition passed in.
 */
package unnamed;

import android.graphics.PointF;

import java.io.IOException;
import java.util.List;

public final class LayerParser {

    /**
     * Key order fixes the case numbers in the switch below: a is 0, p 1, s 2, rz 3, r 4, o 5, so
     * 6, eo 7, sk 8, sa 9.
     */
    public static final LottieJsonReader.Options layerKeys = LottieJsonReader.Options.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa");
    /**
     * Inside the anchor object only k is read, giving the anchor keyframes.
     */
    public static final LottieJsonReader.Options shapeKeys = LottieJsonReader.Options.of("k");

    public static TransformData parse(LottieJsonReader reader, LottieComposition value) throws IOException {
        FloatAnimation rotation = null;
        FloatAnimation opacity = null;
        PointFKeyframeList anchorPoint = null;
        KeyframeSource position = null;
        ScaleAnimation scale = null;
        FloatAnimation startOpacity = null;
        ListPairSource endOpacity = null;
        FloatAnimation skew = null;
        FloatAnimation skewAngle = null;

        // An opening brace is consumed only if it is next, and the endObject below is guarded by
        // the same flag, so the reader stays balanced either way.
        boolean isInPoint = reader.peek() == LottieJsonReader.Token.BEGIN_OBJECT;
        if (isInPoint) {
            reader.beginObject();
        }

        while (reader.hasNext()) {
            switch (reader.selectName(layerKeys)) {
                // Key a is a nested object; its k entry gives the anchor keyframes and its other
                // entries are skipped.
                case 0: {
                    reader.beginObject();
                    while (reader.hasNext()) {
                        switch (reader.selectName(shapeKeys)) {
                            case 0:
                                anchorPoint = AnimatableParser.parseKeyframes(reader, value);
                                break;
                            default:
                                reader.skipName();
                                reader.skipValue();
                        }
                    }
                    reader.endObject();
                    break;
                }
                case 1:
                    position = AnimatableParser.parseTransform(reader, value);
                    break;
                case 2:
                    scale = new ScaleAnimation(ShapeParser.parse(reader, value, 1.0f, PointTypeAdapter.INSTANCE, false));
                    break;
                // Key rz adds a 3D warning and then falls through to case 4, so it is parsed
                // exactly like r, as rotation.
                case 3:
                    value.addWarning("Lottie doesn't support 3D layers.");
                case 4:
                    rotation = DataStoreFactory.parseFloat(reader, value, false);
                    List<Keyframe<Float>> keyframes = rotation.keyframes;
                    // Rotation is normalized so its first keyframe has a non-null start: an empty
                    // list gets a keyframe going from 0 to 0 that ends at the composition's end
                    // frame, and a first keyframe with a null start is replaced by such a
                    // keyframe.
                    if (keyframes.isEmpty()) {
                        Keyframe<Float> kf = new Keyframe<>(value, 0f, 0f, null, 0f, value.endFrame);
                        keyframes.add(kf);
                    } else {
                        Keyframe<Float> kf = keyframes.get(0);
                        if (kf.startValue == null) {
                            Float start = 0f;
                            Float end = 0f;
                            Keyframe<Float> replacement = new Keyframe<>(value, start, end, null, 0f, value.endFrame);
                            keyframes.set(0, replacement);
                        }
                    }
                    break;
                case 5:
                    // Key o is read with parseListPair into endOpacity and is passed on without
                    // the default filtering applied below.
                    endOpacity = DataStoreFactory.parseListPair(reader, value);
                    break;
                case 6:
                    skew = DataStoreFactory.parseFloat(reader, value, false);
                    break;
                case 7:
                    skewAngle = DataStoreFactory.parseFloat(reader, value, false);
                    break;
                // Key sk fills startOpacity and sa fills opacity, while so and eo above fill skew
                // and skewAngle.
                case 8:
                    startOpacity = DataStoreFactory.parseFloat(reader, value, false);
                    break;
                case 9:
                    opacity = DataStoreFactory.parseFloat(reader, value, false);
                    break;
                // An unrecognized key is skipped together with its whole value, so unknown
                // properties do not break parsing.
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        if (isInPoint) {
            reader.endObject();
        }

        PointFKeyframeList nonDefaultAnchor;
        // The anchor is dropped when isEmpty is true and its first keyframe starts at (0,0); &&
        // binds tighter than ||, so a null anchor short-circuits before any keyframe is read.
        if (anchorPoint == null || anchorPoint.isEmpty() && ((PointF) ((Keyframe<?>) anchorPoint.keyframes.get(0)).startValue).equals(0f, 0f)) {
            nonDefaultAnchor = null;
        } else {
            nonDefaultAnchor = anchorPoint;
        }

        KeyframeSource nonDefaultPos;
        if (position == null) {
            nonDefaultPos = null;
        } else if ((position instanceof PointFSplitAnimatable) || !position.isEmpty() || !((PointF) ((Keyframe<?>) position.getKeyframes().get(0)).startValue).equals(0f, 0f)) {
            nonDefaultPos = position;
        } else {
            nonDefaultPos = null;
        }

        FloatAnimation nonDefaultRotation;
        if (rotation == null || rotation.isEmpty() && ((Float) ((Keyframe<?>) rotation.keyframes.get(0)).startValue).floatValue() == 0f) {
            nonDefaultRotation = null;
        } else {
            nonDefaultRotation = rotation;
        }

        ScaleAnimation nonDefaultScale;
        if (scale == null) {
            // Scale is kept unless isEmpty is true and the first keyframe is exactly 1.0 on both
            // axes; for example, a start of (1.0, 0.5) keeps it.
            nonDefaultScale = null;
        } else if (!scale.isEmpty() || ((ScaleXY) ((Keyframe) scale.keyframes.get(0)).startValue).scaleX != 1.0f || ((ScaleXY) ((Keyframe) scale.keyframes.get(0)).startValue).scaleY != 1.0f) {
            nonDefaultScale = scale;
        } else {
            nonDefaultScale = null;
        }

        FloatAnimation nonDefaultDegrees;
        // Same rule as rotation: isEmpty true with a first value of 0 counts as the default and
        // becomes null; opacity below follows it too.
        if (startOpacity == null || startOpacity.isEmpty() && ((Float) ((Keyframe<?>) startOpacity.keyframes.get(0)).startValue).floatValue() == 0f) {
            nonDefaultDegrees = null;
        } else {
            nonDefaultDegrees = startOpacity;
        }

        FloatAnimation nonDefaultOpacity;
        if (opacity == null || opacity.isEmpty() && ((Float) ((Keyframe<?>) opacity.keyframes.get(0)).startValue).floatValue() == 0f) {
            nonDefaultOpacity = null;
        } else {
            nonDefaultOpacity = opacity;
        }

        // Scale is passed before rotation; endOpacity, skew and skewAngle go through unfiltered.
        return new TransformData(nonDefaultAnchor, nonDefaultPos, nonDefaultScale, nonDefaultRotation, endOpacity, skew, skewAngle, nonDefaultDegrees, nonDefaultOpacity);
    }
}
