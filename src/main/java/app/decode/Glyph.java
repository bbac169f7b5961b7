package app.decode;

/**
 * Position and last characters of a hidden-string decoder in its input.
 */
public final class Glyph {
    public int count;
    public int index;
    public int offset;
    public int position;
    public int x;
    public int y;
    public char current;
    public char previous;
    public char start;
    public char end;
}
