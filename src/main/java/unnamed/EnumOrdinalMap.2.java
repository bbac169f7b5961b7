/*
 * Lookup table from each Stage constant's ordinal to a switch case index (FIRST 1, FOURTH 2, FIFTH
 * 3, THIRD 4, SECOND 5), filled once when the class loads. Each assignment catches
 * NoSuchFieldError, so a constant that is absent at run time leaves its entry at 0 while the rest
 * still fill. The blocks also update the static state and seed fields.
 */
package unnamed;

/** Maps {@link Stage} constants to switch case indexes. */
public final class EnumOrdinalMap {
    public static final int[] $SwitchMap$unnamed$Stage;
    public static int state;
    public static int seed;

    static {
        seed = 1;
        $SwitchMap$unnamed$Stage = new int[Stage.values().length];
        mapFirst:
        {
            try {
                $SwitchMap$unnamed$Stage[Stage.FIRST.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break mapFirst;
            }
            int sum = 1 + 7;
            state = sum % 128;
            int parity = sum % 2;
        }
        mapFourth:
        {
            try {
                $SwitchMap$unnamed$Stage[Stage.FOURTH.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break mapFourth;
            }
            int sum = seed + 79;
            state = sum % 128;
            int parity = sum % 2;
        }
        try {
            $SwitchMap$unnamed$Stage[Stage.FIFTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        mapThird:
        {
            try {
                $SwitchMap$unnamed$Stage[Stage.THIRD.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
                break mapThird;
            }
            int sum = seed + 27;
            state = sum % 128;
            int parity = sum % 2;
        }
        mapSecond:
        {
            try {
                $SwitchMap$unnamed$Stage[Stage.SECOND.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
                break mapSecond;
            }
            // With seed at 1 and every constant present, state is 28 after the THIRD block; (28 ^
            // 0x4d) + ((28 & 0x4d) << 1) equals 28 + 77, so seed becomes 105.
            int current = state;
            int sum = (current ^ 0x4d) + ((current & 0x4d) << 1);
            seed = sum % 128;
            int parity = sum % 2;
        }
    }
}
