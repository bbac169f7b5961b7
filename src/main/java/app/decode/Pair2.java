package app.decode;

/**
 * Position and length of a hidden-string decoder in its input.
 */
public final class Pair2 {
    public int index;
    public int length;
    public int offset;
    public int first;
    public int second;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int secondColumn;
    // the place of ResourceLookup's decoder in its input.
    public int position;
    public int limit;
}
