package unnamed;

/** An animation as parsed: the frames it runs from and to, which keyframes measure their progress against. */
public final class LottieComposition {
    public float startFrame;
    public float endFrame;
    public float frameRate;
    /** What the parsers met and do not support, each told once. */
    public final java.util.HashSet<String> warnings = new java.util.HashSet<>();

    public void addWarning(String warning) {
        LogUtils2.warning(warning);
        warnings.add(warning);
    }

    /** How long the animation runs, in milliseconds. */
    public float getDuration() {
        return (endFrame - startFrame) / frameRate * 1000f;
    }
}
