/*
 * Maps x through a two-piece rational curve that meets the identity at 0, at threshold and at 1,
 * with factor bending each piece; slope returns the derivative. For example, with factor 1 both
 * pieces reduce to x, and slope gives 1.
 */
package unnamed;

public final class SkewedDistributionFunction extends CurveFunction {
    public double factor;
    public double threshold;

    @Override
    public final double value(double x) {
        double ss = threshold;
        double k = factor;
        // At x = threshold both branches give threshold, so the curve is continuous there.
        return x < ss ? ss * x / ((ss - x) * k + x) : 1.0 + (x - 1.0) * (1.0 - ss) / ((1.0 - x) - (ss - x) * k);
    }

    @Override
    public final double slope(double x) {
        double ss = threshold;
        double k = factor;
        if (x < ss) {
            double d = (ss - x) * k + x;
            return (k * ss * ss) / (d * d);
        } else {
            double ss1 = ss - 1.0;
            // d is the denominator of the second value branch, (1 - x) - (threshold - x) * factor.
            double d = (ss - x) * (-k) - x + 1.0;
            return (ss1 * k * ss1) / (d * d);
        }
    }

}
