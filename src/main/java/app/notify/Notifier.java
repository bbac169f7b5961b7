package app.notify;

import android.content.Context;

/**
 * Whether the wallet SDK's notifications are switched on, kept in the SDK's preferences.
 */
public final class Notifier {
    private static final String PREFERENCES = "wallet_sdk_notifications";
    private static final String ACTIVE = "active";
    private static Notifier instance;

    public static synchronized Notifier getInstance() {
        if (instance == null) {
            instance = new Notifier();
        }
        return instance;
    }

    public final void setActive(Context context, boolean active) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean(ACTIVE, active).apply();
    }

    public final boolean isActive(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(ACTIVE, false);
    }
}
