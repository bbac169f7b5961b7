/*
 * Supplies MessageInfo for protobuf lite message classes by calling into GeneratedMessageLite
 * through reflection. isSupported accepts the same classes as messageInfoFor, so callers can test
 * a class before asking for it.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ProtobufMessageInfoFactory implements MessageInfoProvider {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final ProtobufMessageInfoFactory instance = new ProtobufMessageInfoFactory();

   @Override
   public final MessageInfo messageInfoFor(Class<?> messageClass) {
      // Only subclasses of GeneratedMessageLite are supported, matching isSupported; any other
      // class gets IllegalArgumentException.
      if (com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageClass)) {
         try {
            // The jar's getDefaultInstance and buildMessageInfo are package-private: reached through
            // reflection.
            Method defaultInstance = com.google.protobuf.GeneratedMessageLite.class.getDeclaredMethod("getDefaultInstance", Class.class);
            defaultInstance.setAccessible(true);
            Method buildMessageInfo = com.google.protobuf.GeneratedMessageLite.class.getDeclaredMethod("buildMessageInfo");
            buildMessageInfo.setAccessible(true);
            // getDefaultInstance is invoked with a null receiver as a static method, and
            // buildMessageInfo then runs on the default instance it returns.
            return (MessageInfo) buildMessageInfo.invoke(defaultInstance.invoke(null, messageClass.asSubclass(com.google.protobuf.GeneratedMessageLite.class)));
         } catch (Exception e) {
            StringBuilder message = new StringBuilder("Unable to get message info for ");
            message.append(messageClass.getName());
            throw new RuntimeException(message.toString(), e);
         }
      } else {
         StringBuilder message = new StringBuilder("Unsupported message type: ");
         message.append(messageClass.getName());
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final boolean isSupported(Class<?> messageClass) {
      return com.google.protobuf.GeneratedMessageLite.class.isAssignableFrom(messageClass);
   }
}
