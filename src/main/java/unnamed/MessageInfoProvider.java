package unnamed;

/**
 * Protobuf's message info factory, as {@link ProtobufMessageInfoFactory} implements it: whether a
 * message class is supported, and its message info.
 */
public interface MessageInfoProvider {
    MessageInfo messageInfoFor(Class<?> messageClass);

    boolean isSupported(Class<?> messageClass);
}
