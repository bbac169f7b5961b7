package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormatProto extends GeneratedMessageLite<KeyFormatProto, KeyFormatProto.Builder> implements MessageOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile MessageSpec<KeyFormatProto> PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final KeyFormatProto DEFAULT_INSTANCE = new KeyFormatProto();
    private int keySize_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<KeyFormatProto, KeyFormatProto.Builder> implements MessageOrBuilder {
        public Builder() {
            super(KeyFormatProto.getDefaultInstance());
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
        GeneratedMessageLite.registerDefaultInstance(KeyFormatProto.class, DEFAULT_INSTANCE);
    }

    public static KeyFormatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.i();
    }

    public static KeyFormatProto parseFrom(com.google.crypto.tink.shaded.protobuf.g data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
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

    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    public final Object j(GeneratedMessageLite.MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormatProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"keySize_", "version_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageSpec messageSpec = PARSER;
                if (messageSpec == null) {
                    synchronized (KeyFormatProto.class) {
                        messageSpec = PARSER;
                        if (messageSpec == null) {
                            messageSpec = new GeneratedMessageLite.b<>();
                            PARSER = messageSpec;
                        }
                    }
                }
                return messageSpec;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setKeySize(KeyFormatProto proto) {
        proto.keySize_ = 64;
    }
}
