package unnamed;

/**
 * The parameters of a color space's transfer function: (scale * x + offset)^gamma at or above the
 * threshold, linearScale * x below it.
 */
public final class TransferFunction {
    public final double scale;
    public final double offset;
    public final double gamma;
    public final double threshold;
    public final double linearScale;

    public TransferFunction(double scale, double offset, double gamma, double threshold, double linearScale) {
        this.scale = scale;
        this.offset = offset;
        this.gamma = gamma;
        this.threshold = threshold;
        this.linearScale = linearScale;
    }
}
