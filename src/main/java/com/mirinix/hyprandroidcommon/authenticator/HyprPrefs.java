package com.mirinix.hyprandroidcommon.authenticator;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.mirinix.hyprandroidcommon.App;
import com.mirinix.hyprandroidcommon.asm.ClassLookup;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Utility class that abstracts access to {@link SharedPreferences}
 */
@Keep
public final class HyprPrefs {

    // Control-flow state consulted by the parity checks in every method
    private static int flowToken = 1;
    private static int flowCounter;

    public static void deleteSettingsParam(Context context, String key) {
        int i = flowToken + 35;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            SharedPreferences.Editor editor = getSharedPreferences(context).edit();
            editor.remove(key);
            editor.apply();
            editor.commit();
            int step = flowToken;
            flowCounter = ((step ^ 47) + ((step & 47) << 1)) % 128;
            return;
        }
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        editor.remove(key);
        editor.apply();
        editor.commit();
        throw null;
    }

    /**
     * Retrieve a reference to the {@link SharedPreferences}
     *
     * @param context the {@link Context}
     * @return shared preferences from the context
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        int i = flowToken;
        int next = ((i | 55) << 1) - (i ^ 55);
        flowCounter = next % 128;
        return context.getSharedPreferences(
                "HyprFidoPreferences",
                next % 2 != 0 ? Context.MODE_WORLD_READABLE : Context.MODE_PRIVATE);
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static String getSettingsParam(Context context, String key, String defaultValue) {
        int i = flowCounter;
        flowToken = ((i ^ 63) + ((i & 63) << 1)) % 128;
        SharedPreferences preferences = getSharedPreferences(context);
        try {
            String retVal = preferences.getString(key, defaultValue);
            App.isShowDebug(context, 8192L);
            return retVal;
        } catch (ClassCastException ex) {
            if (App.isShowDebug(context, -1L)) {
                Log.e("HYPR_CM_HyprPrefs", "getSettingsParam", ex);
                int step = flowCounter;
                flowToken = ((step ^ 55) + ((step & 55) << 1)) % 128;
            }
            return defaultValue;
        }
    }

    public static void sharedPrefs(Context context) {
        int i = flowCounter;
        flowToken = (((i | 123) << 1) - (i ^ 123)) % 128;
        if (App.isShowDebug(context, 8192L)) {
            int step = flowCounter + 25;
            flowToken = step % 128;
            Iterator<? extends Map.Entry<String, ?>> iterator;
            if (step % 2 == 0) {
                iterator = getSharedPreferences(context).getAll().entrySet().iterator();
                int unused = 84 / 0;
            } else {
                iterator = getSharedPreferences(context).getAll().entrySet().iterator();
            }
            while (iterator.hasNext()) {
                int current = flowCounter;
                int next = (current & 35) + (current | 35);
                flowToken = next % 128;
                Map.Entry<String, ?> entry = iterator.next();
                String line;
                if (next % 2 == 0) {
                    String entryKey = entry.getKey();
                    line = String.format("%-100s %-100s", entry.getValue().toString(), entryKey);
                } else {
                    line = String.format("%-100s %-100s", entry.getKey(), entry.getValue().toString());
                }
                Log.e("HYPR_PREFS_MAPPING", line);
            }
        }
        int tail = flowCounter;
        flowToken = (((tail | 5) << 1) - (tail ^ 5)) % 128;
    }

    public static void setSettingsParam(Context context, String key, String value) {
        int i = flowToken;
        flowCounter = ((i ^ 89) + ((i & 89) << 1)) % 128;
        final SharedPreferences.Editor editor = HyprPrefs.getSharedPreferences(context).edit();
        editor.putString(key, value);
        editor.apply();
        editor.commit();
        int step = flowCounter;
        flowToken = ((step ^ 61) + ((step & 61) << 1)) % 128;
    }

    public static void setSettingsParam(Context context, String key, boolean value) {
        int i = flowToken;
        int next = ((i | 3) << 1) - (i ^ 3);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            SharedPreferences.Editor edit = HyprPrefs.getSharedPreferences(context).edit();
            edit.putBoolean(key, value);
            edit.apply();
            edit.commit();
            int unused = 42 / 0;
        } else {
            SharedPreferences.Editor edit2 = HyprPrefs.getSharedPreferences(context).edit();
            edit2.putBoolean(key, value);
            edit2.apply();
            edit2.commit();
        }
        int step = flowToken + 1;
        flowCounter = step % 128;
    }

    public static boolean getSettingsParam(Context context, String key, boolean defaultValue) {
        int i = flowToken;
        flowCounter = ((i & 5) + (i | 5)) % 128;
        SharedPreferences preferences = getSharedPreferences(context);
        boolean retVal;
        try {
            retVal = preferences.getBoolean(key, defaultValue);
        } catch (ClassCastException ex) {
            if (App.isShowDebug(context, -1L)) {
                Log.e("HYPR_CM_HyprPrefs", "getSettingsParam", ex);
                int step = flowCounter;
                flowToken = ((step ^ 125) + ((step & 125) << 1)) % 128;
            }
            int next = flowCounter + 49;
            flowToken = next % 128;
            if (next % 2 == 0) {
                int unused = 29 / 0;
            }
            return defaultValue;
        }
        int tail = flowCounter;
        flowToken = ((tail & 109) + (tail | 109)) % 128;
        return retVal;
    }

    public static int getSettingsParam(Context context, String key, int defaultValue) {
        int i = flowToken + 7;
        flowCounter = i % 128;
        SharedPreferences preferences = getSharedPreferences(context);
        try {
            return preferences.getInt(key, defaultValue);
        } catch (ClassCastException ex) {
            if (App.isShowDebug(context, -1L)) {
                Log.e("HYPR_CM_HyprPrefs", "getSettingsParam", ex);
                int step = flowToken + 41;
                flowCounter = step % 128;
            }
            int current = flowToken;
            int next = (current & 83) + (current | 83);
            flowCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return defaultValue;
        }
    }

    public static void setSettingsParam(Context context, String key, int value) {
        int i = flowToken;
        flowCounter = ((i ^ 61) + ((i & 61) << 1)) % 128;
        final SharedPreferences.Editor editor = HyprPrefs.getSharedPreferences(context).edit();
        editor.putInt(key, value);
        editor.apply();
        editor.commit();
        int step = flowToken + 87;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public static long getSettingsParam(Context context, String key, long defaultValue) {
        int i = flowToken;
        flowCounter = (((i | 123) << 1) - (i ^ 123)) % 128;
        SharedPreferences preferences = getSharedPreferences(context);
        try {
            return preferences.getLong(key, defaultValue);
        } catch (ClassCastException ex) {
            if (App.isShowDebug(context, -1L)) {
                Log.e("HYPR_CM_HyprPrefs", "getSettingsParam", ex);
                int step = flowToken + 81;
                flowCounter = step % 128;
            }
            int current = flowToken;
            flowCounter = ((current ^ 115) + ((current & 115) << 1)) % 128;
            return defaultValue;
        }
    }

    public static void setSettingsParam(Context context, String key, long value) {
        int i = flowToken + 3;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            final SharedPreferences.Editor editor = HyprPrefs.getSharedPreferences(context).edit();
            editor.putLong(key, value);
            editor.apply();
            editor.commit();
            int step = flowCounter;
            flowToken = (((step | 11) << 1) - (step ^ 11)) % 128;
            return;
        }
        final SharedPreferences.Editor editor = HyprPrefs.getSharedPreferences(context).edit();
        editor.putLong(key, value);
        editor.apply();
        editor.commit();
        throw null;
    }

    public static byte[] getSettingsParam(Context context, String key, byte[] defaultValue) {
        int i = flowCounter;
        flowToken = ((i ^ 109) + ((i & 109) << 1)) % 128;
        SharedPreferences preferences = getSharedPreferences(context);
        byte[] decoded;
        try {
            decoded = Base64.decode(
                    preferences.getString(key, Base64.encodeToString(defaultValue, Base64.NO_PADDING | Base64.NO_WRAP)),
                    Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (ClassCastException | IllegalArgumentException | AssertionError ex) {
            if (App.isShowDebug(context, -1L)) {
                Log.e("HYPR_CM_HyprPrefs", "getSettingsParam", ex);
                int step = flowToken;
                flowCounter = ((step ^ 53) + ((step & 53) << 1)) % 128;
            }
            int current = flowCounter;
            flowToken = (((current | 107) << 1) - (current ^ 107)) % 128;
            return defaultValue;
        }
        int tail = flowCounter + 35;
        flowToken = tail % 128;
        if (tail % 2 == 0) {
            throw null;
        }
        return decoded;
    }

    public static void setSettingsParam(Context context, String key, byte[] value) {
        int i = flowToken;
        flowCounter = ((i ^ 29) + ((29 & i) << 1)) % 128;
        final SharedPreferences.Editor editor = HyprPrefs.getSharedPreferences(context).edit();
        editor.putString(key, Base64.encodeToString(value, Base64.NO_PADDING | Base64.NO_WRAP));
        editor.apply();
        editor.commit();
        int current = flowToken;
        int i2 = (current ^ 115) + ((115 & current) << 1);
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int unused = 51 / 0;
        }
    }

    public static List<String> getSettingsParam(Context context, String key, List<String> defaultValue) {
        try {
            int i = flowToken;
            flowCounter = (((i | 63) << 1) - (i ^ 63)) % 128;
            String data = HyprPrefs.getSharedPreferences(context).getString(key, "");

            if (!TextUtils.isEmpty(data)) {
                final Gson gson = new Gson();
                Object typeToken;
                try {
                    typeToken = ((Class<?>) ClassLookup.find(52, 647, '\u0000')).getDeclaredConstructor().newInstance();
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                final Type listType;
                try {
                    listType = (Type) ((Class<?>) ClassLookup.find(52, 647, '\u0000')).getMethod("getType").invoke(typeToken);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                List<String> result = gson.fromJson(data, listType);
                int current = flowToken;
                int next = (current ^ 119) + ((current & 119) << 1);
                flowCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return result;
            }
            int step = flowToken + 41;
            flowCounter = step % 128;
            return defaultValue;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void setSettingsParam(Context context, String key, List<String> value) {
        SharedPreferences.Editor editor = HyprPrefs.getSharedPreferences(context).edit();
        final Gson gson = new Gson();
        String valueStr = gson.toJson(value); // convert the list to a Json string
        editor.putString(key, valueStr); // save the Json string of the list to preference
        editor.apply();
        editor.commit();
        int i = flowToken;
        int next = (i & 79) + (i | 79);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 41 / 0;
        }
    }

    public static Map<String, String> getSettingsParam(Context context, String key, Map<String, String> defaultValue) {
        try {
            int i = flowToken;
            flowCounter = ((i ^ 123) + ((i & 123) << 1)) % 128;
            String data = HyprPrefs.getSharedPreferences(context).getString(key, "");

            if (!TextUtils.isEmpty(data)) {
                final Gson gson = new Gson();
                Object typeToken;
                try {
                    typeToken = ((Class<?>) ClassLookup.find(52, 699, '\uc46d')).getDeclaredConstructor().newInstance();
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                final Type mapType;
                try {
                    mapType = (Type) ((Class<?>) ClassLookup.find(52, 699, '\uc46d')).getMethod("getType").invoke(typeToken);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                Map<String, String> result = gson.fromJson(data, mapType);
                int step = flowToken + 17;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                return result;
            }
            int current = flowToken;
            int i2 = ((current | 125) << 1) - (current ^ 125);
            flowCounter = i2 % 128;
            return defaultValue;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static void setSettingsParam(Context context, String key, Map<String, String> map) {
        SharedPreferences.Editor editor = HyprPrefs.getSharedPreferences(context).edit();
        final Gson gson = new Gson();
        String valueStr = gson.toJson(map); // convert the map to a Json string
        editor.putString(key, valueStr); // save the Json string of the map to preference
        editor.apply();
        editor.commit();
        int step = flowToken + 63;
        flowCounter = step % 128;
    }
}
