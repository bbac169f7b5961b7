/*
 * Builds, once at class load, a lookup from each BlendModeType constant's ordinal to a fixed case
 * number, CLEAR as 1 through LUMINOSITY as 29, in the order listed. Each assignment sits in its
 * own try block, so a constant that is absent at runtime only leaves its slot at 0 and the later
 * assignments still run. The table is shared static state with no other logic.
 */
package unnamed;

public final class BlendModeSwitchMap {
    /**
     * Sized from values() at class load, so it has one slot per constant that exists at runtime;
     * slots never assigned below, such as a constant present in the enum but not listed here, keep
     * the default 0, which matches none of the case numbers 1 to 29.
     */
    public static final int[] $SwitchMap$unnamed$BlendModeType = new int[BlendModeType.values().length];

    static {
        try {
            // Example: if CLEAR has ordinal 0, slot 0 becomes 1; the case numbers depend only on
            // the listing order here, not on the enum's own ordering.
            $SwitchMap$unnamed$BlendModeType[BlendModeType.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SRC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            // SRC_OVER maps to 4 wherever it sits in the enum, so reordering BlendModeType changes
            // which slot is written but not the value read back for that constant.
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SRC_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DST_OVER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SRC_IN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DST_IN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SRC_OUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DST_OUT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SRC_ATOP.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DST_ATOP.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.XOR.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.PLUS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.MODULATE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SCREEN.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.OVERLAY.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DARKEN.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.LIGHTEN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.COLOR_DODGE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.COLOR_BURN.ordinal()] = 20;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.HARD_LIGHT.ordinal()] = 21;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SOFT_LIGHT.ordinal()] = 22;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.DIFFERENCE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.EXCLUSION.ordinal()] = 24;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.MULTIPLY.ordinal()] = 25;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.HUE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.SATURATION.ordinal()] = 27;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$BlendModeType[BlendModeType.COLOR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Last entry; adding a blend mode here needs a new try block with the next number, 30,
            // since reusing an existing number would make two constants indistinguishable through
            // this table.
            $SwitchMap$unnamed$BlendModeType[BlendModeType.LUMINOSITY.ordinal()] = 29;
        } catch (NoSuchFieldError e) {
        }
    }
}
