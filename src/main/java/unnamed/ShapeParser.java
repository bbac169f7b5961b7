package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Reads an animatable value's keyframes: under "k", an array of keyframes, or one static value. */
public final class ShapeParser {
    private static final LottieJsonReader.Options NAMES = LottieJsonReader.Options.of("k");

    private ShapeParser() {
    }

    public static <T> List<Keyframe<T>> parse(LottieJsonReader reader, LottieComposition composition, float scale, ValueParser valueParser,
            boolean multiDimensional) throws IOException {
        List<Keyframe<T>> keyframes = new ArrayList<>();
        if (reader.peek() == LottieJsonReader.Token.STRING) {
            composition.addWarning("Lottie doesn't support expressions.");
            reader.skipValue();
            return keyframes;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(NAMES) != 0) {
                reader.skipName();
                reader.skipValue();
            } else if (reader.peek() == LottieJsonReader.Token.BEGIN_ARRAY) {
                reader.beginArray();
                if (reader.peek() == LottieJsonReader.Token.NUMBER) {
                    // An array of numbers is one static value, such as a point.
                    keyframes.add(KeyframeParser.<T>parseKeyframe(reader, composition, scale, valueParser, false, multiDimensional));
                } else {
                    while (reader.hasNext()) {
                        keyframes.add(KeyframeParser.<T>parseKeyframe(reader, composition, scale, valueParser, true, multiDimensional));
                    }
                }
                reader.endArray();
            } else {
                keyframes.add(KeyframeParser.<T>parseKeyframe(reader, composition, scale, valueParser, false, multiDimensional));
            }
        }
        reader.endObject();
        KeyframeLists.finish(keyframes);
        return keyframes;
    }
}
