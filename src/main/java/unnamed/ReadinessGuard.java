/*
 * Extends WalletCardRepository with two overrides whose results depend on the static counters
 * sequence and lastValue. The static initializer and isOnline advance these counters modulo 128
 * and test their parity. hasRequest ignores its argument and answers from the parity of sequence.
 * isOnline returns false unless needsRefresh holds. When it holds, isOnline checks
 * StringDecoder.isInitialized and logs through Logger3.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ReadinessGuard extends WalletCardRepository {
    /**
     * Shared by every instance. Each write reduces it modulo 128, so it stays in 0..127.
     */
    public static int sequence = 1;
    public static int lastValue;

    static {
        warmUp();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getEdgeSlop();
        Color.alpha(0);
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getDeadChar(0, 0);
        // Worked value: with sequence at 1, next is 98, so lastValue becomes 98.
        int next = (sequence + 97);
        lastValue = (next % 128);
        if (next % 2 != 0) {
            int crash = 49 / 0;
        }
    }

    public static void warmUp() {
    }

    public ReadinessGuard(Context context, PayloadReader path) {
        super(context, path);
    }

    @Override
    public final boolean hasRequest(ItemRegistry dialogAction) {
        // Example: sequence 1 gives next 36, which is even, so the method returns false. Only
        // sequence affects the result, and this method does not change sequence.
        int next = (sequence + 35);
        lastValue = (next % 128);
        return !(next % 2 == 0) ? true : false;
    }

    @Override
    public final boolean isOnline() {
        if(this.needsRefresh()) {
            int current = lastValue;
            int next = (current + 105);
            sequence = (next % 128);
            if(next % 2 == 0) {
                StringDecoder.isInitialized();
                throw null;
            }

            // An initialized StringDecoder makes the result false. Otherwise the method logs and
            // returns true.
            if(StringDecoder.isInitialized()) {
                int latest = lastValue;
                int step = (latest + 93);
                sequence = (step % 128);
                int parity = (step % 2);
                Logger3.log();
                return false;
            }

            Logger3.log();
            int last = lastValue;
            int finalStep = (last + 99);
            sequence = (finalStep % 128);
            if(finalStep % 2 == 0) {
                throw null;
            }

            return true;
        }

        // With no refresh pending, the counters are left untouched.
        return false;
    }
}
