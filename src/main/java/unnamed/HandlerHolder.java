package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread handler that the push and wallet start-up code posts to, and its flow counters:
 * the callers' checks expect slotIndex odd and slotSeed even, and keep them so.
 */
public final class HandlerHolder {
    public static int slotIndex = 1;
    public static int slotSeed;
    private static Handler handler;

    private HandlerHolder() {
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
