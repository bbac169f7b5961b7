package unnamed;

/**
 * StringBuilder shortcuts.
 */
public final class StringBuilderUtils {

    private StringBuilderUtils() {
    }

    public static String appendAndToString(StringBuilder builder, boolean value, char end) {
        return builder.append(value).append(end).toString();
    }
}
