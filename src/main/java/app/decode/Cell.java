package app.decode;

/**
 * Position of a hidden-string decoder in its input.
 */
public final class Cell {
    public int index;
}
