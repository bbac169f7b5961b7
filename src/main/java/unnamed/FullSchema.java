package unnamed;

/**
 * Protobuf's new-instance schema: makes a new, mutable message from a message type's default
 * instance. The full runtime's is loaded by name where present; the lite runtime's is
 * {@link MutableInstanceFactory} (protobuf) or {@link LiteSchema} (Tink's shaded protobuf).
 */
public interface FullSchema {
    Object newInstance(Object prototype);
}
