package unnamed;

/**
 * The animation library's shape path model (its short name as ShapePathContent names it): a named
 * outline whose shape is animated over its keyframes, and whether it is hidden.
 */
public final class yr5 implements ContentFactory {
    public final String a;
    public final ListPairBase c;
    public final boolean d;

    public yr5(String name, ListPairBase shape, boolean hidden) {
        a = name;
        c = shape;
        d = hidden;
    }

    @Override
    public WorkNode createContent(LottieDrawable drawable, LottieComposition composition, AnimationCallback layer) {
        return new ShapePathContent(drawable, layer, this);
    }
}
