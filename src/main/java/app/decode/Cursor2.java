package app.decode;

/**
 * Position and current key character of a hidden-string stream decoder.
 */
public final class Cursor2 {
    public int position;
    public char value;
}
