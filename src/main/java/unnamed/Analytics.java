package unnamed;

/** Checks of the screen-analytics pipeline compiler's state. */
public final class Analytics {
    private Analytics() {
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
