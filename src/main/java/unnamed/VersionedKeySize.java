package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class VersionedKeySize extends GeneratedMessageLite<VersionedKeySize, VersionedKeySize.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder
{
  private static final VersionedKeySize DEFAULT_INSTANCE;
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeySize> PARSER = null;
  public static final int VERSION_FIELD_NUMBER = 1;
  private int keySize_;
  private int version_;

  static
  {
    VersionedKeySize versionedKeySize = new VersionedKeySize();
    DEFAULT_INSTANCE = versionedKeySize;
    GeneratedMessageLite.registerDefaultInstance(VersionedKeySize.class, versionedKeySize);
  }

  public static VersionedKeySize parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static VersionedKeySize getDefaultInstance() 
  {
    return DEFAULT_INSTANCE;
  }

  public static void setKeySize(VersionedKeySize versionedKeySize, int i) 
  {
    versionedKeySize.keySize_ = i;
  }

  public static Builder newBuilder() 
  {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }


  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) 
  {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        Object[] objArr = new Object[]{"version_", "keySize_"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objArr);
      case NEW_MUTABLE_INSTANCE:
        return new VersionedKeySize();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeySize.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }



  public final int getKeySize() 
  {
    return this.keySize_;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeySize, VersionedKeySize.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder
  {
    public Builder()
    {
      super(VersionedKeySize.getDefaultInstance());
    }



  }

}
