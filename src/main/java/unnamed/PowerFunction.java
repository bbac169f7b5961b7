package unnamed;

/**
 * Raises its input to a fixed exponent, treating negatives as zero, so apply2(-3) with exponent 2
 * gives 0.
 */
public final class PowerFunction implements DoubleTransform {
    public PowerFunction(double exponent) {
        this.exponent = exponent;
    }

    @Override
    public final double apply2(double value) {
        return Math.pow(value < 0.0 ? 0.0 : value, this.exponent);
    }

    public final double exponent;
}
