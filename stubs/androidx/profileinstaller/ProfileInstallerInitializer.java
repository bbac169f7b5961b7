// Stand-in for AndroidX's profile installer initializer: only its handler helper, which ActionTask calls.
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {
    public static final class b {
        /** An asynchronous handler on the given looper. */
        public static Handler a(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
