package unnamed;

/**
 * Small helpers shared by many callers.
 */
public final class ButtonBindings {

    private ButtonBindings() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
