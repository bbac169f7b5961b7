/*
 * Bundles a byte stream, an Expiry and the class's own copy of a header map.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class StreamConfig {
    public final InputStream stream;
    public final Expiry parser;
    public final HashMap headers;

    public StreamConfig(ByteArrayInputStream byteArrayInputStream, Expiry expiry, Map map) {
        this.stream = byteArrayInputStream;
        this.parser = expiry;
        // A null map gives an empty HashMap; otherwise the map is copied, so later changes to the
        // caller's map don't show here.
        this.headers = map == null ? new HashMap() : new HashMap(map);
    }
}
