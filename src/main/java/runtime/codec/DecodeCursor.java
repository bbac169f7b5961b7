package runtime.codec;

/** A position in a hidden string being read: the index reached and the length. */
public final class DecodeCursor {
    public int index;
    public int length;
}
