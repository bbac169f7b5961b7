/*
 * Environment check that reports availability: isAvailable logs through Logger3 and returns true
 * for any context it is given.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class StartupCheck implements EnvironmentCheck {
    public static int checkCount;
    public static int state;

    public static void init() {
    }

    @Override
    public final boolean isAvailable(Context context) {
        // checkCount and state are stepped on each call but never affect the returned value.
        int i = state + 63;
        checkCount = i % 128;
        int i2 = i % 2;
        Logger3.log();
        int i3 = checkCount + 109;
        state = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    static {
        checkCount = 1;
        init();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        int i = checkCount + 41;
        state = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
