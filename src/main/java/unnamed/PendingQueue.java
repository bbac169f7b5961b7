package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * The wallet operations waiting to be sent, for the process.
 */
public final class PendingQueue {
    public static final ArrayList<Object> pending = new ArrayList<>();

    public static void clearPending(Context context) {
        synchronized (pending) {
            pending.clear();
        }
    }
}
