// Stand-in for the push SDK's location settings (not carried): locations are on when the app's
// preference says so; off by default.
package co.ralbevio.mobile.push.sdk.location;

import android.content.Context;

public final class LocationPreferences {
    private LocationPreferences() {
    }

    public static boolean isEnableLocations(Context context) {
        return context.getSharedPreferences("MceLocations", Context.MODE_PRIVATE).getBoolean("enableLocations", false);
    }
}
