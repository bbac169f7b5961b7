package app.decode;

/**
 * Bounds and position of a hidden-string decoder in its input.
 */
public final class Range {
    public int low;
    public int high;
    public int lower;
    public int upper;
    public int index;
    public int key;
    public int seed;
}
