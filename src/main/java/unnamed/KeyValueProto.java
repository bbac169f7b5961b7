package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyValueProto extends GeneratedMessageLite<KeyValueProto, KeyValueProto.Builder>
    implements MessageOrBuilder {
  private static final KeyValueProto DEFAULT_INSTANCE;
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  private static volatile MessageSpec<KeyValueProto> PARSER;
  public static final int VERSION_FIELD_NUMBER = 1;
  private ByteString keyValue_;
  private int version_;

  public static Builder newBuilder() {
    GeneratedMessageLite base = DEFAULT_INSTANCE;
    Builder builder = (Builder) base.i();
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

  public static void setKeyValue(KeyValueProto instance, ByteString.g_2 value) {
    instance.keyValue_ = value;
  }

  public final int getVersion() {
    return version_;
  }

  @Override
  public final GeneratedMessageLite getDefaultInstanceForType() {
    return l();
  }

  @Override
  public final Object j(GeneratedMessageLite.MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new KeyValueProto();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        {
          Object[] fields = new Object[] {"version_", "keyValue_"};
          Object info = new MessageInfo2(DEFAULT_INSTANCE, "", fields);
          return info;
        }
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          MessageSpec parser = PARSER;
          if (parser == null) {
            synchronized (KeyValueProto.class) {
              parser = PARSER;
              if (parser == null) {
                parser = new GeneratedMessageLite.b<>();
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

  @Override
  public final GeneratedMessageLite.Builder newBuilderForType() {
    return q();
  }

  @Override
  public final GeneratedMessageLite.Builder toBuilder() {
    return v();
  }

  public final ByteString getKeyValue() {
    return keyValue_;
  }

  public static final class Builder
      extends GeneratedMessageLite.Builder<KeyValueProto, KeyValueProto.Builder>
      implements MessageOrBuilder {
    public Builder() {
      super(KeyValueProto.getDefaultInstance());
    }

    @Override
    public final GeneratedMessageLite build() {
      return b();
    }

    @Override
    public final GeneratedMessageLite buildPartial() {
      return c();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType() {
      return a;
    }
  }

  static {
    KeyValueProto instance = new KeyValueProto();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(KeyValueProto.class, instance);
  }

  public KeyValueProto() {
    keyValue_ = ByteString.b;
  }
}
