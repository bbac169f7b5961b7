package unnamed;

/** The animation library's repeater model: how many copies of the contents before it, their offset and transform. */
public final class RepeaterModel implements ContentFactory {
    public final String name;
    public final FloatAnimation copies;
    public final FloatAnimation offset;
    public final TransformData transform;
    public final boolean hidden;

    public RepeaterModel(String name, FloatAnimation copies, FloatAnimation offset, TransformData transform, boolean hidden) {
        this.name = name;
        this.copies = copies;
        this.offset = offset;
        this.transform = transform;
        this.hidden = hidden;
    }

    @Override
    public WorkNode createContent(LottieDrawable drawable, LottieComposition composition, AnimationCallback layer) {
        return new RepeaterContent(drawable, layer, this);
    }
}
