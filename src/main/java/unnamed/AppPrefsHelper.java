package unnamed;

import android.content.Context;

/** Reads the app's own start setting for the screen-analytics SDK from its manifest meta-data. */
public class AppPrefsHelper {
    /** The manifest's value under the key, or null when it gives none. */
    public String read(Context context, PreferenceKey key) {
        try {
            return MetaDataReader.read(context, key.name());
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
