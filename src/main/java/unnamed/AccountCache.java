package unnamed;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The wallet accounts' derived data, by account id; invalidated when the accounts change.
 */
public final class AccountCache {
    public static int stateA;
    public static int stateB = 1;
    public final HashMap<String, Object> entries = new HashMap<>();
    public boolean valid = true;

    /** When the accounts were last fetched, by request key. */
    public final HashMap<String, Date> timestamps = new HashMap<>();

    /** Takes in the fetched accounts by id; the cache is valid again. */
    public final void update(Map<?, ?> accounts) {
        for (Map.Entry<?, ?> entry : accounts.entrySet()) {
            entries.put(String.valueOf(entry.getKey()), entry.getValue());
        }
        valid = true;
    }

    public final HashMap<String, Object> getAccounts() {
        return entries;
    }

    public final void clear() {
        entries.clear();
    }

    public final void invalidate() {
        valid = false;
    }
}
