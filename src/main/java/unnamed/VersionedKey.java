package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKey extends GeneratedMessageLite<VersionedKey, VersionedKey.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
  public static final int KEY_VALUE_FIELD_NUMBER = 3;
  public static final int PARAMS_FIELD_NUMBER = 2;
  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<VersionedKey> PARSER;
  public static final int VERSION_FIELD_NUMBER = 1;
  private static final VersionedKey DEFAULT_INSTANCE = new VersionedKey();
  private IvSizeParams params_;
  private int version_;
  private ByteString keyValue_ = ByteString.EMPTY;

  public static final class Builder extends GeneratedMessageLite.Builder<VersionedKey, Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(VersionedKey.defaultInstanceForBuilder());
    }

    public Builder setParams(IvSizeParams value) {
      copyOnWrite();
      VersionedKey.setParams(instance, value);
      return this;
    }

    public Builder setKeyValue(ByteString value) {
      copyOnWrite();
      VersionedKey.setKeyValue(instance, value);
      return this;
    }

    public Builder clearVersion() {
      copyOnWrite();
      VersionedKey.clearVersion(instance);
      return this;
    }



  }

  public static VersionedKey getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static VersionedKey defaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public static void clearVersion(VersionedKey key) {
    key.version_ = 0;
  }

  public static VersionedKey parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public final ByteString getKeyValue() {
    return this.keyValue_;
  }

  public final IvSizeParams getParams() {
    IvSizeParams keyParams = this.params_;
    return keyParams == null ? IvSizeParams.getDefaultInstance() : keyParams;
  }

  public final int getVersion() {
    return this.version_;
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }


  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new VersionedKey();
      case NEW_BUILDER:
        return new Builder();
      case BUILD_MESSAGE_INFO:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0009\u0003\n", new Object[]{"version_", "params_", "keyValue_"});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        com.google.crypto.tink.shaded.protobuf.Parser<VersionedKey> messageSpec = PARSER;
        if (messageSpec == null) {
          synchronized (VersionedKey.class) {
            messageSpec = PARSER;
            if (messageSpec == null) {
              messageSpec = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = messageSpec;
            }
          }
        }
        return messageSpec;
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      default:
        throw new UnsupportedOperationException();
    }
  }



  static {
    GeneratedMessageLite.registerDefaultInstance(VersionedKey.class, DEFAULT_INSTANCE);
  }

  public static void setKeyValue(VersionedKey key, ByteString value) {
    key.getClass();
    key.keyValue_ = value;
  }

  public static void setParams(VersionedKey key, IvSizeParams value) {
    key.getClass();
    value.getClass();
    key.params_ = value;
  }
}
