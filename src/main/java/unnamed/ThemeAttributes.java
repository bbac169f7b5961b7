/*
 * Holds a single attribute resource id for styled-attribute lookups.
 */
package unnamed;

public final class ThemeAttributes {
    public static final int[] attributes = {2130970037};
}
