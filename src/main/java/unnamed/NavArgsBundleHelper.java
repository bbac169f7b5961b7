package unnamed;

/**
 * Small helpers shared by many callers.
 */
public final class NavArgsBundleHelper {

    private NavArgsBundleHelper() {
    }

    /**
     * str without its last count characters, as Kotlin's dropLast; flags is unused.
     */
    public static String trimEnd(String str, int count, int flags) {
        return str.substring(0, Math.max(0, str.length() - count));
    }
}
