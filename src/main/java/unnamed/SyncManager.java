package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners of the wallet's key-value syncs (a list name and its key). A sync that a task starts
 * stays pending until its value is notified.
 */
public final class SyncManager {
    public static int flowCounter;
    public static int flowIndex = 1;
    public static final List<KeyValueListener> listeners = new ArrayList<>();
    public static final List<String> pending = new ArrayList<>();

    public static synchronized void notifyListeners(String list, String key) {
        pending.remove(list);
        for (KeyValueListener listener : new ArrayList<>(listeners)) {
            listener.onKeyValue(list, key);
        }
    }

    public static synchronized void startSync(Context context, String list) {
        if (!pending.contains(list)) {
            pending.add(list);
        }
    }

    public static synchronized void removeListener(KeyValueListener listener) {
        listeners.remove(listener);
    }
}
