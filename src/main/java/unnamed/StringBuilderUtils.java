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

    /**
     * A new builder holding the three parts in order, for the caller to go on appending.
     */
    public static StringBuilder build(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** Appends the value and the end to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the number and the end to the builder and returns its text. */
    public static String appendAndBuild(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
