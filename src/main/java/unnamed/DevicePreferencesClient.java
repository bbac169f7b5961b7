package unnamed;

import android.content.Context;

/** Converts the screen's raw pixel values into density-independent units for the gesture rules. */
public final class DevicePreferencesClient {
    private DevicePreferencesClient() {
    }

    /** value in raw pixels, divided by the display's density and rounded, e.g. 300 at 3.0 gives 100. */
    public static int toPixels(int value, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round(value / density);
    }
}
