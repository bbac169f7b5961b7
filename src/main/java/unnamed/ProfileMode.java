package unnamed;

import java.util.Locale;

/** How a profile runs, named in its settings. */
public enum ProfileMode {
    DEFAULT,
    LIMITED,
    INACTIVE,
    STRICT,
    /** The server asks for the wallet SDK before it serves this profile (LoginTask). */
    SDK_REQUIRED,
    /** The server asks for a newer wallet SDK (LoginTask). */
    SDK_UPGRADE;

    /** The mode that the value names, in any case; null when it names none. */
    public static ProfileMode fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (ProfileMode mode : values()) {
            if (mode.name().equals(value.toUpperCase(Locale.ROOT))) {
                return mode;
            }
        }
        return null;
    }
}
