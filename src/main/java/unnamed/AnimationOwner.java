package unnamed;

/** The animation library's layer model: the layer's name and the composition it belongs to. */
public final class AnimationOwner {
    public final String name;
    public final LottieComposition composition;
    /** The layer's blur and drop shadow effects; none unless set. */
    public BlurEffect blur;
    public DropShadowEffect dropShadow;

    public AnimationOwner(String name, LottieComposition composition) {
        this.name = name;
        this.composition = composition;
    }
}
