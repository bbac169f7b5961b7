/*
 * Supplies message info for lite protobuf message classes through the shared instance.
 * isSupported() accepts only GeneratedMessageLite subclasses; messageInfoFor() rejects other
 * classes with IllegalArgumentException, otherwise asks the class's default instance to build its
 * message info, wrapping any failure in RuntimeException.
 */
package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory3 implements MessageInfoFactory {

  public static final MessageInfoFactory3 instance = new MessageInfoFactory3();

  @Override
  public boolean isSupported(Class<?> clazz) {
    return GeneratedMessageLite.class.isAssignableFrom(clazz);
  }

  @Override
  public MessageInfo messageInfoFor(Class<?> messageType) {
    if (!GeneratedMessageLite.class.isAssignableFrom(messageType)) {
      throw new IllegalArgumentException("Unsupported message type: " + messageType.getName());
    }
    try {
      Class<? extends GeneratedMessageLite> asSubclass =
          messageType.asSubclass(GeneratedMessageLite.class);
      return (MessageInfo)
          GeneratedMessageLite.getDefaultInstance(asSubclass).buildMessageInfo();
    } catch (Exception e) {
      throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
    }
  }
}
