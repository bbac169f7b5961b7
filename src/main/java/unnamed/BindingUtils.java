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
}
