/*
 * Reads two numbers from a Lottie JSON reader, optionally wrapped in an array, and returns them as
 * a ScaleXY after treating each one as a percentage multiplied by f.
 */
package unnamed;

import java.io.IOException;

public final class PointTypeAdapter implements ValueParser {
    public static final PointTypeAdapter INSTANCE = new PointTypeAdapter();

    @Override
    public final Object parse(LottieJsonReader jsonReader, float f) throws IOException {
        boolean beginArray = jsonReader.n() == LottieJsonReader.Token.BEGIN_ARRAY;
        // The array is opened here, and closed later, only when the first token is BEGIN_ARRAY, so
        // both the wrapped and the bare forms are accepted.
        if (beginArray) {
            jsonReader.a();
        }
        float nextDouble = (float) jsonReader.i();
        float nextDouble2 = (float) jsonReader.i();
        while (jsonReader.g()) {
            jsonReader.v();
        }
        if (beginArray) {
            jsonReader.c();
        }
        // Each value is divided by 100 and multiplied by f. For example, 50 and 200 with f = 2
        // give ScaleXY(1.0, 4.0).
        return new ScaleXY((nextDouble / 100.0f) * f, (nextDouble2 / 100.0f) * f);
    }
}
