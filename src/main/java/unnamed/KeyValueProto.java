package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyValueProto extends GeneratedMessageLite<KeyValueProto, KeyValueProto.Builder>
    implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
  private static final KeyValueProto DEFAULT_INSTANCE;
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<KeyValueProto> PARSER;
  public static final int VERSION_FIELD_NUMBER = 1;
  private ByteString keyValue_;
  private int version_;

  public static Builder newBuilder() {
    KeyValueProto base = DEFAULT_INSTANCE;
    Builder builder = (Builder) base.createBuilder();
    return builder;
  }

  public static KeyValueProto parseFrom(ByteString data, ExtensionRegistryLite registry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static KeyValueProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static void clearVersion(KeyValueProto instance) {
    instance.version_ = 0;
  }

  public static void setKeyValue(KeyValueProto instance, ByteString value) {
    instance.keyValue_ = value;
  }

  public final int getVersion() {
    return version_;
  }


  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeyValueProto();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        {
          Object[] fields = new Object[] {"version_", "keyValue_"};
          Object info = newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000b\u0003\n", fields);
          return info;
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
          if (parser == null) {
            synchronized (KeyValueProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }



  public final ByteString getKeyValue() {
    return keyValue_;
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<KeyValueProto, KeyValueProto.Builder>
      implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(KeyValueProto.getDefaultInstance());
    }



  }

  static {
    KeyValueProto instance = new KeyValueProto();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(KeyValueProto.class, instance);
  }

  public KeyValueProto() {
    keyValue_ = ByteString.EMPTY;
  }
}
