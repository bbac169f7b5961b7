package app.decode;

/**
 * Position of a hidden-string decoder in its input.
 */
public final class Cell {
    public int index;

    /** The marker character at that position. */
    public char marker;

    /** The character at that position. */
    public char value;
}
