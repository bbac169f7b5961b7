/*
 * Mutable holder for two public ints, blue and green, with no behaviour.
 */
package unnamed;

public final class IntPair {
    public int blue;

    public int green;
}
