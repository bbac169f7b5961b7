/*
 * Holds one static int constant, set to zero in the static initializer.
 */
package unnamed;

public final class ViewConstants extends BaseConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
