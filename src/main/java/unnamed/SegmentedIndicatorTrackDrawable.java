package unnamed;

/**
 * The base of an indicator's track drawing (the renderer) for the spec type that it reads: it keeps
 * the indicator's attributes as its state.
 */
public abstract class SegmentedIndicatorTrackDrawable<S extends IndicatorAttributes> extends BaseRenderer<S> {
    @SuppressWarnings("unchecked")
    public SegmentedIndicatorTrackDrawable(IndicatorAttributes attrs) {
        super((S) attrs);
    }
}
