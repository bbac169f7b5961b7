/*
 * Install-status provider whose checks ignore the Context: checkAvailability reports no state, and
 * resolveStatus decides from the request type alone. The shared counters change on each call.
 * Static setup runs the empty initialize hook before the class is first used.
 */
package unnamed;

import android.content.Context;
import android.view.ViewConfiguration;

public final class DeviceCredentialPolicy implements InstallStatusProvider {
    // Branch counters updated on the call paths
    public static int counterLow;
    public static int counterHigh;

    static {
        counterHigh = 1;
        initialize();
        ViewConfiguration.getScrollBarSize();
        int i = counterLow + 75;
        counterHigh = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static void initialize() {}

    /**
     * Returns null instead of an InstallState, so callers must handle a missing state.
     */
    @Override
    public final InstallState checkAvailability(Context context) {
        int i = counterLow + 49;
        counterHigh = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Only RequestType.DEFAULT is reported ENABLED; every other request type gives DISABLED.
     */
    @Override
    public final CheckResult resolveStatus(Context context, RequestType requestType) {
        int i = counterHigh + 17;
        counterLow = i % 128;
        if (i % 2 != 0) {
            Logger3.trace();
            RequestType alternate = RequestType.ALTERNATE;
            throw null;
        }
        Logger3.trace();
        // A null requestType does not equal DEFAULT, so it also yields DISABLED.
        if (requestType == RequestType.DEFAULT) {
            Logger3.trace();
            return CheckResult.ENABLED;
        }
        Logger3.trace();
        CheckResult result = CheckResult.DISABLED;
        int i1 = counterLow + 105;
        counterHigh = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 76 / 0;
        }
        return result;
    }
}
