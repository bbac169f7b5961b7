package app.decode;

/** The index of a hidden-string decoder in its input. */
public final class StringDecoderState {
    public int index;
}
