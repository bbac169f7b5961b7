package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * The device facts that the screen-analytics SDK's events builders factory stamps on every event:
 * the carrier, the connection type, the context for the orientation, and the app's version.
 */
public final class DeviceInfoHolder {
    /** Gives the current connection type code. */
    public interface Connectivity {
        int getConnectionType();
    }

    public final TaggedLogger logger = new TaggedLogger("DeviceInfo");
    public final Context context;
    public final DisplayMetrics displayMetrics;
    public final Connectivity connectivity;
    public final VersionInfo versionInfo;
    /** The network operator's name, "" when the device has no telephony. */
    public final String carrierName;

    public DeviceInfoHolder(Context context, DisplayMetrics displayMetrics, Connectivity connectivity) {
        this.context = context;
        this.displayMetrics = displayMetrics;
        this.connectivity = connectivity;
        this.versionInfo = new VersionInfo(context);
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony != null ? telephony.getNetworkOperatorName() : null;
        this.carrierName = operator != null ? operator : "";
    }
}
