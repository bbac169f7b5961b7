package unnamed;

/** Gives the message info of the message types that it supports. */
public interface MessageInfoFactory {
    boolean isSupported(Class<?> clazz);

    MessageInfo messageInfoFor(Class<?> messageType);
}
