package unnamed;

import android.os.Bundle;

/**
 * Small helpers shared by many callers.
 */
public final class NavArgsBundleHelper {

    private NavArgsBundleHelper() {
    }

    /**
     * Whether the arguments hold the key; where and argsClass name the caller, for its messages.
     */
    public static boolean hasArgument(Bundle bundle, String where, Class<?> argsClass, String key) {
        return bundle.containsKey(key);
    }

    /**
     * str without its last count characters, as Kotlin's dropLast; flags is unused.
     */
    /** The flag stored under key, or fallback when none is. */
    public static boolean readFlag(Boolean fallback, android.content.SharedPreferences preferences, String key) {
        return preferences.getBoolean(key, fallback);
    }

    public static String trimEnd(String str, int count, int flags) {
        return str.substring(0, Math.max(0, str.length() - count));
    }
}
