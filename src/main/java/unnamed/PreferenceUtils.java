package unnamed;

/** String building helpers of the generated toString methods. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static String buildString(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendClassName(Class<?> cls, StringBuilder builder, String suffix) {
        return builder.append(cls.getName()).append(suffix).toString();
    }

    public static StringBuilder startBuilder(String prefix, String value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Notes a step of the app's flows in the log. */
    public static void record(String message) {
        android.util.Log.d("Melvania", message);
    }
}
