package unnamed;

import java.util.HashMap;

/** Streams kept by name; TaskRunnable2's step 5 loads this registry before it drains one (StreamUtils.consume). */
public final class StreamRegistry {
    public static final HashMap<String, java.io.InputStream> registry = new HashMap<>();

    private StreamRegistry() {
    }
}
