package app.decode;

/**
 * Position of a hidden-string decoder in its input.
 */
public final class DecodeState {
    public int index;
    public char currentChar;
    public int rotation;
}
