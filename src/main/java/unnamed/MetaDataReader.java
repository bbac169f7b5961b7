package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/** Reads a value of the app's manifest meta-data; null when the manifest gives none. */
public final class MetaDataReader {
    public static String read(Context context, String key) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (info.metaData == null || !info.metaData.containsKey(key)) {
            return null;
        }
        return String.valueOf(info.metaData.get(key));
    }
}
