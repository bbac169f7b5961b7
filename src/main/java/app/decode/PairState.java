package app.decode;

/** Table positions of a hidden-string decoder's character pairs. */
public final class PairState {
    public int left;
    public int right;
    public int top;
    public int bottom;
    public int span;
    public int kind;
    public int flags;
}
