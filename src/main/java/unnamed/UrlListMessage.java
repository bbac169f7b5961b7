package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class UrlListMessage extends GeneratedMessageLite<UrlListMessage, UrlListMessage.Builder> implements ProtoMessageOrBuilder {
   private static volatile com.google.protobuf.Parser<UrlListMessage> PARSER;
   public static final int URLS_FIELD_NUMBER = 1;
   private static final UrlListMessage DEFAULT_INSTANCE = new UrlListMessage();
   private com.google.protobuf.Internal.ProtobufList<String> urls_ = GeneratedMessageLite.emptyProtobufList();

   static {
      GeneratedMessageLite.registerDefaultInstance(UrlListMessage.class, DEFAULT_INSTANCE);
   }

   public static com.google.protobuf.Internal.ProtobufList getUrls(UrlListMessage message) {
      return message.urls_;
   }

   public static void setUrls(UrlListMessage message, com.google.protobuf.Internal.ProtobufList urls) {
      message.urls_ = urls;
   }

   public static UrlListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UrlListMessage.Builder newBuilder() {
      return (UrlListMessage.Builder) DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method.ordinal()) {
         case 0:
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            Object[] objects = {"urls_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u021a", objects);
         }
         case 3:
            return new UrlListMessage();
         case 4:
            return new UrlListMessage.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            com.google.protobuf.Parser parser = PARSER;
            if (parser == null) {
               synchronized (UrlListMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<UrlListMessage, UrlListMessage.Builder> implements ProtoMessageOrBuilder {
      public Builder() {
         super(UrlListMessage.getDefaultInstance());
      }
   }
}
