/*
 * Fills a table that maps each RequestType ordinal to the fixed case numbers 1 to 4 that
 * resolveStatus switches on, so that switch does not depend on enum declaration order. Each store
 * is guarded by a NoSuchFieldError catch, so a constant missing from the enum at run time leaves
 * its slot 0 instead of failing class initialization.
 */
package unnamed;

public final class SwitchMapHolder {
    public static final int[] SWITCH_MAP;
    public static int flowState;
    public static int flowCounter;

    static {
        flowState = 1;
        // Sized from the live enum, so slots with no assignment stay 0, which resolveStatus treats
        // as its default case.
        SWITCH_MAP = new int[RequestType.values().length];
        always: {
            try {
                SWITCH_MAP[RequestType.ALWAYS.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break always;
            }
            flowState = 1 % 128;
            int parity = 1 % 2;
        }
        limited: {
            try {
                SWITCH_MAP[RequestType.LIMITED.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break limited;
            }
            int next = flowState + 119;
            flowCounter = next % 128;
            int parity = next % 2;
        }
        configured: {
            try {
                SWITCH_MAP[RequestType.CONFIGURED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break configured;
            }
            int next = SwitchMapHolder.flowCounter + 45;
            flowState = next % 128;
            int parity = next % 2;
        }
        try {
            // NEVER maps to 4, which resolveStatus has no case for, so it returns DISABLED through
            // the default branch.
            SWITCH_MAP[RequestType.NEVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
