/*
 * Plain holder of a long array, a float array and a count, with no logic.
 */
package unnamed;

public final class PackedData {
    public long[] longValues;
    public float[] floatValues;
    public int count;
}
