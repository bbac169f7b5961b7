package unnamed;

import android.content.Context;

/** A check of the device's environment, run at start; StartupCheck implements it. */
public interface EnvironmentCheck {
    boolean isAvailable(Context context);
}
