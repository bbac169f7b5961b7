package unnamed;

/** The primitive that a key manager's factory makes from a key. */
public interface PrimitiveProto {
}
