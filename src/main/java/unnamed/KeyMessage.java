package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyMessage extends com.google.crypto.tink.shaded.protobuf.p<KeyMessage, KeyMessage.Builder> implements MessageOrBuilder {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile MessageSpec<KeyMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    private KmsAeadKeyFormat params_;
    private int version_;

    public static final class Builder extends com.google.crypto.tink.shaded.protobuf.p.a_2<KeyMessage, Builder> implements MessageOrBuilder {
        public Builder() {
            super(KeyMessage.getDefaultInstance());
        }

        @Override
        public final com.google.crypto.tink.shaded.protobuf.p build() {
            return b();
        }

        @Override
        public final com.google.crypto.tink.shaded.protobuf.p buildPartial() {
            return c();
        }

        @Override
        public final com.google.crypto.tink.shaded.protobuf.p getDefaultInstanceForType() {
            return a;
        }
    }

    static {
        com.google.crypto.tink.shaded.protobuf.p.u(KeyMessage.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.i();
    }

    public static KeyMessage parseFrom(com.google.crypto.tink.shaded.protobuf.g byteString, com.google.crypto.tink.shaded.protobuf.k extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.p.s(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void resetVersion(KeyMessage keyMessage) {
        keyMessage.version_ = 0;
    }

    public static void setParams(KeyMessage keyMessage, KmsAeadKeyFormat kmsAeadKeyFormat) {
        kmsAeadKeyFormat.getClass();
        keyMessage.params_ = kmsAeadKeyFormat;
    }

    public static KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getVersion() {
        return this.version_;
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.p getDefaultInstanceForType() {
        return l();
    }

    @Override
    public final Object j(com.google.crypto.tink.shaded.protobuf.p.f method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new MessageInfo2(DEFAULT_INSTANCE, "", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageSpec<KeyMessage> messageSpec = PARSER;
                if (messageSpec == null) {
                    synchronized (KeyMessage.class) {
                        messageSpec = PARSER;
                        if (messageSpec == null) {
                            messageSpec = new com.google.crypto.tink.shaded.protobuf.p.b<>();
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

    @Override
    public final com.google.crypto.tink.shaded.protobuf.p.a_2 newBuilderForType() {
        return q();
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.p.a_2 toBuilder() {
        return v();
    }

    public final KmsAeadKeyFormat getParams() {
        KmsAeadKeyFormat kmsAeadKeyFormat = this.params_;
        if (kmsAeadKeyFormat == null) {
            return KmsAeadKeyFormat.getDefaultInstance();
        }
        return kmsAeadKeyFormat;
    }
}
