package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat3 extends GeneratedMessageLite<KeyFormat3, KeyFormat3.KeyFormatBuilder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private int keySize_;
    private IvSizeParams params_;
    private static final KeyFormat3 DEFAULT_INSTANCE = new KeyFormat3();
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<KeyFormat3> PARSER;

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat3 parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static KeyFormat3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setParams(KeyFormat3 keyFormat, IvSizeParams params) {
        keyFormat.params_ = params;
    }

    public static void setKeySize(KeyFormat3 keyFormat, int keySize) {
        keyFormat.keySize_ = keySize;
    }

    public final IvSizeParams getParams() {
        IvSizeParams params = this.params_;
        return params == null ? IvSizeParams.getDefaultInstance() : params;
    }

    public final int getKeySize() {
        return keySize_;
    }




    public static final class KeyFormatBuilder extends GeneratedMessageLite.Builder<KeyFormat3, KeyFormatBuilder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
        public KeyFormatBuilder() {
            super(getDefaultInstance());
        }



    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        com.google.crypto.tink.shaded.protobuf.Parser<KeyFormat3> messageSpec;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat3();
            case NEW_BUILDER:
                return new KeyFormatBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u000b", new Object[]{"params_", "keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.crypto.tink.shaded.protobuf.Parser<KeyFormat3> messageSpec2 = PARSER;
                if (messageSpec2 != null) {
                    return messageSpec2;
                }
                synchronized (KeyFormat3.class) {
                    messageSpec = PARSER;
                    if (messageSpec == null) {
                        messageSpec = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = messageSpec;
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
        GeneratedMessageLite.registerDefaultInstance(KeyFormat3.class, DEFAULT_INSTANCE);
    }
}
