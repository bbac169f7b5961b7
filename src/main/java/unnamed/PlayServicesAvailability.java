package unnamed;

import android.content.Context;

/**
 * Google Play services' availability on this device, as its availability check reports it
 * (0 available, 1 missing): whether the Play services package is installed.
 */
public final class PlayServicesAvailability {
    private static PlayServicesAvailability instance;

    public static synchronized PlayServicesAvailability getInstance() {
        if (instance == null) {
            instance = new PlayServicesAvailability();
        }
        return instance;
    }

    public static int getStatusCode(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return 1;
        }
    }
}
