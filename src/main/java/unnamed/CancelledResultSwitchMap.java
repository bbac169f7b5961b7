/*
 * Builds a table from each CancelledResult constant's ordinal to a case number 1 to 6, and along
 * the way steps two static counters modulo 128.
 */
package unnamed;

public final class CancelledResultSwitchMap {

    public static final int[] $SwitchMap$unnamed$CancelledResult;
    public static int counter;
    public static int accumulator;

    static {
        counter = 1;
        // Length follows the runtime constant count; ordinals with no assignment below stay 0.
        $SwitchMap$unnamed$CancelledResult = new int[CancelledResult.values().length];
        try {
            $SwitchMap$unnamed$CancelledResult[CancelledResult.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // the counters only advance when the case was registered
        try {
            $SwitchMap$unnamed$CancelledResult[CancelledResult.SECOND.ordinal()] = 2;
            // Worked through with every constant present: counter starts 1 and accumulator 0;
            // SECOND gives counter 55, THIRD gives accumulator (55+73)%128 = 0, FOURTH gives
            // 146%128 = 18, SIXTH gives counter 101.
            int i = accumulator + 55;
            counter = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CancelledResult[CancelledResult.THIRD.ordinal()] = 3;
            int i = counter + 73;
            accumulator = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CancelledResult[CancelledResult.FOURTH.ordinal()] = 4;
            int current = counter;
            // The xor plus the doubled and is the bitwise form of current + 0x5b, that is current
            // + 91.
            int i = (current ^ 0x5b) + ((current & 0x5b) << 1);
            accumulator = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CancelledResult[CancelledResult.FIFTH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$CancelledResult[CancelledResult.SIXTH.ordinal()] = 6;
            int i = accumulator + 83;
            counter = i % 128;
            int parity = i % 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
