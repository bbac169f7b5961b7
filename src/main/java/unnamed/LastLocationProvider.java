/*
 * Returns the device's last known location from Google Play services' fused location provider, or
 * null when the location permission is missing. The result of the getLastLocation task is taken
 * through StringCodec.awaitResult and returned as it is after logging. The static lastIndex and
 * currentIndex are only stirred by the class initializer and getLocation.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.location.LocationServices;

public final class LastLocationProvider extends BaseTokenProvider<SecurityProviderHelper> implements LocationProvider
{
  public static int lastIndex;
  public static int currentIndex;

  static {
    currentIndex = 1;
    initStatic();
    TextUtils.indexOf("", '0', 0, 0);
    int i = lastIndex + 105;
    currentIndex = i % 128;
    if (i % 2 == 0) {
      throw null;
    }
  }

  public static void initStatic() {
  }

  public LastLocationProvider(ServiceModule serviceModule) {
    super(serviceModule);
  }

  @Override
  @SuppressLint({"MissingPermission"})
  public final Location getLocation(Context context) {
    // Checking first keeps the SuppressLint-marked location call below from running without
    // permission.
    if (!hasLocationPermission(context)) {
      Logger3.log();
      return null;
    }
    Location location = StringCodec.awaitResult(LocationServices.getFusedLocationProviderClient(context).getLastLocation());
    int index = currentIndex;
    // getLastLocation can yield null when no location is cached, so callers must handle a null
    // return even with permission granted.
    if (location == null) {
      int i = index + 69;
      lastIndex = i % 128;
      int i2 = i % 2;
      Logger3.log();
    } else {
      Logger3.log();
    }
    index += 33;
    lastIndex = index % 128;
    if (index % 2 != 0) {
      throw null;
    }
    return location;
  }
}
