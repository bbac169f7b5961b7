/*
 * Orders AbstractWallet objects by priority value, treating a missing priority as 0. Equal
 * priorities are broken by kind: SECONDARY sorts after PRIMARY, and PRIMARY sorts before
 * SECONDARY. Any other pair of kinds compares equal. Static counters are rewritten modulo 128
 * along every path, but they do not enter the returned value.
 */
package unnamed;

import java.util.Comparator;

public final class PriorityComparator2 implements Comparator {
    /**
     * Shared static counters: each write is a sum of non-negative terms taken modulo 128, so they
     * stay in 0 to 127.
     */
    public static int cursorA;
    public static int cursorB = 1;

    @Override
    public final int compare(Object obj, Object obj2) {
        int before = cursorB;
        int step = before + 19;
        cursorA = step % 128;
        int parity = step % 2;
        AbstractWallet first = (AbstractWallet) obj;
        AbstractWallet second = (AbstractWallet) obj2;
        // ((b | 0x35) << 1) - (b ^ 0x35) equals b + 0x35; for b = 1 that is 106 - 52 = 54.
        int step2 = ((before | 0x35) << 1) - (before ^ 0x35);
        cursorA = step2 % 128;
        int parity2 = step2 % 2;
        short firstPriority;
        // A null priority counts as 0, so a wallet without a priority ties with one whose priority
        // value is 0.
        if (first.getPriority() == null) {
            int current = cursorB;
            int step3 = (current & 0x77) + (current | 0x77);
            cursorA = step3 % 128;
            int parity3 = step3 % 2;
            firstPriority = 0;
        } else {
            firstPriority = first.getPriority().getValue();
            int step3 = cursorB + 113;
            cursorA = step3 % 128;
            int parity3 = step3 % 2;
        }
        short secondPriority;
        if (second.getPriority() == null) {
            int current = cursorB;
            int step3 = (current & 0x17) + (current | 0x17);
            cursorA = step3 % 128;
            int parity3 = step3 % 2;
            int step4 = ((current | 0x1f) << 1) - (current ^ 0x1f);
            cursorA = step4 % 128;
            int parity4 = step4 % 2;
            secondPriority = 0;
        } else {
            secondPriority = second.getPriority().getValue();
        }
        // Short.compare returns the difference, so priorities 3 and 5 give -2 and the lower value
        // sorts first; only a result of exactly 0 goes on to the kind check.
        int result = Short.compare(firstPriority, secondPriority);
        if (result == 0) {
            int step3 = cursorA + 47;
            cursorB = step3 % 128;
            if (step3 % 2 == 0) {
                first.getKind();
                Kind other = Kind.OTHER;
                throw null;
            }
            Kind firstKind = first.getKind();
            Kind secondary = Kind.SECONDARY;
            // A SECONDARY wallet compared with a PRIMARY one returns 1, so the primary wallet
            // comes first among equal priorities.
            if (firstKind == secondary && second.getKind() == Kind.PRIMARY) {
                int step4 = cursorA + 57;
                int next = cursorB = step4 % 128;
                int parity4 = step4 % 2;
                int step5 = next + 35;
                cursorA = step5 % 128;
                if (step5 % 2 != 0) {
                    throw null;
                }
                result = 1;
            } else if (first.getKind() == Kind.PRIMARY) {
                int current = cursorA;
                int step4 = (current ^ 1) + ((current & 1) << 1);
                cursorB = step4 % 128;
                if (step4 % 2 == 0) {
                    second.getKind();
                    throw null;
                }
                // The mirror case: PRIMARY against SECONDARY returns -1; PRIMARY against any other
                // kind keeps 0.
                if (second.getKind() == secondary) {
                    int step5 = cursorB + 11;
                    cursorA = step5 % 128;
                    if (step5 % 2 != 0) {
                        int trap = 18 / 0;
                    }
                    result = -1;
                }
            }
        }
        int current = cursorA;
        int step3 = ((current | 0x3d) << 1) - (current ^ 0x3d);
        cursorB = step3 % 128;
        int parity3 = step3 % 2;
        return result;
    }
}
