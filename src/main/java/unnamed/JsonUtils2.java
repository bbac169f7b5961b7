package unnamed;

import android.graphics.Color;

import java.io.IOException;

/** The animation library's JSON helpers. */
public final class JsonUtils2 {
    private JsonUtils2() {
    }

    /**
     * Reads a colour given as an array [r, g, b] or [r, g, b, a] (a is ignored), its channels from
     * 0 to 1, or from 0 to 255 when any is above 1; the colour is opaque.
     */
    public static int parseColor(LottieJsonReader reader) throws IOException {
        reader.a();
        double r = reader.i() * 255.0d;
        double g = reader.i() * 255.0d;
        double b = reader.i() * 255.0d;
        while (reader.g()) {
            reader.v();
        }
        reader.c();
        if (r > 255.0d || g > 255.0d || b > 255.0d) {
            r /= 255.0d;
            g /= 255.0d;
            b /= 255.0d;
        }
        return Color.argb(255, (int) r, (int) g, (int) b);
    }
}
