package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

/** The session replay's crash message; bit 1 of bitField marks the error source as set. */
public final class CrashSrEventMessage extends GeneratedMessageLite<CrashSrEventMessage> {
    private int bitField;
    private long currentTimestamp;
    private long crashId;
    private long relativeTime;
    private String errorSource = "";

    public static GeneratedMessageLite.a_2<CrashSrEventMessage> newBuilder() {
        return new GeneratedMessageLite.a_2<>(new CrashSrEventMessage());
    }

    public static int getBitField(CrashSrEventMessage message) {
        return message.bitField;
    }

    public static void setBitField(CrashSrEventMessage message, int bits) {
        message.bitField = bits;
    }

    public static void setCurrentTimestamp(CrashSrEventMessage message, long value) {
        message.currentTimestamp = value;
    }

    public static void setCrashId(CrashSrEventMessage message, long value) {
        message.crashId = value;
    }

    public static void setRelativeTime(CrashSrEventMessage message, long value) {
        message.relativeTime = value;
    }

    public static void setErrorSource(CrashSrEventMessage message, String value) {
        message.errorSource = value;
    }

    @Override
    public String toString() {
        return "CrashSrEventMessage(currentTimestamp=" + currentTimestamp + ", crashId=" + crashId
                + ", relativeTime=" + relativeTime + ", errorSource=" + errorSource + ")";
    }
}
