package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat2 extends GeneratedMessageLite<KeyFormat2, KeyFormat2.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    private static final KeyFormat2 DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<KeyFormat2> PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private int keySize_;
    private IvSizeParams params_;

    public static final class Builder extends GeneratedMessageLite.Builder<KeyFormat2, KeyFormat2.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(KeyFormat2.getDefaultInstance());
        }



    }

    static {
        KeyFormat2 keyFormat2 = new KeyFormat2();
        DEFAULT_INSTANCE = keyFormat2;
        GeneratedMessageLite.registerDefaultInstance(KeyFormat2.class, keyFormat2);
    }

    public static void setParams(KeyFormat2 keyFormat2, IvSizeParams keyParams) {
        keyFormat2.getClass();
        keyFormat2.params_ = keyParams;
    }

    public static void setKeySize(KeyFormat2 keyFormat2, int i) {
        keyFormat2.keySize_ = i;
    }




    public static KeyFormat2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyFormat2 getDefaultValue() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormat2 parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public final IvSizeParams getParams() {
        IvSizeParams keyParams = this.params_;
        if (keyParams == null) {
            return IvSizeParams.getDefaultInstance();
        }
        return keyParams;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0009\u0002\u000b", new Object[]{"params_", "keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.crypto.tink.shaded.protobuf.Parser<KeyFormat2> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
