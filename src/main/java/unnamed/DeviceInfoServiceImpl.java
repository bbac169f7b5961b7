package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.adobe.marketing.mobile.MobileCore;

/** The device facts of the application that the mobile core was given: its name, version and build. */
public final class DeviceInfoServiceImpl implements DeviceInfoService {

    /** The application, or null before the core was given it. */
    public static Context getContext() {
        return MobileCore.application;
    }

    private static PackageInfo packageInfo() {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The application's name. */
    public String getAppCode() {
        Context context = getContext();
        return context == null ? null : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public String getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null ? null : info.versionName;
    }

    public String getAppBuild() {
        PackageInfo info = packageInfo();
        return info == null ? null : String.valueOf(info.getLongVersionCode());
    }
}
