package unnamed;

import java.util.Map;

/**
 * A transport event as it is stored: its transport's name, its encoded payload and its metadata.
 */
public final class EventPayload {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public EventPayload(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = metadata;
    }

    public final ResponseModel.Builder toBuilder() {
        return new ResponseModel.Builder(this);
    }
}
