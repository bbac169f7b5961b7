package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.proto.KmsAeadKeyFormat;

public final class KeyMessage extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<KeyMessage, KeyMessage.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public static final int PARAMS_FIELD_NUMBER = 2;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<KeyMessage> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    private KmsAeadKeyFormat params_;
    private int version_;

    public static final class Builder extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<KeyMessage, Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(KeyMessage.getDefaultInstance());
        }

        public Builder setParams(KmsAeadKeyFormat value) {
            copyOnWrite();
            KeyMessage.setParams(instance, value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            KeyMessage.resetVersion(instance);
            return this;
        }



    }

    static {
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyMessage parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString byteString, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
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
    protected final Object dynamicMethod(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u0009", new Object[]{"version_", "params_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.crypto.tink.shaded.protobuf.Parser<KeyMessage> messageSpec = PARSER;
                if (messageSpec == null) {
                    synchronized (KeyMessage.class) {
                        messageSpec = PARSER;
                        if (messageSpec == null) {
                            messageSpec = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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



    public final KmsAeadKeyFormat getParams() {
        KmsAeadKeyFormat kmsAeadKeyFormat = this.params_;
        if (kmsAeadKeyFormat == null) {
            return KmsAeadKeyFormat.getDefaultInstance();
        }
        return kmsAeadKeyFormat;
    }
}
