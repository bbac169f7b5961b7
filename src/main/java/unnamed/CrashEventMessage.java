package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

import java.io.IOException;

/**
 * The screen-analytics SDK's crash event: its context, platform, id, time and error source; bit 1 of
 * bitField0 marks the context as set, bit 2 the error source.
 */
public final class CrashEventMessage extends GeneratedMessageLite<CrashEventMessage> {
    private int bitField0;
    private CrashContextMessage context;
    private int platform;
    private long crashId;
    private long timestamp;
    private ErrorSourceMessage errorSource;

    public static GeneratedMessageLite.a_2<CrashEventMessage> newBuilder() {
        return new GeneratedMessageLite.a_2<>(new CrashEventMessage());
    }

    /** Reads a crash event from its wire form, which the protobuf stand-in does not have: it refuses. */
    public static CrashEventMessage parseFrom(byte[] data) throws IOException {
        throw new IOException("No wire format for CrashEventMessage");
    }

    /** The wire form, which the protobuf stand-in does not have (buildMessageInfo refuses). */
    public byte[] toByteArray() {
        buildMessageInfo();
        return new byte[0];
    }

    public static int getBitField0(CrashEventMessage message) {
        return message.bitField0;
    }

    public static void setBitField0(CrashEventMessage message, int bits) {
        message.bitField0 = bits;
    }

    public static void setContext(CrashEventMessage message, CrashContextMessage context) {
        message.context = context;
    }

    public static void setPlatformValue(CrashEventMessage message, int value) {
        message.platform = value;
    }

    public static void setCrashId(CrashEventMessage message, long value) {
        message.crashId = value;
    }

    public static void setTimestamp(CrashEventMessage message, long value) {
        message.timestamp = value;
    }

    public static void setErrorSource(CrashEventMessage message, ErrorSourceMessage errorSource) {
        message.errorSource = errorSource;
    }

    public CrashContextMessage getContext() {
        return context == null ? new CrashContextMessage() : context;
    }

    public long getCrashId() {
        return crashId;
    }
}
