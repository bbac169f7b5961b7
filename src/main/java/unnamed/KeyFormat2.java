package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormat2 extends GeneratedMessageLite<KeyFormat2, KeyFormat2.Builder> implements MessageOrBuilder {
    private static final KeyFormat2 DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageSpec<KeyFormat2> PARSER = null;
    public static final int PARAMS_FIELD_NUMBER = 1;
    private int keySize_;
    private KeyParams params_;

    public static final class Builder extends GeneratedMessageLite.Builder<KeyFormat2, KeyFormat2.Builder> implements MessageOrBuilder {
        public Builder() {
            super(KeyFormat2.getDefaultInstance());
        }

        @Override
        public final GeneratedMessageLite getDefaultInstanceForType() {
            return this.defaultInstance;
        }

        @Override
        public final GeneratedMessageLite build() {
            return b();
        }

        @Override
        public final GeneratedMessageLite buildPartial() {
            return c();
        }
    }

    static {
        KeyFormat2 keyFormat2 = new KeyFormat2();
        DEFAULT_INSTANCE = keyFormat2;
        GeneratedMessageLite.registerDefaultInstance(KeyFormat2.class, keyFormat2);
    }

    public static void setParams(KeyFormat2 keyFormat2, KeyParams keyParams) {
        keyFormat2.getClass();
        keyFormat2.params_ = keyParams;
    }

    public static void setKeySize(KeyFormat2 keyFormat2, int i) {
        keyFormat2.keySize_ = i;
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

    public final KeyParams getParams() {
        KeyParams keyParams = this.params_;
        if (keyParams == null) {
            return KeyParams.getDefaultInstance();
        }
        return keyParams;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat2();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"params_", "keySize_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageSpec<KeyFormat2> parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>();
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
