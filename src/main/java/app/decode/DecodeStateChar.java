package app.decode;

/**
 * Position of a hidden-string decoder in its input.
 */
public final class DecodeStateChar {
    public int index;
    public int decodeIndex;
    public int position;
}
