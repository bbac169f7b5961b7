package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AesCmacKeyProto extends GeneratedMessageLite<AesCmacKeyProto, AesCmacKeyProto.Builder> implements MessageOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile MessageSpec<AesCmacKeyProto> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final AesCmacKeyProto DEFAULT_INSTANCE = new AesCmacKeyProto();
    private int version_ = 0;
    private ByteString keyValue_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<AesCmacKeyProto, AesCmacKeyProto.Builder> implements MessageOrBuilder {
        public Builder() {
            super(AesCmacKeyProto.DEFAULT_INSTANCE);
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
            return this.a;
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AesCmacKeyProto.class, DEFAULT_INSTANCE);
    }

    public static AesCmacKeyProto parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final int getVersion() {
        return this.version_;
    }

    public static void clearVersion(AesCmacKeyProto aesCmacKeyProto) {
        aesCmacKeyProto.version_ = 0;
    }

    public static AesCmacKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public static void setKeyValue(AesCmacKeyProto aesCmacKeyProto, ByteString.g_2 keyValue) {
        aesCmacKeyProto.getClass();
        aesCmacKeyProto.keyValue_ = keyValue;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.i();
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
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AesCmacKeyProto();
            case NEW_BUILDER:
                return new AesCmacKeyProto.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fields = {"version_", "keyValue_"};
                    AesCmacKeyProto defaultInstance = DEFAULT_INSTANCE;
                    return new MessageInfo2(defaultInstance, "", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    MessageSpec messageSpec = PARSER;
                    if (messageSpec == null) {
                        synchronized (AesCmacKeyProto.class) {
                            messageSpec = PARSER;
                            if (messageSpec == null) {
                                messageSpec = new GeneratedMessageLite.b();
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
}
