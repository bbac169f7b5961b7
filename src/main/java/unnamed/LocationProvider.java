/*
 * Declares one method that returns a Location for a given Context.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;

public interface LocationProvider {
    @SuppressLint({"MissingPermission"})
    Location getLocation(Context context);
}
