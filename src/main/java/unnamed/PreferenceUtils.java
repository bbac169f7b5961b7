package unnamed;

/** String building helpers of the generated toString methods. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static String buildString(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
