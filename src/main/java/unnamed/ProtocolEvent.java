package unnamed;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The destination of the runtime's "cct" backend: the encodings that it takes and its extras (the
 * payload that goes into the transport context).
 */
public final class ProtocolEvent {
    public static final Set<Encoding> encodings = new HashSet<>(Arrays.asList(new Encoding("proto"), new Encoding("json")));

    public final byte[] payload;

    public ProtocolEvent(byte[] payload) {
        this.payload = payload;
    }

    public final byte[] getPayload() {
        return payload;
    }
}
