/*
 * Runs once at class load and builds the table that maps each Kind ordinal to a case number from 1
 * to 6, used by the switch in ReflectiveDispatcher.createForType. Ordinals with no entry stay 0
 * and reach that switch's default. counter and toggle are static values stepped along the way.
 */
package unnamed;

public final class EnumSwitchMap {
    public static final int[] kindSwitch;
    public static int counter;
    public static int toggle;

    static {
        toggle = 1;
        kindSwitch = new int[Kind.values().length];
        standard: {
            try {
                // Each entry has its own try. A constant missing from the loaded Kind raises
                // NoSuchFieldError, which leaves only that slot at 0 while the other slots are
                // still filled.
                kindSwitch[Kind.STANDARD.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break standard;
            }
            // Worked number: (25 << 1) - 24 = 26, so counter becomes 26.
            int next = ((1 | 0x19) << 1) - (1 ^ 0x19);
            counter = next % 128;
            int parity = next % 2;
        }
        fixed: {
            try {
                kindSwitch[Kind.FIXED.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break fixed;
            }
            int current = toggle;
            // (a ^ b) + ((a & b) << 1) equals a + b, so with toggle at 1 this gives 1 + 95 = 96.
            int next = (current ^ 0x5f) + ((current & 0x5f) << 1);
            counter = next % 128;
            int parity = next % 2;
        }
        try {
            kindSwitch[Kind.OPEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            kindSwitch[Kind.BOUNDED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        empty: {
            try {
                kindSwitch[Kind.EMPTY.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
                break empty;
            }
            int next = counter + 3;
            toggle = next % 128;
            int parity = next % 2;
        }
        custom: {
            try {
                kindSwitch[Kind.CUSTOM.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
                break custom;
            }
            int current = toggle;
            // Same sum form: with toggle at 99 from the step above, 99 + 109 = 208, and counter
            // becomes 208 % 128 = 80.
            int next = (current ^ 0x6d) + ((current & 0x6d) << 1);
            counter = next % 128;
            int parity = next % 2;
        }
    }
}
