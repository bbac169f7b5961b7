/*
 * Implements every ConsentRecorder callback as one arithmetic step on two shared static counters,
 * ignoring the context and any other arguments. Each callback reads one counter, adds a fixed
 * constant and stores the result modulo 128 in the other, so call order decides later values.
 * Several sums are written as bitwise identities that still equal plain addition.
 */
package app.lifecycle;

import android.content.Context;

import java.util.Date;
import java.util.List;

import unnamed.BlockReason;
import unnamed.ConsentRecorder;
import unnamed.EmvActivationMethodFormatter;

/** @noinspection ALL*/
public final class LifecycleDispatcher implements ConsentRecorder {
    /**
     * Both counters stay within 0 to 127, since each is only ever written as a nonnegative sum
     * modulo 128, starting from 0 and 1.
     */
    public static int primaryState;
    public static int secondaryState = 1;

    @Override
    public final void onWalletUnlocked(Context context) {
        int i = primaryState + 47;
        secondaryState = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void onSettingsUpdated(Context context) {
        // (a & b) + (a | b) equals a + b; with primaryState 10 this is 8 + 43 = 51.
        int i = (primaryState & 41) + (primaryState | 41);
        secondaryState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onWalletLoaded(Context context) {
        int i = primaryState;
        int i2 = (i & 5) + (i | 5);
        secondaryState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onEmvApplicationCredentialsUpdated(Context context) {
        // Writes primaryState from secondaryState, the reverse of most callbacks; secondaryState 1
        // gives 122.
        int i = secondaryState + 121;
        primaryState = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void onCardsUpdated(Context context) {
        int i = secondaryState + 37;
        primaryState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    @Override
    public final void onWalletDeleted(Context context) {
        int i = primaryState;
        // ((a | b) << 1) - (a ^ b) equals a + b; primaryState 0 gives 66 - 33 = 33.
        int i2 = ((i | 33) << 1) - (i ^ 33);
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onCountersUpdated(Context context) {
        int i = primaryState + 105;
        secondaryState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onLostEligibility(Context context) {
        int i = primaryState;
        // (a ^ b) + ((a & b) << 1) is also a + b: carry-free bits plus shifted carries.
        int i2 = (i ^ 115) + ((i & 115) << 1);
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onLogout(Context context) {
        int i = primaryState;
        int i2 = ((i | 77) << 1) - (i ^ 77);
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onCustomerCredentialsReset(Context context) {
        int i = primaryState;
        int i2 = ((i | 29) << 1) - (i ^ 29);
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onSunsetScheduled(Context context, Date date) {
        int i = primaryState;
        int i2 = ((i | 117) << 1) - (i ^ 117);
        secondaryState = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final void onWalletLocked(Context context, BlockReason blockReason) {
        // secondaryState 30 gives 135, stored as 7.
        int i = secondaryState + 105;
        primaryState = i % 128;
        int i2 = i % 2;
    }

    @Override
    public final void onEmvApplicationActivationRequired(Context context, String str, List<EmvActivationMethodFormatter> list) {
        int i = ((primaryState | 125) << 1) - (primaryState ^ 125);
        secondaryState = i % 128;
        if (i % 2 == 0) {
            int i2 = 42 / 0;
        }
    }
}
