package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

/** The session replay's JS error message; presenceBits tells which optional text fields are set. */
public final class JsErrorProto extends GeneratedMessageLite<JsErrorProto> {
    private int presenceBits;
    private String errorMessage = "";
    private String sourceFile = "";
    private String stackTrace = "";
    private int lineNumber;
    private int columnNumber;
    private String sourceUrl = "";
    private long timestamp;
    private long eventTimestamp;

    public static GeneratedMessageLite.a_2<JsErrorProto> newBuilder() {
        return new GeneratedMessageLite.a_2<>(new JsErrorProto());
    }

    public static int getPresenceBits(JsErrorProto message) {
        return message.presenceBits;
    }

    public static void setPresenceBits(JsErrorProto message, int bits) {
        message.presenceBits = bits;
    }

    public static void setErrorMessage(JsErrorProto message, String value) {
        message.errorMessage = value;
    }

    public static void setSourceFile(JsErrorProto message, String value) {
        message.sourceFile = value;
    }

    public static void setStackTrace(JsErrorProto message, String value) {
        message.stackTrace = value;
    }

    public static void setLineNumber(JsErrorProto message, int value) {
        message.lineNumber = value;
    }

    public static void setColumnNumber(JsErrorProto message, int value) {
        message.columnNumber = value;
    }

    public static void setSourceUrl(JsErrorProto message, String value) {
        message.sourceUrl = value;
    }

    public static void setTimestamp(JsErrorProto message, long value) {
        message.timestamp = value;
    }

    public static void setEventTimestamp(JsErrorProto message, long value) {
        message.eventTimestamp = value;
    }

    @Override
    public String toString() {
        return "JsErrorProto(errorMessage=" + errorMessage + ", sourceFile=" + sourceFile + ", line=" + lineNumber
                + ", column=" + columnNumber + ", sourceUrl=" + sourceUrl + ", timestamp=" + timestamp
                + ", eventTimestamp=" + eventTimestamp + ", stackTrace=" + stackTrace + ")";
    }
}
