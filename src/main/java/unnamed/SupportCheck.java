package unnamed;

import android.content.Context;

/** What ConsentChecker asks whether the device is supported. */
public interface SupportCheck {
    boolean isSupported(Context context);
}
