package unnamed;

/**
 * The spinner's time interpolator: an accelerating curve, the square of the elapsed fraction,
 * as a curve whose knots are its two ends.
 */
public final class AccelerateInterpolator2 extends CurveInterpolator {
    @Override
    public double valueAt(double t) {
        return t * t;
    }

    @Override
    public void fillPoint(double t, float[] point) {
        point[0] = (float) valueAt(t);
    }

    @Override
    public void getPoint(double[] point, double t) {
        point[0] = valueAt(t);
    }

    @Override
    public void getDerivative(double[] slope, double t) {
        slope[0] = 2 * t;
    }

    @Override
    public double[] getKnots() {
        return new double[] {0, 1};
    }
}
