package unnamed;

import android.graphics.Color;

public final class CamColor {
  public final float hue;
  public final float chroma;
  public final float lightness;
  public final float lightnessStar;
  public final float aStar;
  public final float bStar;

  /**
   * Holds the CAM16 hue, chroma and lightness (J) together with the CAM16-UCS
   * coordinates J*, a* and b*. The static factories compute all of them.
   */
  public CamColor(float hue, float chroma, float lightness, float lightnessStar, float aStar,
                  float bStar) {
    this.hue = hue;
    this.chroma = chroma;
    this.lightness = lightness;
    this.lightnessStar = lightnessStar;
    this.aStar = aStar;
    this.bStar = bStar;
  }

  /**
   * @param argb ARGB representation of a color
   * @return CAM16 color
   */
  public static CamColor fromArgb(int argb) {
    // Factories always use standardViewing. toColor takes its conditions as a parameter, so a
    // round trip matches only under standardViewing.
    final CamViewingConditions viewingConditions = CamViewingConditions.standardViewing;
    final float redL = AccountHeaderBindingAdapter.linearizeChannel(Color.red(argb));
    final float greenL = AccountHeaderBindingAdapter.linearizeChannel(Color.green(argb));
    final float blueL = AccountHeaderBindingAdapter.linearizeChannel(Color.blue(argb));
    final float x = redL * AccountHeaderBindingAdapter.rgbToXyz[0][0] + greenL * AccountHeaderBindingAdapter.rgbToXyz[0][1] + blueL * AccountHeaderBindingAdapter.rgbToXyz[0][2];
    final float y = redL * AccountHeaderBindingAdapter.rgbToXyz[1][0] + greenL * AccountHeaderBindingAdapter.rgbToXyz[1][1] + blueL * AccountHeaderBindingAdapter.rgbToXyz[1][2];
    final float z = redL * AccountHeaderBindingAdapter.rgbToXyz[2][0] + greenL * AccountHeaderBindingAdapter.rgbToXyz[2][1] + blueL * AccountHeaderBindingAdapter.rgbToXyz[2][2];

    final float rT = x * AccountHeaderBindingAdapter.xyzToCam16[0][0] + y * AccountHeaderBindingAdapter.xyzToCam16[0][1] + z * AccountHeaderBindingAdapter.xyzToCam16[0][2];
    final float gT = x * AccountHeaderBindingAdapter.xyzToCam16[1][0] + y * AccountHeaderBindingAdapter.xyzToCam16[1][1] + z * AccountHeaderBindingAdapter.xyzToCam16[1][2];
    final float bT = x * AccountHeaderBindingAdapter.xyzToCam16[2][0] + y * AccountHeaderBindingAdapter.xyzToCam16[2][1] + z * AccountHeaderBindingAdapter.xyzToCam16[2][2];

    // Per-channel chromatic adaptation in the CAM16 cone space.
    final float rD = viewingConditions.discountedRgb[0] * rT;
    final float gD = viewingConditions.discountedRgb[1] * gT;
    final float bD = viewingConditions.discountedRgb[2] * bT;

    // abs avoids NaN from a fractional power of a negative value. signum restores the sign below.
    final float rAF = (float) Math.pow(viewingConditions.adaptationFactor * Math.abs(rD) / 100.0, 0.42);
    final float gAF = (float) Math.pow(viewingConditions.adaptationFactor * Math.abs(gD) / 100.0, 0.42);
    final float bAF = (float) Math.pow(viewingConditions.adaptationFactor * Math.abs(bD) / 100.0, 0.42);
    // The response is compressed: it approaches ±400 as |rD| grows and is 0 at 0.
    final float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
    final float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
    final float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

    final float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
    final float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
    final float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
    final float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
    final float atanDegrees = (float) Math.atan2(b, a) * 180.0f / 3.1415927f;
    // Maps atan2 degrees into [0, 360).
    final float atanPositive = atanDegrees < 0 ? atanDegrees + 360.0f : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;
    final float hueRadians = 3.1415927f * atanPositive / 180.0f;

    final float ac = p2 * viewingConditions.achromaticScale;
    final float j = 100.0f * (float) Math.pow(ac / viewingConditions.achromaticResponse, viewingConditions.discountingFactor * viewingConditions.brightnessFactor);
    Math.sqrt(j / 100.0f);

    // Hues below 20.14 degrees get 360 added, so h' lies in [20.14, 380.14) for the eccentricity
    // term.
    final float huePrime = (atanPositive < 20.14) ? atanPositive + 360 : atanPositive;
    final float eHue = (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8) * 0.25f;
    final float t = eHue * 3846.1538f * viewingConditions.lightnessExponent * viewingConditions.chromaticScale
        * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);

