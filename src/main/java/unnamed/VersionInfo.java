package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The app's version name and build number, as the screen-analytics SDK reports them. */
public final class VersionInfo {
    public final Context context;

    public VersionInfo(Context context) {
        this.context = context;
    }

    /** The version name, "" when the package is not found. */
    public final String getAppVersion() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /** The version code, 0 when the package is not found. */
    public final long getAppBuild() {
        PackageInfo info = packageInfo();
        return info != null ? info.getLongVersionCode() : 0L;
    }

    /** The app's label. */
    public final String getName() {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
