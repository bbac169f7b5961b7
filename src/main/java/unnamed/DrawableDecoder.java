package unnamed;

/** Fades a loaded drawable in over duration milliseconds, cross-fading from the previous one when enabled. */
public final class DrawableDecoder implements Encoder {
    public final int duration;
    public final boolean crossFadeEnabled;

    public DrawableDecoder(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }
}
