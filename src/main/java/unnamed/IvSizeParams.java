package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Protobuf message holding the size of an initialization vector.
 */
public final class IvSizeParams extends
    GeneratedMessageLite<IvSizeParams, IvSizeParams.Builder> implements
    MessageOrBuilder {
  public static final int IV_SIZE_FIELD_NUMBER = 1;
  private int ivSize_;
  /**
   * @return The ivSize.
   */
  public final int getIvSize() {
    return ivSize_;
  }

  public static IvSizeParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<IvSizeParams, Builder> implements
      MessageOrBuilder {
    public Builder() {
      super(IvSizeParams.getDefaultInstance());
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
  private static volatile MessageSpec<IvSizeParams>
          PARSER;

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.i();
  }

  /**
   * Sets the IV size of the given message to 16 bytes.
   */
  public static void setDefaultIvSize(IvSizeParams instance)
  {
    instance.ivSize_ = 16;

  }


public  static IvSizeParams defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final GeneratedMessageLite getDefaultInstanceForType() {
    return l();
  }

  @Override
  public final GeneratedMessageLite.Builder newBuilderForType() {
    return q();
  }

  @Override
  public final GeneratedMessageLite.Builder toBuilder() {
    return v();
  }

  @Override
  public final Object j(
      GeneratedMessageLite.MethodToInvoke method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new IvSizeParams();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "ivSize_",
          };
          String info =
              "";
          return new MessageInfo2(
              DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser with double-checked locking.
        MessageSpec<IvSizeParams> parser = PARSER;
        if (parser == null) {
          synchronized (IvSizeParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<IvSizeParams>();
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static final IvSizeParams DEFAULT_INSTANCE;
  static {
    IvSizeParams defaultInstance = new IvSizeParams();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      IvSizeParams.class, defaultInstance);
  }

}
