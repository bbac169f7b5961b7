package unnamed;

/**
 * Appends a value to a message under construction and returns the text.
 */
public final class ListStringUtil {

    private ListStringUtil() {
    }

    public static String appendAndBuild(Object value, StringBuilder sb) {
        return sb.append(value).toString();
    }

    public static String appendAndToString(Object value, StringBuilder sb) {
        return sb.append(value).toString();
    }

    public static String appendError(Object value, StringBuilder sb) {
        return sb.append(value).toString();
    }

    public static String appendException(Object value, StringBuilder sb) {
        return sb.append(value).toString();
    }

    public static String appendMessage(Object value, StringBuilder sb) {
        return sb.append(value).toString();
    }

    public static String appendToString(Object value, StringBuilder sb) {
        return sb.append(value).toString();
    }

    public static String buildMessage(Object value, StringBuilder sb) {
        return sb.append(value).toString();
    }

    /** One step of a data class's hash: the value added to the hash so far, times the multiplier. */
    public static int hashAppend(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Stores the text under the key. */
    public static void saveString(android.content.SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
