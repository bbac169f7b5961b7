package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** WorkManager's PackageManagerHelper: a component of the app turned on or off. */
public final class PackageManagerHelper {
    private PackageManagerHelper() {
    }

    public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
