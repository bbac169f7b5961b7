package unnamed;

/** The animation library's layer model: the layer's name and the composition it belongs to. */
public final class AnimationOwner {
    public final String name;
    public final LottieComposition composition;

    public AnimationOwner(String name, LottieComposition composition) {
        this.name = name;
        this.composition = composition;
    }
}
