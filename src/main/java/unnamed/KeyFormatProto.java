package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormatProto extends GeneratedMessageLite<KeyFormatProto, KeyFormatProto.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<KeyFormatProto> PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final KeyFormatProto DEFAULT_INSTANCE = new KeyFormatProto();
    private int keySize_;
    private int version_;

    public static final class Builder extends GeneratedMessageLite.Builder<KeyFormatProto, KeyFormatProto.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(KeyFormatProto.getDefaultInstance());
        }



    }

    static {
        GeneratedMessageLite.registerDefaultInstance(KeyFormatProto.class, DEFAULT_INSTANCE);
    }

    public static KeyFormatProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormatProto parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }




    public final int getKeySize() {
        return this.keySize_;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormatProto();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"keySize_", "version_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                com.google.crypto.tink.shaded.protobuf.Parser messageSpec = PARSER;
                if (messageSpec == null) {
                    synchronized (KeyFormatProto.class) {
                        messageSpec = PARSER;
                        if (messageSpec == null) {
                            messageSpec = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
