package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyValue2 extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<VersionedKeyValue2, VersionedKeyValue2.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder
{
  public static final int KEY_VALUE_FIELD_NUMBER = 2;
  public static final int VERSION_FIELD_NUMBER = 1;
  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<VersionedKeyValue2> PARSER;
  private static final VersionedKeyValue2 DEFAULT_INSTANCE = new VersionedKeyValue2();
  private int version_;
  private com.google.crypto.tink.shaded.protobuf.ByteString keyValue_ = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;

  static
  {
    com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(VersionedKeyValue2.class, DEFAULT_INSTANCE);
  }

  public static VersionedKeyValue2 parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite registry)
    throws InvalidProtocolBufferException
  {
    return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
  }

  public static VersionedKeyValue2 getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  public static VersionedKeyValue2.Builder newBuilder()
  {
    return (VersionedKeyValue2.Builder) DEFAULT_INSTANCE.createBuilder();
  }

  public static void setKeyValue(VersionedKeyValue2 message, com.google.crypto.tink.shaded.protobuf.ByteString keyValue)
  {
    message.getClass();
    message.keyValue_ = keyValue;
  }

  public static void clearVersion(VersionedKeyValue2 message)
  {
    message.version_ = 0;
  }


  @Override
  protected final Object dynamicMethod(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1)
  {
    switch (method)
    {
    case NEW_MUTABLE_INSTANCE:
      return new VersionedKeyValue2();
    case NEW_BUILDER:
      return new VersionedKeyValue2.Builder();
    case BUILD_MESSAGE_INFO:
      {
        Object[] arrayOfObject = new Object[] { "version_", "keyValue_" };
        VersionedKeyValue2 instance = DEFAULT_INSTANCE;
        return newMessageInfo(instance, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\n", arrayOfObject);
      }
    case GET_DEFAULT_INSTANCE:
      return DEFAULT_INSTANCE;
    case GET_PARSER:
      {
        com.google.crypto.tink.shaded.protobuf.Parser parser = PARSER;
        if (parser == null)
        {
          synchronized (VersionedKeyValue2.class)
          {
            parser = PARSER;
            if (parser == null)
            {
              parser = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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



  public final com.google.crypto.tink.shaded.protobuf.ByteString getKeyValue()
  {
    return this.keyValue_;
  }

  public final int getVersion()
  {
    return this.version_;
  }

  public static final class Builder extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<VersionedKeyValue2, VersionedKeyValue2.Builder>
    implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder
  {
    public Builder()
    {
      super(VersionedKeyValue2.getDefaultInstance());
    }



  }
}
