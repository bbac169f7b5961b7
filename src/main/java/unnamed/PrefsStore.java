/*
 * Thin layer over one private SharedPreferences file. Every key passes through resolveKey before
 * it is read or written, and writes are committed asynchronously with apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public final SharedPreferences prefs;

    public PrefsStore(Context context, String prefName) {
        this.prefs = context.getSharedPreferences(prefName, 0);
    }

    public static String resolveKey(String appPrefix) {
        return (String) new RecordObservable(appPrefix).value;
    }

    /**
     * A null or empty key returns the default d without touching the file; putBoolean and putInt
     * skip such keys silently.
     */
    public final boolean getBoolean(String key, boolean d) {
        return DatabaseUtils2.isNullOrEmpty(key) ? d : this.prefs.getBoolean(resolveKey(key), d);
    }

    public final void putBoolean(String key, boolean value) {
        if (DatabaseUtils2.isNullOrEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(resolveKey(key), value);
        editor.apply();
    }

    /**
     * The value comes first and the key second, the reverse of putBoolean.
     */
    public final void putInt(int i, String key) {
        if (DatabaseUtils2.isNullOrEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putInt(resolveKey(key), i);
        editor.apply();
    }

    public final void remove(String key) {
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.remove(resolveKey(key));
        editor.apply();
    }
}
