package unnamed;

/** String tests and replacement, optionally ignoring case. */
public final class ByteArrayUtils {
    private ByteArrayUtils() {
    }

    public static boolean startsWith(String string, String prefix, boolean ignoreCase) {
        return string.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String string, String suffix, boolean ignoreCase) {
        return string.regionMatches(ignoreCase, string.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static String replace(String string, String oldValue, String newValue) {
        return string.replace(oldValue, newValue);
    }
}
