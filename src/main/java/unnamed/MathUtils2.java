package unnamed;

/** The arithmetic of colour compositing; ViewLightNode keeps one as its node pool's marker. */
public final class MathUtils2 {
    public MathUtils2() {
    }

    /** (max - alpha) * weighted + term: the background's share of a composited channel plus the foreground's. */
    public static int blendTerm(int max, int alpha, int weighted, int term) {
        return (max - alpha) * weighted + term;
    }
}
