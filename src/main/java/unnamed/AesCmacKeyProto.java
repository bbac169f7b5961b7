package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AesCmacKeyProto extends GeneratedMessageLite<AesCmacKeyProto, AesCmacKeyProto.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<AesCmacKeyProto> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final AesCmacKeyProto DEFAULT_INSTANCE = new AesCmacKeyProto();
    private int version_ = 0;
    private ByteString keyValue_ = ByteString.EMPTY;

    public static final class Builder extends GeneratedMessageLite.Builder<AesCmacKeyProto, AesCmacKeyProto.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
        public Builder() {
            super(AesCmacKeyProto.DEFAULT_INSTANCE);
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

    public static void setKeyValue(AesCmacKeyProto aesCmacKeyProto, ByteString keyValue) {
        aesCmacKeyProto.getClass();
        aesCmacKeyProto.keyValue_ = keyValue;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }




    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AesCmacKeyProto();
            case NEW_BUILDER:
                return new AesCmacKeyProto.Builder();
            case BUILD_MESSAGE_INFO:
                {
                    Object[] fields = {"version_", "keyValue_"};
                    AesCmacKeyProto defaultInstance = DEFAULT_INSTANCE;
                    return newMessageInfo(defaultInstance, "\u0000\u0002\u0000\u0000\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u000b\u0003\n", fields);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    com.google.crypto.tink.shaded.protobuf.Parser messageSpec = PARSER;
                    if (messageSpec == null) {
                        synchronized (AesCmacKeyProto.class) {
                            messageSpec = PARSER;
                            if (messageSpec == null) {
                                messageSpec = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
