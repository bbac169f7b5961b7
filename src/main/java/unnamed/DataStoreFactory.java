package unnamed;

/**
 * The base of the content containers; the animation library's parsers name its value parsers by this
 * name too: a number's and a whole number's keyframes.
 */
public class DataStoreFactory {
    /** A number's keyframes; lengths (isDp) are multiplied by the screen's density. */
    public static FloatAnimation parseFloat(LottieJsonReader reader, LottieComposition composition, boolean isDp) throws java.io.IOException {
        float scale = isDp ? ThreadLocalHolder.getScale() : 1f;
        return new FloatAnimation(ShapeParser.<Float>parse(reader, composition, scale,
                (valueReader, valueScale) -> readNumber(valueReader) * valueScale, false));
    }

    /** A whole number's keyframes, such as an opacity in percent. */
    public static ListPairSource parseListPair(LottieJsonReader reader, LottieComposition composition) throws java.io.IOException {
        return new ListPairSource(ShapeParser.<Integer>parse(reader, composition, 1f,
                (valueReader, valueScale) -> Math.round(readNumber(valueReader) * valueScale), false));
    }

    /** A number, given bare or as the first of an array. */
    public static float readNumber(LottieJsonReader reader) throws java.io.IOException {
        if (reader.peek() != LottieJsonReader.Token.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
