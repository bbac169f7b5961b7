/*
 * Turns an app component on or off through the package manager, but only when its current state
 * differs from the wanted one, and logs what it did. Any exception is caught and logged only at
 * debug level, so callers never see a failure.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public final class ComponentToggler {
    public static final String TAG = Logger4.tagFor("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        String tag = TAG;
        try {
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls.getName()));
            // Only state 1 (enabled) counts as on; state 0 (default) and 2 (disabled) count as
            // off, so enabling a component in the default state still writes a new setting.
            if (enabled == (componentEnabledSetting != 0 && componentEnabledSetting == 1)) {
                Logger4.getLogger().log(tag, "Skipping component enablement for " + cls.getName());
                return;
            }
            // Writes 1 to enable or 2 to disable; flag 1 asks the package manager not to kill the
            // app.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            Logger4.getLogger().log(tag, cls.getName() + " " + (enabled ? "enabled" : "disabled"));
        } catch (Exception e) {
            Logger4 logger = Logger4.getLogger();
            StringBuilder sb = new StringBuilder();
            PreferenceUtils.appendClassName(cls, sb, "could not be ");
            String message = sb.append(enabled ? "enabled" : "disabled").toString();
            // The logger is assumed to be a LogcatLogger; the message is emitted only at level 3
            // or below.
            if (((Logger4.LogcatLogger) logger).loggingLevel <= 3) {
                Log.d(tag, message, e);
            }
        }
    }
}
