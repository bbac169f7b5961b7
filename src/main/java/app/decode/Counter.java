package app.decode;

/**
 * Loop position of a hidden-string decoder.
 */
public final class Counter {
    public int value;
    public int index;
    public int seed;
}
