package unnamed;

/**
 * A colour transfer curve: linear below the breakpoint, a gamma power above it.
 */
public final class TransferCurve {
    public final double gamma;
    public final double scale;
    public final double offset;
    public final double linearSlope;
    public final double breakpoint;

    public TransferCurve(double gamma, double scale, double offset, double linearSlope, double breakpoint) {
        this.gamma = gamma;
        this.scale = scale;
        this.offset = offset;
        this.linearSlope = linearSlope;
        this.breakpoint = breakpoint;
    }

    // (appended) The offsets added after the power part and after the linear part; 0 for the curves made here.
    public double powerOffset;
    public double linearOffset;
}
