package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.g;
import com.google.crypto.tink.shaded.protobuf.k;

public final class VersionedKeySize extends GeneratedMessageLite<VersionedKeySize, VersionedKeySize.Builder> implements MessageAccessor
{
  private static final VersionedKeySize DEFAULT_INSTANCE;
  public static final int KEY_SIZE_FIELD_NUMBER = 2;
  private static volatile MessageSpec<VersionedKeySize> PARSER = null;
  public static final int VERSION_FIELD_NUMBER = 1;
  private int keySize_;
  private int version_;

  static
  {
    VersionedKeySize versionedKeySize = new VersionedKeySize();
    DEFAULT_INSTANCE = versionedKeySize;
    GeneratedMessageLite.registerDefaultInstance(VersionedKeySize.class, versionedKeySize);
  }

  public static VersionedKeySize parseFrom(g data, k extensionRegistry) throws InvalidProtocolBufferException
  {
    return GeneratedMessageLite.s(DEFAULT_INSTANCE, data, extensionRegistry);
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
    return (Builder) DEFAULT_INSTANCE.i();
  }

  @Override
  public final GeneratedMessageLite getDefaultInstanceForType() 
  {
    return l();
  }

  @Override
  public final Object j(GeneratedMessageLite.MethodToInvoke method) 
  {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        Object[] objArr = new Object[]{"version_", "keySize_"};
        return new MessageInfo2(DEFAULT_INSTANCE, "", objArr);
      case NEW_MUTABLE_INSTANCE:
        return new VersionedKeySize();
      case NEW_BUILDER:
        return new Builder();
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        MessageSpec parser = PARSER;
        if (parser == null) {
          synchronized (VersionedKeySize.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    throw new UnsupportedOperationException();
  }

  @Override
  public final GeneratedMessageLite.Builder newBuilderForType() 
  {
    return q();
  }

  @Override
  public final GeneratedMessageLite.Builder toBuilder() 
  {
    return v();
  }

  public final int getKeySize() 
  {
    return this.keySize_;
  }

  public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeySize, VersionedKeySize.Builder> implements MessageAccessor
  {
    public Builder()
    {
      super(VersionedKeySize.getDefaultInstance());
    }

    @Override
    public final GeneratedMessageLite build()
    {
      return b();
    }

    @Override
    public final GeneratedMessageLite buildPartial()
    {
      return c();
    }

    @Override
    public final GeneratedMessageLite getDefaultInstanceForType()
    {
      return a;
    }
  }

}
