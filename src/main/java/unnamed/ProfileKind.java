package unnamed;

import java.util.Locale;

/** The kind of a profile, named in its data. */
public enum ProfileKind {
    DEFAULT;

    /** The kind that the value names, in any case; null when it names none. */
    public static ProfileKind fromValue(String value) {
        if (value == null) {
            return null;
        }
        for (ProfileKind kind : values()) {
            if (kind.name().equals(value.toUpperCase(Locale.ROOT))) {
                return kind;
            }
        }
        return null;
    }
}
