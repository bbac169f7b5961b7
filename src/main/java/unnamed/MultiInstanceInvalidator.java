package unnamed;

/**
 * Room's multi-instance invalidation client: registers its callback with the invalidation service
 * when one is bound. Other members go here as their callers need them.
 */
public class MultiInstanceInvalidator {

    /** Throws IllegalArgumentException with the message when the condition does not hold. */
    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /** Gives the argument back, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }

    /** Compares two ints: negative, zero or positive as the first is less, equal or greater. */
    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }
}
