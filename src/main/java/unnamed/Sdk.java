// cycle: analytics
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.ArrayList;

/**
 * The wallet SDK's session registry. One session runs at a time (busy, session); requests made
 * meanwhile wait in deferredQueue and are told, on their own handlers, when it ends. The request
 * type and flag of the running session are kept in the SDK's preferences.
 */
public final class Sdk {
    public static final Object lock = new Object();
    public static boolean busy;
    public static final ArrayList<PendingRequest> deferredQueue = new ArrayList<>();
    public static final String PREFERENCES = "wallet_sdk_session";

    /** The session that runs now; null when none. */
    public Object session;

    /** A request that waits for the running session, with the client to tell. */
    public static final class PendingRequest {
        public final Request request;
        public final Runnable start;

        public PendingRequest(Request request, Runnable start) {
            this.request = request;
            this.start = start;
        }
    }

    /** Who made a request: the client to tell and the handler to tell it on. */
    public interface Request {
        Connection getConnection();

        Handler getHandler();
    }

    /** Starts the oldest deferred request, if any and if no session runs. */
    public static void runNextDeferred() {
        synchronized (lock) {
            if (busy || deferredQueue.isEmpty()) {
                return;
            }
            busy = true;
            deferredQueue.remove(0).start.run();
        }
    }

    public static void saveState(Context context, RequestType requestType) {
        preferences(context).edit().putString("request_type", requestType.name()).apply();
    }

    public static void storeFlag(Context context, String flag) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (flag == null) {
            editor.remove("flag");
        } else {
            editor.putString("flag", flag);
        }
        editor.apply();
    }

    /** The wallet manager, its components refreshed for the context. */
    public final WalletManager refreshComponents(Context context) {
        WalletManager manager = WalletManager.getInstance();
        manager.refreshAll(context);
        return manager;
    }

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
