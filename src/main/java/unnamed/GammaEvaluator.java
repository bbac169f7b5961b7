/*
 * Blends two ARGB colors for animations in linear light rather than in raw channel values.
 */
package unnamed;

import android.animation.TypeEvaluator;

public final class GammaEvaluator implements TypeEvaluator {
    public static final GammaEvaluator INSTANCE = new GammaEvaluator();

    /**
     * Each RGB channel is scaled to 0..1 and raised to 2.2. For example, channel 128 becomes
     * 0.502, and 0.502 raised to 2.2 is about 0.22. The pairs are then mixed with fraction f
     * through Interpolation.blend and raised to 1/2.2 to return to stored values. Alpha is mixed
     * without this curve.
     */
    public static Integer interpolateColor(float f, Integer num, Integer num2) {
        int intValue = num.intValue();
        float f2 = ((intValue >> 24) & 255) / 255.0f;
        int intValue2 = num2.intValue();
        float pow = (float) Math.pow(((intValue >> 16) & 255) / 255.0f, 2.2d);
        float pow2 = (float) Math.pow(((intValue >> 8) & 255) / 255.0f, 2.2d);
        float pow3 = (float) Math.pow((intValue & 255) / 255.0f, 2.2d);
        float pow4 = (float) Math.pow(((intValue2 >> 16) & 255) / 255.0f, 2.2d);
        float pow5 = (float) Math.pow(((intValue2 >> 8) & 255) / 255.0f, 2.2d);
        float pow6 = (float) Math.pow((intValue2 & 255) / 255.0f, 2.2d);
        float f12 = Interpolation.blend(((intValue2 >> 24) & 255) / 255.0f, f2, f, f2);
        float f9 = Interpolation.blend(pow4, pow, f, pow);
        float f10 = Interpolation.blend(pow5, pow2, f, pow2);
        float f11 = Interpolation.blend(pow6, pow3, f, pow3);
        // Each blended channel is rounded back to 0..255 and shifted into place: alpha in bits
        // 24-31, red in 16-23, green in 8-15 and blue in 0-7.
        return Integer.valueOf((Math.round(f12 * 255.0f) << 24) | (Math.round(((float) Math.pow(f9, 0.45454545454545453d)) * 255.0f) << 16) | (Math.round(((float) Math.pow(f10, 0.45454545454545453d)) * 255.0f) << 8) | Math.round(((float) Math.pow(f11, 0.45454545454545453d)) * 255.0f));
    }

    @Override // android.animation.TypeEvaluator
    public final Object evaluate(float f, Object obj, Object obj2) {
        return interpolateColor(f, (Integer) obj, (Integer) obj2);
    }
}
