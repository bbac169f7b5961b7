package unnamed;

import android.graphics.PointF;

import java.io.IOException;

/**
 * The inlined animation library's JSON helpers.
 */
public final class LottieJsonUtils {

    private LottieJsonUtils() {
    }

    /**
     * Reads a point, given either as an array [x, y, ...] or as bare numbers x, y, with both
     * coordinates multiplied by scale; values after the second are skipped.
     */
    public static PointF jsonToPoint(LottieJsonReader reader, float scale) throws IOException {
        LottieJsonReader.Token token = reader.n();
        if (token == LottieJsonReader.Token.BEGIN_ARRAY) {
            reader.a();
            float x = (float) reader.i();
            float y = (float) reader.i();
            while (reader.n() != LottieJsonReader.Token.END_ARRAY) {
                reader.v();
            }
            reader.c();
            return new PointF(x * scale, y * scale);
        }
        if (token == LottieJsonReader.Token.NUMBER) {
            float x = (float) reader.i();
            float y = (float) reader.i();
            while (reader.g()) {
                reader.v();
            }
            return new PointF(x * scale, y * scale);
        }
        throw new IllegalArgumentException("Unknown point starts with " + token);
    }
}
