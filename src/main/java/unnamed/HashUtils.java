package unnamed;

/** The hash steps of the consent SDK's data classes. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds the value's hash (0 for null) to the hash so far and multiplies for the next field. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Guava's smeared hash of a key (0 for null), spreading its bits over the low ones that a table masks. */
    public static int smearedHash(Object key) {
        return 0x1b873593 * Integer.rotateLeft((key == null ? 0 : key.hashCode()) * 0xcc9e2d51, 15);
    }
}
