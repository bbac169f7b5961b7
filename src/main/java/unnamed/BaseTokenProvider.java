package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** A provider that works through one of the device's mobile-services modules (Google's or Huawei's). */
public abstract class BaseTokenProvider<T extends ServiceModule> {
    public final ServiceModule service;

    public BaseTokenProvider(ServiceModule service) {
        this.service = service;
    }

    /** Whether the app holds a location permission, fine or coarse. */
    public final boolean hasLocationPermission(Context context) {
        return ResourcesCompat2.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ResourcesCompat2.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the provider's mobile-services module reports itself available. */
    public final boolean isAvailable(Context context) {
        return service.create(context) == StatusCode.SUCCESS;
    }
}
