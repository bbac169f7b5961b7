package unnamed;

/**
 * Exposes a protobuf message's default instance and initialization check.
 */
public interface ProtoMessageOrBuilder {
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
