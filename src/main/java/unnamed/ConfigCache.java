package unnamed;

import java.util.HashMap;

/**
 * The wallet's configuration values, by name.
 */
public final class ConfigCache {
    public final HashMap<String, Object> values = new HashMap<>();

    public final void clear() {
        values.clear();
    }
}
