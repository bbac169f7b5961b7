/*
 * Holds precomputed viewing-condition parameters for a CAM16-style colour appearance model, and
 * builds one standard instance once, in the static initializer. That block turns ColorMath's white
 * point into RGB through the conversion matrix, then derives the degree of adaptation, per-channel
 * discount factors, the luminance adaptation factor and the background terms. It passes them to
 * the constructor in a fixed argument order.
 */
package unnamed;

public final class CamViewingConditions {

    public static final CamViewingConditions standardViewing;
    public final float achromaticResponse;
    public final float adaptationFactor;
    public final float achromaticScale;
    public final float brightnessFactor;
    public final float chromaticScale;
    public final float discountingFactor;
    public final float[] discountedRgb;
    public final float flFourthRoot;
    public final float lightnessExponent;
    public final float luminance;

    static {
        float[] whitePoint = ColorMath.whitePoint;
        // Adapting luminance; for example, a reference luminance of 50 gives 50 × 63.662 / 100 ≈
        // 31.83.
        float adaptingLuminance = (float) (ColorMath.referenceLuminance() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorMath.conversionMatrix;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        // Each matrix row dotted with the white point gives that channel's white response, which
        // feeds both the discount factors and the adapted responses below.
        float redWhite = row0[2] * whiteZ + (row0[1] * whiteY + row0[0] * whiteX);
        float[] row1 = matrix[1];
        float greenWhite = row1[2] * whiteZ + (row1[1] * whiteY + row1[0] * whiteX);
        float[] row2 = matrix[2];
        float blueWhite = whiteZ * row2[2] + (whiteY * row2[1] + whiteX * row2[0]);
        // The test compares two constants, so 0.69 is always chosen.
        float surround = 1.0f >= 0.9 ? 0.69f : 0.655f;
        // Degree of adaptation D = 1 − 0.2778·exp((−La − 42)/92), clamped to [0, 1] below; with La
        // ≈ 31.83 the exponent is about −0.80 and exp gives ≈ 0.448, so D ≈ 0.875.
        float degree = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0f;
        } else if (degreeValue < 0.0) {
            degree = 0.0f;
        }
        // Per channel the factor is D·100/white + 1 − D: with D = 1 it becomes 100/white, and with
        // D = 0 it stays 1.
        float[] rgbD = {100.0f / redWhite * degree + 1.0f - degree, 100.0f / greenWhite * degree + 1.0f - degree, 100.0f / blueWhite * degree + 1.0f - degree};
        // Luminance adaptation factor: with k = 1/(5La + 1), FL = k⁴·La + 0.1·(1 − k⁴)²·cbrt(5La).
        float damping = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float damping4 = damping * damping * damping * damping;
        float remainder = 1.0f - damping4;
        float adaptation = 0.1f * remainder * remainder * (float) Math.cbrt(adaptingLuminance * 5.0) + damping4 * adaptingLuminance;
        // n is the reference luminance over the white point's Y; brightness is 1.48 + √n, and
        // 0.725/n^0.2 is passed as both the achromatic and the chromatic scale.
        float ratio = ColorMath.referenceLuminance() / whitePoint[1];
        double ratioValue = ratio;
        float brightness = (float) Math.sqrt(ratioValue) + 1.48f;
        float scale = 0.725f / (float) Math.pow(ratioValue, 0.2);
        float[] adapted = new float[3];
        // The white's discounted, FL-scaled channel values are raised to 0.42. The constructor
        // call then applies 400x/(x + 27.13) to each and combines them as 2R + G + 0.05B, times
        // the scale, to give the achromatic response.
        adapted[0] = (float) Math.pow(rgbD[0] * adaptation * redWhite / 100.0, 0.42);
        adapted[1] = (float) Math.pow(rgbD[1] * adaptation * greenWhite / 100.0, 0.42);
        float blueAdapted = (float) Math.pow(rgbD[2] * adaptation * blueWhite / 100.0, 0.42);
        adapted[2] = blueAdapted;
        float redAdapted = adapted[0];
        float greenAdapted = adapted[1];
        // Argument order: ratio, achromatic response, scale twice, surround, lightness exponent
        // 1.0, rgbD, FL, FL^0.25, brightness factor.
        standardViewing = new CamViewingConditions(ratio,
                (400.0f * blueAdapted / (blueAdapted + 27.13f) * 0.05f
                + (redAdapted * 400.0f / (redAdapted + 27.13f) * 2.0f + greenAdapted * 400.0f / (greenAdapted + 27.13f))) * scale, scale, scale, surround, 1.0f,
                rgbD, adaptation, (float) Math.pow(adaptation, 0.25), brightness);
    }

    /**
     * Assigns the ten values by position; the static initializer shows the order in which callers
     * supply them.
     */
    public CamViewingConditions(float f, float f2, float f3, float f4, float f5, float f6, float[] fArr, float f7, float f8, float f9) {
        this.luminance = f;
        this.achromaticResponse = f2;
        this.achromaticScale = f3;
        this.chromaticScale = f4;
        this.discountingFactor = f5;
        this.lightnessExponent = f6;
        this.discountedRgb = fArr;
        this.adaptationFactor = f7;
        this.flFourthRoot = f8;
        this.brightnessFactor = f9;
    }
}
