package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A transport event as the runtime schedules it (EventPayload is the stored one); Builder makes one,
 * or copies an EventPayload to add metadata to it.
 */
public class ResponseModel {
    public static final class Builder {
        public String transportName;
        public byte[] payload;
        public Map<String, String> metadata;
        public Encoding encoding;
        public long eventTime;
        public long uptime;
        public Integer code;

        public Builder() {
        }

        public Builder(EventPayload event) {
            this.transportName = event.transportName;
            this.payload = event.payload;
            this.metadata = new HashMap<>(event.metadata);
            this.encoding = event.encoding;
            this.eventTime = event.eventMillis;
            this.uptime = event.uptimeMillis;
            this.code = event.code;
        }

        public final Builder put(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public final Builder setPayload(EncodedPayload encoded) {
            this.encoding = encoded.encoding;
            this.payload = encoded.bytes;
            return this;
        }

        public final EventPayload build() {
            return new EventPayload(transportName, new EncodedPayload(encoding, payload), eventTime, uptime, code, metadata);
        }
    }
}
