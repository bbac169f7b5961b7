package unnamed;

/** An animation as parsed: the frames it runs from and to, which keyframes measure their progress against. */
public final class LottieComposition {
    public float startFrame;
    public float endFrame;
}
