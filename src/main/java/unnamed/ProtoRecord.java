/*
 * Holds one timestamped record, made of an id and a value that is converted to a ValueMessage when
 * the record is constructed, and serializes it as a UrlsRequestMessage. toProto builds a
 * RecordMessage from the timestamp, id and value, sets it as the request's record and sets the
 * request type to 4. toString prints that message, so each call builds it anew.
 */
package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;
import kotlin.jvm.internal.Intrinsics;

public final class ProtoRecord extends ObservableBase {

    public final long recordId;

    public final ValueMessage valueHolder;

    public ProtoRecord(long timestampNs, long recordId, ViewLightNode value) {
        this.recordId = recordId;
        this.timestamp = timestampNs;
        // The conversion happens once here, so every later toProto call reuses the same
        // ValueMessage.
        this.valueHolder = ValueConverter.convert(value);
    }

    @Override
    public final UrlsRequestMessage toProto() {
        GeneratedMessageLite.a_2 updateUrlsRequest = AppUtils.createBuilder();
        GeneratedMessageLite.a_2 recordMessage = RecordMessage.newBuilder();
        Intrinsics.checkNotNullExpressionValue(recordMessage, "newBuilder()");
        long timestamp = this.timestamp;
        recordMessage.c();
        RecordMessage.setTimestamp((RecordMessage) recordMessage.b_3, timestamp);
        recordMessage.c();
        RecordMessage.setRecordId((RecordMessage) recordMessage.b_3, recordId);
        ValueMessage protoObject = valueHolder;
        Intrinsics.checkNotNullParameter(protoObject, "value");
        recordMessage.c();
        RecordMessage ts = (RecordMessage) recordMessage.b_3;
        ts.getClass();
        RecordMessage.setValue(ts, protoObject);
        // ORs bit 1 into the record's bit field after the value is stored, marking the value field
        // as present in the built message.
        RecordMessage.setBitField(ts, RecordMessage.getBitField(ts) | 1);
        RecordMessage record = (RecordMessage) recordMessage.a();
        updateUrlsRequest.c();
        UrlsRequestMessage ts2 = (UrlsRequestMessage) updateUrlsRequest.b_3;
        ts2.getClass();
        UrlsRequestMessage.setRecord(ts2, record);
        UrlsRequestMessage.setType(ts2, 4);
        return (UrlsRequestMessage) updateUrlsRequest.a();
    }

    @Override
    public final String toString() {
        String string = toProto().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toProto().toString()");
        return string;
    }
}
