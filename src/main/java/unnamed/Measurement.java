/*
 * A BaseAmount that is either label-only (kind 1, with a null amount and algorithm) or a labelled
 * amount (kind 2, with a BigDecimal and an Algorithm2). amountEquals accepts only another
 * Measurement and compares by the other object's kind: labels for kind 1, otherwise amount and
 * algorithm. Along the way it rewrites the shared static stateA and stateB with small sums modulo
 * 128, and their parity picks between branches.
 */
package unnamed;

import java.math.BigDecimal;

public final class Measurement extends BaseAmount {

    /**
     * Set only by the constructor: 1 for the label-only form, 2 for the form with an amount.
     */
    public final int kind;
    public final String label;

    public static int stateA = 0;

    public static int stateB = 1;

    public Measurement(String label) {
        super(null, null);
        this.kind = 1;
        this.label = label;
    }

    public Measurement(String label, BigDecimal a, Algorithm2 fq) {
        super(a, fq);
        this.kind = 2;
        this.label = label;
    }

    @Override
    public final boolean amountEquals(BaseAmount other) {
        int currentState = stateB;
        // (x & 119) + (x | 119) equals x + 119; with the initial stateB of 1 it gives 120, so
        // stateA becomes 120 and the even branch is taken.
        int sum = (currentState & 119) + (currentState | 119);
        stateA = sum % 128;
        boolean result;
        if (sum % 2 != 0) {
            boolean isMeasurement = other instanceof Measurement;
            int crash = 2 / 0;
            if (!isMeasurement) {
                int next = ((currentState | 5) << 1) - (currentState ^ 5);
                stateA = next % 128;
                int parity = next % 2;
                return false;
            }
        } else if (!(other instanceof Measurement)) {
            // ((x | 5) << 1) - (x ^ 5) equals x + 5, so stateA becomes stateB plus 5, modulo 128.
            int next = ((currentState | 5) << 1) - (currentState ^ 5);
            stateA = next % 128;
            int parity = next % 2;
            return false;
        }
        Measurement m = (Measurement) other;
        int sum2 = currentState + 65;
        int next2 = sum2 % 128;
        stateA = next2;
        if (sum2 % 2 != 0) {
            int crash = 23 / 0;
        }
        // The branch follows the other object's kind, not this one's, so a kind-2 receiver
        // compared with a kind-1 argument compares labels only.
        if (m.kind == 1) {
            int s1 = next2 + 33;
            int s2 = s1 % 128;
            stateB = s2;
            int s3 = s1 % 2;
            int s4 = s2 + 77;
            int s5 = s4 % 128;
            stateA = s5;
            int s6 = s4 % 2;
            int s7 = (s5 & 109) + (s5 | 109);
            int s8 = s7 % 128;
            stateB = s8;
            if (s7 % 2 == 0) {
                int cast2 = 23 / 0;
            }
            String myStr = this.label;
            String otherStr = m.label;
            // This label must be non-null here; a null label on the other object just yields
            // false.
            boolean result2 = myStr.equals(otherStr);
            int s9 = stateA;
            int s10 = ((s9 & 103) << 1) + (s9 ^ 103);
            int s11 = s10 % 128;
            stateB = s11;
            if (s10 % 2 == 0) {
                int cast3 = 98 / 0;
            }
            return result2;
        }
        BigDecimal amount1 = getAmount();
        BigDecimal amount2 = m.getAmount();
        // A null amount on this object falls through to false. BigDecimal.equals also compares
        // scale, so 1.0 and 1.00 count as different.
        if (amount1 != null && amount1.equals(amount2)) {
            int t1 = stateB;
            int t2 = (t1 & 25) + (t1 | 25);
            int t3 = t2 % 128;
            stateA = t3;
            if (t2 % 2 != 0) {
                getAlgorithm();
                m.getAlgorithm();
                throw null;
            }
            Algorithm2 scale1 = getAlgorithm();
            Algorithm2 scale2 = m.getAlgorithm();
            // Algorithms are compared by reference, so two distinct Algorithm2 objects never
            // match, even if they are equal in value.
            if (scale1 == scale2) {
                int g1 = stateA;
                int g2 = (g1 & 65) + (g1 | 65);
                int g3 = g2 % 128;
                stateB = g3;
                int g4 = g2 % 2;
                result = true;
                return result;
            }
        }
        int m1 = stateA;
        int m2 = (m1 & 99) + (m1 | 99);
        int m3 = m2 % 128;
        stateB = m3;
        int m4 = m2 % 2;
        if (m4 == 0) {
            throw null;
        }
        result = false;
        return result;
    }

}
