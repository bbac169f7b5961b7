package unnamed;

import java.util.HashMap;

/**
 * The last value of the wallet session's flags and their entries, kept in the app's shared preferences.
 * The preferences' names are hidden strings: decode is part of that machinery and refuses, since
 * hidden strings are not decoded here.
 */
public final class FlagCache {
    public static int stateA;
    public static int stateB = 1;
    public Object current;
    public final HashMap<String, Object> entries = new HashMap<>();

    public static void decode(int length, int offset, char key, Object[] out) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public final void reset() {
        current = null;
        entries.clear();
    }
}
