package unnamed;

/**
 * Null checks of values that the code takes from elsewhere.
 */
public final class Checks {
    private Checks() {
    }

    /**
     * Throws when value is null; expression names what was read, for the message.
     */
    public static void checkNotNullValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
