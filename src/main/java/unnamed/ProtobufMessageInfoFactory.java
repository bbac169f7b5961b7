package unnamed;

public final class ProtobufMessageInfoFactory implements MessageInfoProvider {
   /**
    * Holds no state, so one shared instance serves every caller.
    */
   public static final ProtobufMessageInfoFactory instance = new ProtobufMessageInfoFactory();

   @Override
   public final MessageLayoutInfo messageInfoFor(Class<?> messageClass) {
      // Only subclasses of com.google.protobuf.p are supported, matching isSupported; any other
      // class gets IllegalArgumentException.
      if (com.google.protobuf.p.class.isAssignableFrom(messageClass)) {
         try {
            return (MessageLayoutInfo) com.google.protobuf.p.getDefaultInstance(messageClass.asSubclass(com.google.protobuf.p.class)).buildMessageInfo();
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
      return com.google.protobuf.p.class.isAssignableFrom(messageClass);
   }
}
