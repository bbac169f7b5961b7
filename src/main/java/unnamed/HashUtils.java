package unnamed;

/** The hash steps of the consent SDK's data classes. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the value's hash (0 for null) to the hash so far and multiplies for the next field. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
