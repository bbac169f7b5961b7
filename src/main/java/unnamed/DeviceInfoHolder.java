package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import java.util.Locale;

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
    /** The device's API level. */
    public final int sdkVersion = Build.VERSION.SDK_INT;
    public final String bundleId;
    public final String deviceModel = Build.MODEL;
    public final String osVersion = Build.VERSION.RELEASE;
    public final String locale = Locale.getDefault().toString();
    /** The app that sends the events (its name for an event's origin). */
    public final VersionInfo appInfo;
    /** The app's build, as the feature checks name it. */
    public final VersionInfo buildInformation;
    /** The build flavour of the SDK. */
    public final String flavor = "release";
    public final int screenWidth;
    public final int screenHeight;
    public final float density;

    public DeviceInfoHolder(Context context, DisplayMetrics displayMetrics, Connectivity connectivity) {
        this.context = context;
        this.displayMetrics = displayMetrics;
        this.connectivity = connectivity;
        this.versionInfo = new VersionInfo(context);
        this.appInfo = versionInfo;
        this.buildInformation = versionInfo;
        this.bundleId = context.getPackageName();
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        this.density = displayMetrics.density;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony != null ? telephony.getNetworkOperatorName() : null;
        this.carrierName = operator != null ? operator : "";
    }

    /** The app's name as the launcher shows it. */
    public final String getAppName() {
        return appInfo.getName();
    }
}
