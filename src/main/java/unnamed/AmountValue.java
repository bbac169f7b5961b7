/*
 * Extends BaseAmount with one extra BigDecimal and widens the base equality check. amountEquals
 * first defers to BaseAmount; only when that passes and the other value is also an AmountValue are
 * the extra decimals compared, by numeric value rather than by scale.
 */
package unnamed;

import java.math.BigDecimal;

public final class AmountValue extends BaseAmount {
    public static int lastState;
    public static int nextState = 1;
    /**
     * Extra decimal compared in amountEquals; it may be null, and a null here matches only a null
     * on the other side.
     */
    public final BigDecimal amount;

    /**
     * The first two arguments go to BaseAmount unchanged; the third is the one stored in amount.
     */
    public AmountValue(BigDecimal currency, Algorithm2 amount, BigDecimal taxRate) {
        super(currency, amount);
        this.amount = taxRate;
    }

    @Override
    public final boolean amountEquals(BaseAmount other) {
        int i = ((lastState | 11) << 1) - (lastState ^ 11);
        nextState = i % 128;
        if (i % 2 == 0) {
            super.amountEquals(other);
            throw null;
        }
        // Only values the base class already treats as equal go on to the extra check; otherwise
        // control drops to the final return false.
        if (super.amountEquals(other)) {
            int i2 = nextState;
            int i3 = (i2 ^ 35) + ((i2 & 35) << 1);
            int i4 = i3 % 128;
            lastState = i4;
            if (i3 % 2 != 0) {
                boolean z = other instanceof AmountValue;
                throw null;
            }
            // A BaseAmount of any other subclass falls through to return false, even when the base
            // fields agree.
            if (other instanceof AmountValue) {
                int i5 = (i4 ^ 59) + ((i4 & 59) << 1);
                int i6 = i5 % 128;
                nextState = i6;
                int i7 = i5 % 2;
                BigDecimal bigDecimal = this.amount;
                compare: {
                    // When this amount is null, the outcome depends only on whether the other
                    // amount is null too: both null reaches the true path, otherwise false.
                    if (bigDecimal == null) {
                        i6 += 45;
                        lastState = i6 % 128;
                        if (i6 % 2 != 0) {
                            AmountValue that = (AmountValue) other;
                            int i8 = 88 / 0;
                            if (that.amount == null) {
                                break compare;
                            }
                        } else if (((AmountValue) other).amount == null) {
                            break compare;
                        }
                        return false;
                    }
                    // compareTo ignores scale, so 2.50 and 2.5 count as equal here while
                    // BigDecimal.equals would not; a null other amount next to a non-null one
                    // returns false.
                    if (((AmountValue) other).amount == null || bigDecimal.compareTo(((AmountValue) other).amount) != 0) {
                        int i8 = nextState + 39;
                        lastState = i8 % 128;
                        int i9 = i8 % 2;
                        return false;
                    }
                }
                int i10 = lastState + 55;
                nextState = i10 % 128;
                if (i10 % 2 == 0) {
                    throw null;
                }
                // Reached when both amounts are null or numerically equal.
                return true;
            }
        }
        int i11 = nextState + 39;
        lastState = i11 % 128;
        int i12 = i11 % 2;
        return false;
    }
}
