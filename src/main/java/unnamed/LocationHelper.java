package unnamed;

import android.content.Context;
import android.location.LocationManager;

/**
 * Holds a context, a LocationManager and a mutable State made of a timestamp and an enabled flag.
 * This class never assigns the static instance field.
 */
public final class LocationHelper {
    public final Context context;
    public final LocationManager locationManager;

    public final State state = new State();

    public static LocationHelper instance;

    public LocationHelper(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    /**
     * A new State starts with timestamp 0 and enabled false, the Java defaults.
     */
    public static final class State {
        public long timestamp;
        public boolean enabled;
    }
}
