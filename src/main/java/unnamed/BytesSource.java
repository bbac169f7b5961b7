package unnamed;

/** A source of fixed bytes with two flags, as FixedBytesSource gives them. */
public interface BytesSource {
    byte[] getBytes();

    boolean hasFlag();

    boolean isFlagSet();
}
