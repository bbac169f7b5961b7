package unnamed;

/** A layer's blur as parsed: its radius's keyframes. */
public final class BlurEffect {
    public final FloatAnimation blurValue;

    public BlurEffect(FloatAnimation blurValue) {
        this.blurValue = blurValue;
    }
}
