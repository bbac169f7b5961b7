package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class TimestampMessage extends GeneratedMessageLite<TimestampMessage, TimestampMessage.Builder> implements ProtoMessageOrBuilder {
    private static final TimestampMessage DEFAULT_INSTANCE;
    public static final int UNIX_TIMESTAMP_MS_FIELD_NUMBER = 1;
    private static volatile com.google.protobuf.Parser<TimestampMessage> PARSER;
    private long unixTimestampMs_;

    static {
        TimestampMessage instance = new TimestampMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimestampMessage.class, instance);
    }

    public static void setUnixTimestampMs(TimestampMessage message, long unixTimestampMs) {
        message.unixTimestampMs_ = unixTimestampMs;
    }

    public static TimestampMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TimestampMessage.Builder newBuilder() {
        return (TimestampMessage.Builder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method.ordinal()) {
        case 0:
            return (byte) 1;
        case 1:
            return null;
        case 2: {
            Object[] objects = {"unixTimestampMs_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0003", objects);
        }
        case 3:
            return new TimestampMessage();
        case 4:
            return new TimestampMessage.Builder();
        case 5:
            return DEFAULT_INSTANCE;
        case 6: {
            com.google.protobuf.Parser parser = PARSER;
            if (parser == null) {
                synchronized (TimestampMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }

            return parser;
        }
        default:
            throw new UnsupportedOperationException();
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TimestampMessage, TimestampMessage.Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(TimestampMessage.getDefaultInstance());
        }
    }
}
