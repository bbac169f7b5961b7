package unnamed;

import android.graphics.Color;

/** Color arithmetic: alpha and compositing. */
public final class ColorMath {
    public static final ThreadLocal<double[]> colorBuffer = new ThreadLocal<>();

    private ColorMath() {
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return (color & 0x00ffffff) | (alpha << 24);
    }

    /** The foreground color drawn over the background color. */
    public static int blendColors(int foreground, int background) {
        int bgAlpha = Color.alpha(background);
        int fgAlpha = Color.alpha(foreground);
        int a = 0xFF - (((0xFF - bgAlpha) * (0xFF - fgAlpha)) / 0xFF);
        return Color.argb(a, blend(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, a),
                blend(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, a),
                blend(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, a));
    }

    private static int blend(int fgC, int fgA, int bgC, int bgA, int a) {
        if (a == 0) return 0;
        return ((0xFF * fgC * fgA) + (bgC * bgA * (0xFF - fgA))) / (a * 0xFF);
    }
}
