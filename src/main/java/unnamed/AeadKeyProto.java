package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

/**
 * Protobuf message with a shared immutable default instance. The builder and the parser start from
 * that instance.
 */
public final class AeadKeyProto extends com.google.crypto.tink.shaded.protobuf.p<AeadKeyProto, AeadKeyProto.Builder> implements ProtoMessageView {
    private static volatile MessageSpec<AeadKeyProto> PARSER;
    private static final AeadKeyProto DEFAULT_INSTANCE = new AeadKeyProto();

    static {
        // Registers the default instance with the base class when the class loads, before any
        // parse or builder use.
        com.google.crypto.tink.shaded.protobuf.p.u(AeadKeyProto.class, DEFAULT_INSTANCE);
    }

    public static AeadKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AeadKeyProto parseFrom(com.google.crypto.tink.shaded.protobuf.g input, com.google.crypto.tink.shaded.protobuf.k extensionRegistry)
            throws InvalidProtocolBufferException {
        // Throws InvalidProtocolBufferException on malformed input.
        return com.google.crypto.tink.shaded.protobuf.p.s(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final com.google.crypto.tink.shaded.protobuf.p getDefaultInstanceForType() {
        return l();
    }

    @Override
    public final Object j(com.google.crypto.tink.shaded.protobuf.p.f method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AeadKeyProto();
            case NEW_BUILDER:
                return new AeadKeyProto.Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser at most once,
                // even when several threads race here.
                MessageSpec<AeadKeyProto> messageSpec = PARSER;
                if (messageSpec == null) {
                    synchronized (AeadKeyProto.class) {
                        messageSpec = PARSER;
                        if (messageSpec == null) {
                            messageSpec = new com.google.crypto.tink.shaded.protobuf.p.b<>();
                            PARSER = messageSpec;
                        }
                    }
                }
                return messageSpec;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching SET request is a
                // no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any method kind not listed above is rejected.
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

    public static final class Builder extends com.google.crypto.tink.shaded.protobuf.p.a_2<AeadKeyProto, AeadKeyProto.Builder> implements ProtoMessageView {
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

        public Builder(com.google.crypto.tink.shaded.protobuf.p defaultInstance) {
            super(defaultInstance);
        }
    }
}
