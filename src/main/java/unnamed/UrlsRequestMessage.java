package unnamed;

import com.solraren.protobuf.GeneratedMessageLite;

/**
 * The session replay's event message: one payload (a record, the JS error, a crash, a URL list or
 * pointer samples) and the number of its kind.
 */
public final class UrlsRequestMessage extends GeneratedMessageLite<UrlsRequestMessage> {
    private Object payload;
    private int payloadCase;

    public static Builder newBuilder() {
        return new Builder();
    }

    public Object getPayload() {
        return payload;
    }

    public int getPayloadCase() {
        return payloadCase;
    }

    public static void setPayload(UrlsRequestMessage message, Object payload) {
        message.payload = payload;
    }

    public static void setPayloadCase(UrlsRequestMessage message, int payloadCase) {
        message.payloadCase = payloadCase;
    }

    /** The JS error's payload. */
    public static void setJsError(UrlsRequestMessage message, Object jsError) {
        setPayload(message, jsError);
    }

    /** The URL list's payload. */
    public static void setUrls(UrlsRequestMessage message, Object urls) {
        setPayload(message, urls);
    }

    /** The pointer samples' payload. */
    public static void setPositionSamples(UrlsRequestMessage message, Object samples) {
        setPayload(message, samples);
    }

    /** setPayloadCase under the JS error's name. */
    public static void setEventType(UrlsRequestMessage message, int payloadCase) {
        setPayloadCase(message, payloadCase);
    }

    /** setPayloadCase under the URL list's name. */
    public static void setRequestType(UrlsRequestMessage message, int payloadCase) {
        setPayloadCase(message, payloadCase);
    }

    /** A view tree record's payload. */
    public static void setRecord(UrlsRequestMessage message, Object record) {
        setPayload(message, record);
    }

    /** setPayloadCase under the record's name. */
    public static void setType(UrlsRequestMessage message, int payloadCase) {
        setPayloadCase(message, payloadCase);
    }

    /** setPayloadCase under the pointer samples' name. */
    public static void setTypeValue(UrlsRequestMessage message, int payloadCase) {
        setPayloadCase(message, payloadCase);
    }

    @Override
    public String toString() {
        return "UrlsRequestMessage(payloadCase=" + payloadCase + ", payload=" + payload + ")";
    }

    public static final class Builder extends GeneratedMessageLite.a_2<UrlsRequestMessage> {
        private Builder() {
            super(new UrlsRequestMessage());
        }
    }
}
