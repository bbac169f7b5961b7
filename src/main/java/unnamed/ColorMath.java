package unnamed;

import android.graphics.Color;

/** Color arithmetic: alpha and compositing. */
public final class ColorMath {
    public static final ThreadLocal<double[]> colorBuffer = new ThreadLocal<>();

    /** The D65 white point in XYZ, Y scaled to 100. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};
    /** From XYZ to the CAM16 cone responses. */
    public static final float[][] conversionMatrix = AccountHeaderBindingAdapter.xyzToCam16;

    private ColorMath() {
    }

    /** The relative luminance Y of the mid grey, L* 50. */
    public static float referenceLuminance() {
        double fy = (50.0 + 16.0) / 116.0;
        return (float) (fy * fy * fy * 100.0);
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

    // 3x3 matrices below are column-major float arrays of 9, as the color spaces keep them.

    /** The first component of matrix times (r0, r1, r2). */
    public static float row0(float r0, float r1, float r2, float[] m) {
        return m[0] * r0 + m[3] * r1 + m[6] * r2;
    }

    /** The second component of matrix times (r0, r1, r2). */
    public static float row1(float r0, float r1, float r2, float[] m) {
        return m[1] * r0 + m[4] * r1 + m[7] * r2;
    }

    /** The third component of matrix times (r0, r1, r2). */
    public static float row2(float r0, float r1, float r2, float[] m) {
        return m[2] * r0 + m[5] * r1 + m[8] * r2;
    }

    /** Multiplies the vector v by the matrix in place and returns v. */
    public static float[] transform(float[] m, float[] v) {
        float v0 = v[0];
        float v1 = v[1];
        float v2 = v[2];
        v[0] = row0(v0, v1, v2, m);
        v[1] = row1(v0, v1, v2, m);
        v[2] = row2(v0, v1, v2, m);
        return v;
    }

    /** The product lhs times rhs, as a new matrix. */
    public static float[] multiply(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            int c = col * 3;
            r[c] = row0(rhs[c], rhs[c + 1], rhs[c + 2], lhs);
            r[c + 1] = row1(rhs[c], rhs[c + 1], rhs[c + 2], lhs);
            r[c + 2] = row2(rhs[c], rhs[c + 1], rhs[c + 2], lhs);
        }
        return r;
    }

    /** The inverse of the matrix, as a new matrix (cofactors over the determinant). */
    public static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6];
        float d = m[1], e = m[4], f = m[7];
        float g = m[2], h = m[5], i = m[8];
        float xx = e * i - f * h;
        float xy = f * g - d * i;
        float xz = d * h - e * g;
        float det = a * xx + b * xy + c * xz;
        float[] r = new float[9];
        r[0] = xx / det;
        r[1] = xy / det;
        r[2] = xz / det;
        r[3] = (c * h - b * i) / det;
        r[4] = (a * i - c * g) / det;
        r[5] = (b * g - a * h) / det;
        r[6] = (b * f - c * e) / det;
        r[7] = (c * d - a * f) / det;
        r[8] = (a * e - b * d) / det;
        return r;
    }

    /**
     * The chromatic adaptation from the source white point to the destination one (both XYZ),
     * through the cone response matrix (such as ColorAdaptation.BRADFORD's): inverse(matrix) times
     * the ratio of the two white points' responses times matrix.
     */
    public static float[] xyzTosRgb(float[] matrix, float[] srcWhitePoint, float[] dstWhitePoint) {
        float[] src = transform(matrix, srcWhitePoint.clone());
        float[] dst = transform(matrix, dstWhitePoint.clone());
        float[] scaled = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                scaled[col * 3 + row] = dst[row] / src[row] * matrix[col * 3 + row];
            }
        }
        return multiply(invert(matrix), scaled);
    }
}
