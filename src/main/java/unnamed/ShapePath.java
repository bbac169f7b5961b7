package unnamed;

/**
 * The animation library's shape path model: a named outline whose shape is animated over its
 * keyframes, and whether it is hidden.
 */
public final class ShapePath implements ContentFactory {
    public final String name;
    public final ListPairBase shape;
    public final boolean hidden;

    public ShapePath(String name, ListPairBase shape, boolean hidden) {
        this.name = name;
        this.shape = shape;
        this.hidden = hidden;
    }

    @Override
    public WorkNode createContent(LottieDrawable drawable, LottieComposition composition, AnimationCallback layer) {
        return new ShapePathContent(drawable, layer, this);
    }
}
