package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Transport event models; Builder copies an EventPayload to add metadata to it.
 */
public final class ResponseModel {
    public static final class Builder {
        public final String transportName;
        public final byte[] payload;
        public final Map<String, String> metadata;

        public Builder(EventPayload event) {
            this.transportName = event.transportName;
            this.payload = event.payload;
            this.metadata = new HashMap<>(event.metadata);
        }

        public final Builder put(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public final EventPayload build() {
            return new EventPayload(transportName, payload, metadata);
        }
    }
}
