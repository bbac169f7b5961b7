package unnamed;

import java.util.Map;

/**
 * A transport event as it is stored: its transport's name, its encoded payload and its metadata.
 */
public final class EventPayload extends ResponseModel {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;
    public final Encoding encoding;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Integer code;

    public EventPayload(String transportName, byte[] payload, Map<String, String> metadata) {
        this(transportName, new EncodedPayload(ServiceRegistry.DEFAULT_ENCODING, payload), 0L, 0L, null, metadata);
    }

    public EventPayload(String transportName, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = encodedPayload.bytes;
        this.encoding = encodedPayload.encoding;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.code = code;
        this.metadata = metadata;
    }

    public final ResponseModel.Builder toBuilder() {
        return new ResponseModel.Builder(this);
    }

    public final String getTransportName() {
        return transportName;
    }

    public final EncodedPayload getEncodedPayload() {
        return new EncodedPayload(encoding, payload);
    }

    public final long getEventMillis() {
        return eventMillis;
    }

    public final long getUptimeMillis() {
        return uptimeMillis;
    }

    public final Integer getCode() {
        return code;
    }

    public final Map<String, String> getMetadata() {
        return metadata;
    }
}
