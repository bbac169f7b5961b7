package unnamed;

/**
 * An RGB colour space's transfer curve (written from CallbackDispatcher3): the
 * curve, whose values are kept within lower..upper.
 */
public final class ClampedTransferCurve {
    public final DoubleTransform curve;
    public final double lower;
    public final double upper;

    public ClampedTransferCurve(DoubleTransform curve, double lower, double upper) {
        this.curve = curve;
        this.lower = lower;
        this.upper = upper;
    }
}
