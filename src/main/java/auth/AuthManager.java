package auth;

import android.content.Context;

/**
 * The wallet SDK's authentication state for the app, one per process; clear forgets it, so that the next
 * getInstance starts afresh.
 */
public final class AuthManager {
    private static AuthManager instance;
    public final Context context;

    private AuthManager(Context context) {
        this.context = context;
    }

    public static synchronized AuthManager getInstance(Context context) {
        if (instance == null) {
            instance = new AuthManager(context.getApplicationContext());
        }
        return instance;
    }

    public final void clear(Context context) {
        synchronized (AuthManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /** Counters stepped by the push provider's loader. */
    public static int sTick;
    public static int sPhase;
    /** The sources of the push services' settings, read in order; none is known until one is added. */
    public unnamed.ConfigProvider[] providers = new unnamed.ConfigProvider[0];

    /** The SDK's network policy, as the server's notices set it. */
    public final unnamed.NetworkPolicy config = new unnamed.NetworkPolicy();

    public final unnamed.NetworkPolicy getConfig() {
        return config;
    }
}