    final float alpha =
        (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.luminance), 0.73) * (float) Math.pow(t, 0.9);

    // Chroma is C = alpha * sqrt(J/100), and colourfulness is M = C * FL^0.25.
    final float c = alpha * (float) Math.sqrt(j / 100.0);
    final float m = c * viewingConditions.flFourthRoot;
    Math.sqrt(alpha * viewingConditions.discountingFactor / (viewingConditions.achromaticResponse + 4.0f));

    // J* = 1.7J / (1 + 0.007J). For example, J = 100 gives 170/1.7 = 100.
    final float jstar = 1.7f * j / (0.007f * j + 1.0f);
    // This is ln(1 + 0.0228M) / 0.0228, since 43.85965 = 1/0.0228.
    final float mstar = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
    final float astar = mstar * (float) Math.cos(hueRadians);
    final float bstar = mstar * (float) Math.sin(hueRadians);

    // Hue is in degrees. Chroma is C and lightness is J.
    return new CamColor(atanPositive, c, j, jstar, astar, bstar);
  }

  /**
   * @param lightness  Derived from CAM16 J or L*
   * @param chroma     Derived from CAM16 C or a*, b* and h
   * @param hue        Hue as defined by CAM16.
   * @return CAM16 color
   */
  public static CamColor fromJch(float lightness, float chroma, float hue) {
    final CamViewingConditions viewingConditions = CamViewingConditions.standardViewing;
    final double lightnessRatio = lightness / 100.0;
    Math.sqrt(lightnessRatio);
    final float achromaticOffset = viewingConditions.achromaticResponse + 4.0f;
    final float m = chroma * viewingConditions.flFourthRoot;
    Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * viewingConditions.discountingFactor / achromaticOffset);
    final float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
    // Hue is taken in degrees here and converted to radians for a* and b*.
    final double hueRadians = 3.1415927f * hue / 180.0f;
    final float astar = mstar * (float) Math.cos(hueRadians);
    final float bstar = mstar * (float) Math.sin(hueRadians);

    return new CamColor(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar);
  }

  public final int toColor(CamViewingConditions viewingConditions) {
    // Zero chroma or zero lightness gives c = 0, which avoids dividing by sqrt(0).
    final float c = chroma != 0
        && lightness != 0 ? chroma / (float) Math.sqrt(lightness / 100.0) : 0;
    // The exponent 1/0.9 undoes the pow(t, 0.9) used in fromArgb.
    final float alpha = (float) Math.pow(c / Math.pow(1.64 - Math.pow(0.29, viewingConditions.luminance), 0.73), 1 / 0.9);
    final double hueRadians = hue * 3.1415927f / 180.0f;
    final float eHue = (float) (Math.cos(hueRadians + 2.0) + 3.8) * 0.25f;
    // Inverts J = 100 * (A/Aw)^(c*z) to recover the achromatic response.
    final float ac = viewingConditions.achromaticResponse * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.discountingFactor / viewingConditions.brightnessFactor);
    final float p1 = eHue * 3846.1538f * viewingConditions.lightnessExponent * viewingConditions.chromaticScale;
    final float p2 = ac / viewingConditions.achromaticScale;
    final float hSin = (float) Math.sin(hueRadians);
    final float hCos = (float) Math.cos(hueRadians);

    // Solves for the magnitude of the opponent coordinates a and b from hue and achromatic
    // response.
    final float gamma = (0.305f + p2) * 23.0f * alpha / (108.0f * alpha * hSin + (11.0f * alpha * hCos + 23.0f * p1));
    final float a = hCos * gamma;
    final float b = gamma * hSin;

    final float pScaled = p2 * 460.0f;
    final float rT = (pScaled + 451.0f * a + 288.0f * b) / 1403.0f;
    final float gT = (pScaled - 891.0f * a - 261.0f * b) / 1403.0f;
    final float bT = (pScaled - 220.0f * a - 6300.0f * b) / 1403.0f;

    // When |rT| is 400 or more the denominator is not positive, so the base is clamped to 0.
    final float rCBase = (float) Math.max(0, (27.13 * Math.abs(rT)) / (400.0 - Math.abs(rT)));
    // Undoes the 0.42 compression and the adaptation factor, keeping the sign.
    final float rC = Math.signum(rT) * (100.0f / viewingConditions.adaptationFactor) * (float) Math.pow(rCBase, 1.0 / 0.42);
    final float gCBase = (float) Math.max(0, (27.13 * Math.abs(gT)) / (400.0 - Math.abs(gT)));
    final float gC = Math.signum(gT) * (100.0f / viewingConditions.adaptationFactor) * (float) Math.pow(gCBase, 1.0 / 0.42);
    final float bCBase = (float) Math.max(0, (27.13 * Math.abs(bT)) / (400.0 - Math.abs(bT)));
    final float bC = Math.signum(bT) * (100.0f / viewingConditions.adaptationFactor) * (float) Math.pow(bCBase, 1.0 / 0.42);
    // Removes the per-channel discounting applied in fromArgb.
    final float rF = rC / viewingConditions.discountedRgb[0];
    final float gF = gC / viewingConditions.discountedRgb[1];
    final float bF = bC / viewingConditions.discountedRgb[2];

    final double xyzX = rF * AccountHeaderBindingAdapter.cam16ToXyz[0][0] + gF * AccountHeaderBindingAdapter.cam16ToXyz[0][1] + bF * AccountHeaderBindingAdapter.cam16ToXyz[0][2];
    final double xyzY = rF * AccountHeaderBindingAdapter.cam16ToXyz[1][0] + gF * AccountHeaderBindingAdapter.cam16ToXyz[1][1] + bF * AccountHeaderBindingAdapter.cam16ToXyz[1][2];
    final double xyzZ = rF * AccountHeaderBindingAdapter.cam16ToXyz[2][0] + gF * AccountHeaderBindingAdapter.cam16ToXyz[2][1] + bF * AccountHeaderBindingAdapter.cam16ToXyz[2][2];

    return ColorUtil.xyzToColor((float) xyzX, (float) xyzY, (float) xyzZ);
  }

}
