package unnamed;

import java.util.HashMap;

/**
 * The wallet accounts' derived data, by account id; invalidated when the accounts change.
 */
public final class AccountCache {
    public static int stateA;
    public static int stateB = 1;
    public final HashMap<String, Object> entries = new HashMap<>();
    public boolean valid = true;

    public final void clear() {
        entries.clear();
    }

    public final void invalidate() {
        valid = false;
    }
}
