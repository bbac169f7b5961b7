/*
 * Holds three constant resource id arrays; B and C hold the same two values, which are also the
 * last two of A.
 */
package unnamed;

public final class ResourceIdArrays {
    public static final int[] resourceIdsA = {2130969060, 2130969061, 2130969062};
    public static final int[] resourceIdsB = {2130969061, 2130969062};
    public static final int[] resourceIdsC = {2130969061, 2130969062};
}
