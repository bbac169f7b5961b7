// Stand-in for the push SDK's location manager (not carried): its geofence and beacon tasks need the
// phone's location and Bluetooth services, which are not here, so there is no task to verify.
package co.ralbevio.mobile.push.sdk.location;

import android.content.Context;

public final class LocationManager {
    private LocationManager() {
    }

    public static void verifyLocationTasks(Context context, boolean fromMainThread) {
    }
}
