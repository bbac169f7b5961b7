package unnamed;

import app.config.ConfigException;

import java.util.HashMap;
import java.util.Map;

/**
 * The wallet's settings: which payment features (Kind) are on, and the default for those not set.
 * The names of its stored JSON fields are hidden strings: decodeString is part of that machinery and
 * refuses, since hidden strings are not decoded here.
 */
public final class FeatureFlags {
    public static int secondaryCursor;
    public static int secondaryNextCursor = 1;
    public final HashMap<Kind, Boolean> flags = new HashMap<>();
    public boolean defaultValue;
    public boolean dirty;

    public static void decodeString(String text, int seed, Object[] out) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    private static String fieldName(Kind kind) {
        Object[] name = new Object[1];
        decodeString("", kind.ordinal(), name);
        return ((String) name[0]).intern();
    }

    /**
     * Whether a method is on; one that the settings don't name takes their default.
     */
    /** The module's remote flags that are on, by name. */
    public static final java.util.HashSet<String> enabledByName = new java.util.HashSet<>();

    /** Whether the module is made and its flag of that name is on. */
    public static boolean isEnabled(Object module, String name) {
        return module != null && enabledByName.contains(name);
    }

    public final boolean isEnabled(Kind kind) {
        Boolean enabled = flags.get(kind);
        return enabled == null ? defaultValue : enabled;
    }

    public final void setEnabled(Kind kind, boolean enabled) {
        flags.put(kind, enabled);
        dirty = true;
    }

    public final void fromConfig(JsonObject2 json) throws ConfigException {
        for (Kind kind : Kind.values()) {
            Boolean value = json.getBooleanOpt(fieldName(kind));
            if (value != null) {
                flags.put(kind, value);
            }
        }
        dirty = true;
    }

    public final JsonObject2 toConfig() throws ConfigException {
        JsonObject2 json = new JsonObject2();
        for (Map.Entry<Kind, Boolean> flag : flags.entrySet()) {
            json.putValue(flag.getValue(), fieldName(flag.getKey()));
        }
        return json;
    }

    public final void reset() {
        flags.clear();
        defaultValue = false;
        dirty = true;
    }
}
