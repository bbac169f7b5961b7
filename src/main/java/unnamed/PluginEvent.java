package unnamed;

import java.util.Map;

/** An event that an Assurance plug-in sends to its session: a type and its payload. */
public final class PluginEvent {
    public final String type;
    public final Map<String, Object> payload;

    public PluginEvent(String type, Map<String, Object> payload) {
        this.type = type;
        this.payload = payload;
    }
}
