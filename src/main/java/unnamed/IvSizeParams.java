package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Protobuf message holding the size of an initialization vector.
 */
public final class IvSizeParams extends
    GeneratedMessageLite<IvSizeParams, IvSizeParams.Builder> implements
    com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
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
      com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public Builder() {
      super(IvSizeParams.getDefaultInstance());
    }




  }
  private static volatile com.google.crypto.tink.shaded.protobuf.Parser<IvSizeParams>
          PARSER;

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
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
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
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
              "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Lazily creates the shared parser with double-checked locking.
        com.google.crypto.tink.shaded.protobuf.Parser<IvSizeParams> parser = PARSER;
        if (parser == null) {
          synchronized (IvSizeParams.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<IvSizeParams>(DEFAULT_INSTANCE);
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
