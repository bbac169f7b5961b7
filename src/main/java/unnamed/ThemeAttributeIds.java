/*
 * Holds a single public static table of thirteen integer resource ids in a fixed order, with no
 * behaviour of its own.
 */
package unnamed;

public final class ThemeAttributeIds {
    public static final int[] themeAttributeIds = {
        16843071,
        16843072,
        2130968870,
        2130968871,
        2130968872,
        2130968874,
        2130968877,
        2130968878,
        2130969051,
        2130969052,
        2130969054,
        2130969055,
        2130969057
    };
}
