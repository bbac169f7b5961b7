package unnamed;

/** A source of bytes. */
public abstract class ByteSource {
}
