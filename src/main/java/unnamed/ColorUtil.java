/*
 * Static color helpers. They convert CIE XYZ to an opaque sRGB color, composite two ARGB colors by
 * their alphas, and replace a color's alpha byte. blendColors computes the combined alpha first
 * and then passes it to blendChannel for each channel.
 */
package unnamed;

import android.graphics.Color;

public final class ColorUtil {

    public static final ThreadLocal<double[]> colorBuffer = new ThreadLocal<>();

    // Converts CIE XYZ values to an opaque sRGB color.
    public static int xyzToColor(double x, double y, double z) {
        double green;
        double blue;
        // Inputs are on a 0 to 100 scale. For example, the D65 white (95.047, 100, 108.883) gives
        // a linear red of about 1.0.
        double red = ((x * 3.2406d) + ((-1.5372d) * y) + ((-0.4986d) * z)) / 100.0d;
        double linearGreen = (((-0.9689d) * x) + (1.8758d * y) + (0.0415d * z)) / 100.0d;
        double linearBlue = ((0.0557d * x) + ((-0.204d) * y) + (1.057d * z)) / 100.0d;
        // sRGB encoding: values above 0.0031308 become 1.055·v^(1/2.4) − 0.055, and smaller ones
        // use a linear 12.92 slope.
        if (red > 0.0031308d) {
            red = 1.055d * Math.pow(red, 0.4166666666666667d) - 0.055d;
        } else {
            red *= 12.92d;
        }
        if (linearGreen > 0.0031308d) {
            green = (Math.pow(linearGreen, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            green = linearGreen * 12.92d;
        }
        if (linearBlue > 0.0031308d) {
            blue = (Math.pow(linearBlue, 0.4166666666666667d) * 1.055d) - 0.055d;
        } else {
            blue = linearBlue * 12.92d;
        }
        // Out-of-gamut input yields channels below 0 or above 1, so each rounded value is clamped
        // to 0..255.
        int redValue = (int) Math.round(red * 255.0d);
        if (redValue < 0) {
            redValue = 0;
        } else {
            redValue = Math.min(redValue, 255);
        }
        int greenValue = (int) Math.round(green * 255.0d);
        if (greenValue < 0) {
            greenValue = 0;
        } else {
            greenValue = Math.min(greenValue, 255);
        }
        int blueValue = (int) Math.round(blue * 255.0d);
        if (blueValue < 0) {
            blueValue = 0;
        } else {
            blueValue = Math.min(blueValue, 255);
        }
        return Color.rgb(redValue, greenValue, blueValue);
    }

    public static int blendColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // Integer math: fa = ba = 128 gives 255 − 16129/255 = 255 − 63 = 192, and an opaque side
        // always gives 255.
        int alpha = 255 - (((255 - foregroundAlpha) * (255 - backgroundAlpha)) / 255);
        return Color.argb(alpha, blendChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), blendChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), blendChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    public static int blendChannel(int foregroundChannel, int foregroundAlpha, int backgroundChannel, int backgroundAlpha, int alpha) {
        // A fully transparent result returns 0, which also keeps the divisor below nonzero.
        if (alpha == 0) {
            return 0;
        }
        return MathUtils2.blendTerm(255, foregroundAlpha, backgroundChannel * backgroundAlpha, foregroundChannel * 255 * foregroundAlpha) / (alpha * 255);
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // 16777215 masks the low 24 bits, so withAlpha(0xFF336699, 128) gives 0x80336699.
        return (alpha << 24) | (16777215 & color);
    }

}
