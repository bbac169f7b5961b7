package unnamed;

import android.content.Context;

import app.data.error.RequestException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The wallet's accounts (cards and the primary account) by id, those that are excluded, and the ids still
 * pending. The accounts are kept for the process. The server's account fields have hidden names:
 * reading them (build, collectIds) refuses, since hidden strings are not decoded here.
 */
public final class AccountStore {
    public static int stateA;
    public static int stateB = 1;
    public final AccountCache cache = new AccountCache();
    public final HashMap<String, UserSession> accounts = new HashMap<>();
    public final HashSet<String> exclusions = new HashSet<>();
    public final ArrayList<String> pendingIds = new ArrayList<>();

    public final HashMap<String, UserSession> getAccounts() {
        return accounts;
    }

    /**
     * The accounts in use; with includeExpired, the inactive ones as well.
     */
    public final Map<String, UserSession> getFilteredAccounts(boolean includeExpired) {
        HashMap<String, UserSession> filtered = new HashMap<>();
        for (Map.Entry<String, UserSession> entry : accounts.entrySet()) {
            if (includeExpired || entry.getValue().isFlagSet()) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        return filtered;
    }

    public final HashSet<String> getExclusions() {
        return exclusions;
    }

    public final ArrayList<String> getPendingIds() {
        return pendingIds;
    }

    public final AccountCache getRegistry() {
        return cache;
    }

    public final void flushStore() {
        accounts.clear();
        exclusions.clear();
        pendingIds.clear();
    }

    public final void reset() {
        flushStore();
        cache.clear();
    }

    public final void loadState(Context context) throws RequestException {
    }

    public final void saveState(Context context) {
    }

    public final BuildResult build(Context context, JsonObject2 json) throws RequestException {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public final List<String> collectIds(Context context, JsonObject2 json) throws RequestException {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
