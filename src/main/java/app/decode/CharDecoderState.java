package app.decode;

/**
 * Position of a hidden-string decoder in its input.
 */
public final class CharDecoderState {
    public int index;
    public int key;
    public int length;
    public int position;
    public int seed;
}
