package unnamed;

public final class PowerTransform implements DoubleTransform {

    public final double mPower;

    public PowerTransform(double power) {
        this.mPower = power;
    }

    // Negative inputs are clamped to zero before taking the root.
    @Override
    public final double apply2(double d) {
        double value = d;
        if (d < 0.0) {
            value = 0.0;
        }
        // The exponent is the reciprocal of mPower, so power 2 maps 9.0 to 3.0.
        return Math.pow(value, 1.0 / this.mPower);
    }
}
