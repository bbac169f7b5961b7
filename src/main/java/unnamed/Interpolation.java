package unnamed;

/** The animation library's linear steps between two values. */
public final class Interpolation {
    private Interpolation() {
    }

    /** start + (end - from) * fraction: the value a fraction of the way from start towards end. */
    public static float blend(float end, float from, float fraction, float start) {
        return (end - from) * fraction + start;
    }
}
