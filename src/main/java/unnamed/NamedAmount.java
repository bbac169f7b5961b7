/*
 * Compares amounts first by value through BaseAmount and then by name, so two NamedAmounts match
 * only when both parts match. The two static counters are stepped on each call and shared by all
 * instances.
 */
package unnamed;

import java.math.BigDecimal;

/**
 * A BaseAmount that also carries a name; the name takes part in amountEquals.
 */
public final class NamedAmount extends BaseAmount {

    public final String name;
    public static int counterB = 1;
    public static int counterA;

    public NamedAmount(String name, BigDecimal value, Algorithm2 regex) {
        super(value, regex);
        this.name = name;
    }

    /**
     * Past the parity check, an other that is not a NamedAmount, including null, yields false. For
     * a NamedAmount the base comparison runs first, so names are compared only once the value side
     * matches.
     */
    @Override
    public final boolean amountEquals(BaseAmount other) {
        int index = NamedAmount.counterB + 61;
        NamedAmount.counterA = index % 128;
        int value = index % 2;

        if (value != 0) {
            boolean isNamed = other instanceof NamedAmount;
            throw null;
        }

        if (other instanceof NamedAmount) {
            index = NamedAmount.counterA + 7;
            NamedAmount.counterB = index % 128;
            value = index % 2;

            if (super.amountEquals(other)) {
                // ((a | k) << 1) - (a ^ k) equals a + k, so this adds 7 to counterA; for a = 1 it
                // gives (7 << 1) - 6 = 8.
                index = ((NamedAmount.counterA | 7) << 1) - (NamedAmount.counterA ^ 7);
                NamedAmount.counterB = index % 128;
                value = index % 2;

                // A null name on this side throws NullPointerException, while a null name on other
                // just compares unequal.
                if (this.name.equals(((NamedAmount) other).name)) {
                    index = ((NamedAmount.counterA | 39) << 1) - (NamedAmount.counterA ^ 39);
                    NamedAmount.counterB = index % 128;
                    value = index % 2;

                    return true;
                }
            }

            index = ((NamedAmount.counterB | 17) << 1) - (NamedAmount.counterB ^ 17);
            NamedAmount.counterA = index % 128;
            value = index % 2;
        }

        return false;
    }
}
