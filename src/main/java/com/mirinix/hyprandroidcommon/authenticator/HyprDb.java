package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

/**
 * The authenticators' own entries (such as a PIN), kept apart from the settings in HyprPrefs.
 */
@Keep
public final class HyprDb {

    private static final String DB_NAME = "HyprDb";

    private HyprDb() {
    }

    private static SharedPreferences db(Context context) {
        return context.getApplicationContext().getSharedPreferences(DB_NAME, Context.MODE_PRIVATE);
    }

    public static void setDbEntry(Context context, String key, String value) {
        db(context).edit().putString(key, value).apply();
    }

    public static String getDbEntry(Context context, String key, String defaultValue) {
        return db(context).getString(key, defaultValue);
    }

    public static void deleteDbEntry(Context context, String key) {
        db(context).edit().remove(key).apply();
    }
}
