package app.decode;

/**
 * Position state of a hidden-string decoder: index, current character, rotation and the table's
 * width, height and depth.
 */
public final class Header2 {
    public int index;
    public int current;
    public int rotation;
    public int width;
    public int height;
    public int depth;
}
