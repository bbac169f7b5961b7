package unnamed;

/**
 * Error texts: a caller's prefix, already in the builder, followed by the exception.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    public static String appendAndBuild(Exception e, StringBuilder prefix) {
        return prefix.append(e).toString();
    }

    public static String appendException(Exception e, StringBuilder prefix) {
        return prefix.append(e).toString();
    }

    public static String buildErrorMessage(Exception e, StringBuilder prefix) {
        return prefix.append(e).toString();
    }

    public static String buildMessage(Exception e, StringBuilder prefix) {
        return prefix.append(e).toString();
    }

    /** Appends the text and then the suffix to the builder, and returns what it holds. */
    public static String appendWithSuffix(StringBuilder builder, String text, char suffix) {
        builder.append(text);
        builder.append(suffix);
        return builder.toString();
    }
}
