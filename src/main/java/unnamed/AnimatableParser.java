/*
 * Reads a point-valued animatable from a Lottie JSON stream. parseKeyframes turns an array into a
 * keyframe list, or any other token into one static point. parseTransform reads an object, sending
 * the "k" value to parseKeyframes or building a split X/Y animatable from "x" and "y".
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class AnimatableParser {
    /**
     * Names are matched by index: 0 for "k", 1 for "x" and 2 for "y", which is the numbering the
     * switch in parseTransform relies on.
     */
    public static final LottieJsonReader.Options jsonNames = LottieJsonReader.Options.of("k", "x", "y");

    public static PointFKeyframeList parseKeyframes(LottieJsonReader jsonObject, LottieComposition canvasProvider) throws IOException {
        ArrayList canvas2 = new ArrayList();
        if (jsonObject.peek() == LottieJsonReader.Token.BEGIN_ARRAY) {
            jsonObject.beginArray();
            while (jsonObject.hasNext()) {
                boolean isObject = jsonObject.peek() == LottieJsonReader.Token.BEGIN_OBJECT;
                canvas2.add(new PathKeyframe(canvasProvider, KeyframeParser.parseKeyframe(jsonObject, canvasProvider, ThreadLocalHolder.getScale(), CollectionArrays.INSTANCE, isObject, false)));
            }
            jsonObject.endArray();
            KeyframeLists.finish(canvas2);
        } else {
            canvas2.add(new Keyframe(LottieJsonUtils.jsonToPoint(jsonObject, ThreadLocalHolder.getScale())));
        }
        return new PointFKeyframeList(canvas2);
    }

    public static KeyframeSource parseTransform(LottieJsonReader jsonObject, LottieComposition canvasProvider) throws IOException {
        jsonObject.beginObject();
        PointFKeyframeList pathValue = null;
        FloatAnimation yAnimation = null;
        boolean hasExpressions = false;
        FloatAnimation xAnimation = null;
        // Unknown names are skipped with their values, so the reader stays aligned until the
        // closing brace.
        while (jsonObject.peek() != LottieJsonReader.Token.END_OBJECT) {
            switch (jsonObject.selectName(jsonNames)) {
                case 0:
                    pathValue = parseKeyframes(jsonObject, canvasProvider);
                    break;
                case 1:
                    // A string value is skipped and only recorded, so one warning is added after
                    // the object ends, however many strings appear.
                    if (jsonObject.peek() == LottieJsonReader.Token.STRING) {
                        jsonObject.skipValue();
                        hasExpressions = true;
                    } else {
                        xAnimation = DataStoreFactory.parseFloat(jsonObject, canvasProvider, true);
                    }
                    break;
                case 2:
                    if (jsonObject.peek() == LottieJsonReader.Token.STRING) {
                        jsonObject.skipValue();
                        hasExpressions = true;
                    } else {
                        yAnimation = DataStoreFactory.parseFloat(jsonObject, canvasProvider, true);
                    }
                    break;
                default:
                    jsonObject.skipName();
                    jsonObject.skipValue();
                    break;
            }
        }
        jsonObject.endObject();
        if (hasExpressions) {
            canvasProvider.addWarning("Lottie doesn't support expressions.");
        }
        // A "k" value wins even when "x" or "y" were also read; otherwise either animation may be
        // null, if absent or given as a string.
        return pathValue != null ? pathValue : new PointFSplitAnimatable(xAnimation, yAnimation);
    }
}
