package unnamed;

/**
 * A curve through sorted (position, value) points, as InterpolatedCurve fits it: type 0 is a
 * smooth monotone cubic, 1 straight lines, 2 the first value throughout. Outside the points the
 * curve goes on along its end slope (types 0 and 1).
 */
public final class Spline {
    public static final int SMOOTH = 0;
    public static final int LINEAR = 1;
    public static final int CONSTANT = 2;

    public final int type;
    public final double[] positions;
    public final double[] values;
    public final double[] slopes;

    public Spline(int type, double[] positions, double[] values) {
        this.type = type;
        this.positions = positions;
        this.values = values;
        int n = positions.length;
        double[] secants = new double[Math.max(n - 1, 0)];
        for (int i = 0; i < n - 1; i++) {
            secants[i] = (values[i + 1] - values[i]) / (positions[i + 1] - positions[i]);
        }
        slopes = new double[n];
        for (int i = 0; i < n; i++) {
            if (n == 1) {
                slopes[i] = 0;
            } else if (i == 0) {
                slopes[i] = secants[0];
            } else if (i == n - 1) {
                slopes[i] = secants[n - 2];
            } else if (secants[i - 1] * secants[i] <= 0) {
                // A turn: flat here keeps the curve from overshooting (Fritsch-Carlson).
                slopes[i] = 0;
            } else {
                slopes[i] = 2 / (1 / secants[i - 1] + 1 / secants[i]);
            }
        }
    }

    /** Takes the first coordinate of each point. */
    public static Spline create(int type, double[] positions, double[][] points) {
        double[] values = new double[points.length];
        for (int i = 0; i < points.length; i++) {
            values[i] = points[i][0];
        }
        return new Spline(type, positions, values);
    }

    public double evaluate(double t) {
        int n = positions.length;
        if (type == CONSTANT || n == 1) {
            return values[0];
        }
        if (t <= positions[0]) {
            return values[0] + (t - positions[0]) * slopes[0];
        }
        if (t >= positions[n - 1]) {
            return values[n - 1] + (t - positions[n - 1]) * slopes[n - 1];
        }
        int i = 0;
        while (positions[i + 1] < t) {
            i++;
        }
        double h = positions[i + 1] - positions[i];
        double s = (t - positions[i]) / h;
        if (type == LINEAR) {
            return values[i] + s * (values[i + 1] - values[i]);
        }
        double s2 = s * s;
        double s3 = s2 * s;
        return (2 * s3 - 3 * s2 + 1) * values[i] + (s3 - 2 * s2 + s) * h * slopes[i]
                + (-2 * s3 + 3 * s2) * values[i + 1] + (s3 - s2) * h * slopes[i + 1];
    }
}
