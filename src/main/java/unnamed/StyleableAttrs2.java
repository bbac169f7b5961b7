/*
 * Holds three attribute id arrays used as styleable sets. A TypedArray obtained with one of them
 * is indexed in that array's order.
 */
package unnamed;

public final class StyleableAttrs2 {
    public static final int[] MAIN_ATTRS = {
            16842755,
            2130968580,
            2130969101,
            2130969102,
            2130970079
    };

    public static final int[] ITEM_ATTRS = {
            2130969738
    };

    public static final int[] EXTRA_ATTRS = {
            2130969336
    };
}
