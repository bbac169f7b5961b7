/*
 * Fills two arrays, indexed by the ordinals of Stage and Variant, with case numbers 1 to 5 and 1
 * to 2 in the order written here. A slot whose constant is absent keeps its default of 0. Between
 * fills, each counter step adds a constant to one counter and stores the result modulo 128 in the
 * other.
 */
package unnamed;

/** Switch tables from enum ordinals to case numbers, plus two counters stepped while they are filled. */
public final class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$Stage;
    public static int stateA;
    public static int stateB;
    public static final int[] $SwitchMap$unnamed$Variant;

    static {
        // stateB is never assigned before its first read, so it starts at 0 and the sums traced
        // below begin from 0.
        stateA = 1;
        $SwitchMap$unnamed$Stage = new int[Stage.values().length];
        try {
            // A NoSuchFieldError, raised when that constant is absent at run time, leaves this
            // slot at 0 and skips the rest of its try block, counter step included.
            $SwitchMap$unnamed$Stage[Stage.ALPHA.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Stage[Stage.BETA.ordinal()] = 2;
            int current = stateB;
            // ((c | k) << 1) - (c ^ k) equals c + k, so with stateB at 0 this gives 77 and stateA
            // becomes 77.
            int next = ((current | 0x4d) << 1) - (current ^ 0x4d);
            stateA = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Stage[Stage.GAMMA.ordinal()] = 3;
            // stateB is still 0, so stateA becomes 37.
            int next = stateB + 37;
            stateA = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Stage[Stage.DELTA.ordinal()] = 4;
            int current = stateB;
            // This has the same form as the first step and reduces to 0 + 65, leaving stateA at
            // 65.
            int next = ((current | 0x41) << 1) - (current ^ 0x41);
            stateA = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Stage[Stage.EPSILON.ordinal()] = 5;
            int current = stateA;
            // (c & k) + (c | k) also equals c + k, so stateA 65 plus 35 sets stateB to 100.
            int next = (current & 0x23) + (current | 0x23);
            stateB = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Variant = new int[Variant.values().length];
        try {
            $SwitchMap$unnamed$Variant[Variant.ALPHA.ordinal()] = 1;
            // 100 + 45 is 145, and 145 % 128 leaves stateA at 17.
            int next = stateB + 45;
            stateA = next % 128;
            int parity = next % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$Variant[Variant.BETA.ordinal()] = 2;
            int current = stateA;
            // 17 + 41 is 58, so stateB becomes 58, and since 58 is even the branch below is not
            // entered.
            int next = (current & 0x29) + (current | 0x29);
            stateB = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } catch (NoSuchFieldError e) {
        }
    }
}
