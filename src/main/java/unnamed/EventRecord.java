package unnamed;

import java.util.Map;

/** A transport event as read back from the store's rows. */
public final class EventRecord {
    private EventRecord() {
    }

    public static final class Builder {
        public Map<String, String> metadata;
        public String transportName;
        public long eventMillis;
        public long uptimeMillis;
        public Integer code;
        public EncodedPayload encodedPayload;

        public final Builder setEncodedPayload(EncodedPayload encodedPayload) {
            this.encodedPayload = encodedPayload;
            return this;
        }

        public final EventPayload build() {
            return new EventPayload(transportName, encodedPayload, eventMillis, uptimeMillis, code, metadata);
        }
    }
}
