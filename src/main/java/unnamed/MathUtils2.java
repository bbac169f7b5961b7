package unnamed;

/** The arithmetic of colour compositing. */
public final class MathUtils2 {
    private MathUtils2() {
    }

    /** (max - alpha) * weighted + term: the background's share of a composited channel plus the foreground's. */
    public static int blendTerm(int max, int alpha, int weighted, int term) {
        return (max - alpha) * weighted + term;
    }
}
