/*
 * Protobuf-lite message class with one shared default instance, which the static block registers
 * with the shaded runtime. Parsing, builder creation and message-info lookup all go back to the
 * runtime. The runtime calls dynamicMethod with a MethodToInvoke value and gets the matching
 * object back. The nested Builder only passes the default instance to its base class, so every
 * builder starts from it.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class AeadKeyProto extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite<AeadKeyProto, AeadKeyProto.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {
    /**
     * Stays null until the first GET_PARSER request. It is volatile so that the double-checked
     * lock in dynamicMethod gives other threads a fully built parser.
     */
    private static volatile com.google.crypto.tink.shaded.protobuf.Parser<AeadKeyProto> PARSER;
    private static final AeadKeyProto DEFAULT_INSTANCE = new AeadKeyProto();

    static {
        // Runs once when the class loads, before any parse, so the runtime can find the default
        // instance by class.
        com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.registerDefaultInstance(AeadKeyProto.class, DEFAULT_INSTANCE);
    }

    public static AeadKeyProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AeadKeyProto parseFrom(com.google.crypto.tink.shaded.protobuf.ByteString input, com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Delegates to the runtime, which builds a new message starting from the default instance;
        // malformed input raises InvalidProtocolBufferException.
        return com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AeadKeyProto();
            case NEW_BUILDER:
                return new AeadKeyProto.Builder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                com.google.crypto.tink.shaded.protobuf.Parser<AeadKeyProto> messageSpec = PARSER;
                if (messageSpec == null) {
                    synchronized (AeadKeyProto.class) {
                        messageSpec = PARSER;
                        // The second check inside the lock stops two threads that both saw null
                        // from each creating a parser.
                        if (messageSpec == null) {
                            messageSpec = new com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = messageSpec;
                        }
                    }
                }
                return messageSpec;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized on every call (1), so the SET request has
                // nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request value is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite.Builder<AeadKeyProto, AeadKeyProto.Builder> implements com.google.crypto.tink.shaded.protobuf.MessageLiteOrBuilder {

        public Builder(AeadKeyProto defaultInstance) {
            super(defaultInstance);
        }
    }
}
