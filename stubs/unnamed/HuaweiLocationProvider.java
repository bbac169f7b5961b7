// Stand-in for the Huawei location kit's provider: Huawei Mobile Services are a device service that
// this host does not have, so it knows no location.
package unnamed;

import android.content.Context;
import android.location.Location;

public final class HuaweiLocationProvider extends BaseTokenProvider<HuaweiSecurityHelper> implements LocationProvider {
    public HuaweiLocationProvider(ServiceModule service) {
        super(service);
    }

    @Override
    public final Location getLocation(Context context) {
        return null;
    }
}
