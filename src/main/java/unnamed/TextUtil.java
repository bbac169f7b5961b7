package unnamed;

/** String helpers of the app's generated code. */
public final class TextUtil {

    private TextUtil() {
    }

    /** The text followed by the value's string form ("null" for null). */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /** The text without its first start and last end characters. */
    public static String trimEnds(String text, int start, int end) {
        return text.substring(start, text.length() - end);
    }
}
