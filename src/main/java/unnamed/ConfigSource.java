package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings of the cloud client: base URL, timeout in milliseconds, named settings (client id,
 * token URLs...) and the sessions that supply network plugins.
 */
public final class ConfigSource {
    public String baseUrl;
    public int timeout;
    public Map<String, Object> settings = new HashMap<>();
    public List<ClientSession> extraValues = new ArrayList<>();
    public boolean flagC;
    public boolean flagD;
    public boolean flagE;

    /**
     * The setting named key, or defaultValue when it is absent.
     */
    public final Object getOrDefault(Object defaultValue, String key) {
        Object value = settings.get(key);
        return value != null ? value : defaultValue;
    }

    /** The settings as the app gathers them, before they become a ConfigSource. */
    public static final class Builder {
        public String baseUrl;
        public int timeout;
        public boolean flagC;
        public boolean flagD;
        public boolean flagE;
        public Map<String, Object> settings;
        /** The network plugins, by their providers' names. */
        public HashMap<String, ClientSession> extraMap;

        public void putSetting(String key, Object value) {
            settings.put(key, value);
        }
    }
}
