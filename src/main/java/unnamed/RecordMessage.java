package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

/** The session replay's record message: a view tree's record, its time and id; bit 1 of bitField marks the value as set. */
public final class RecordMessage extends GeneratedMessageLite<RecordMessage> {
    private int bitField;
    private long timestamp;
    private long recordId;
    private ValueMessage value;

    public static GeneratedMessageLite.a_2<RecordMessage> newBuilder() {
        return new GeneratedMessageLite.a_2<>(new RecordMessage());
    }

    public static int getBitField(RecordMessage message) {
        return message.bitField;
    }

    public static void setBitField(RecordMessage message, int bits) {
        message.bitField = bits;
    }

    public static void setTimestamp(RecordMessage message, long value) {
        message.timestamp = value;
    }

    public static void setRecordId(RecordMessage message, long value) {
        message.recordId = value;
    }

    public static void setValue(RecordMessage message, ValueMessage value) {
        message.value = value;
    }

    @Override
    public String toString() {
        return "RecordMessage(timestamp=" + timestamp + ", recordId=" + recordId + ", value=" + value + ")";
    }
}
